/*
 * When run, clears FLAG_KEEP_SCREEN_ON on one activity's window. AppManager.clearKeepScreenOn
 * sends one of these to each tracked activity's UI thread.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

import android.app.Activity;
import android.view.WindowManager;

class ClearScreenOnRunnable implements Runnable
{
	final AppManager appManager;
	final Activity activity;

	ClearScreenOnRunnable(AppManager appManager, Activity activity)
	{
		this.appManager = appManager;
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
