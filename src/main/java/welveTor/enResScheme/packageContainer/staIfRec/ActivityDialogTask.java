/*
 * Runnable that characterStEval.multDe() posts to the UI thread; it creates the shared SplashView
 * on first use and shows it if it is not already active.
 */
package welveTor.enResScheme.packageContainer.staIfRec;

import android.app.Activity;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.whavo.SplashView;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActivityDialogTask implements Runnable { 
	final Activity activity; 
	ActivityDialogTask(Activity activity) { this.activity = activity; } 
	@Override
	public void run() { 
		AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[] {}, 
		new byte[] {}, (byte) -86), 
		StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, 
				(byte) -86)); 
		// The view is created once with the activity of the first call and stored in
		// characterStEval, so later calls reuse that same view even if the activity differs.
		if (characterStEval.splashView == null ) { 
			characterStEval.splashView = 
			new SplashView(activity, "", 
			StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) -86, 
					new byte[] {})); } 
		if (characterStEval.splashView != null && !characterStEval.splashView.isActive()) { 
			AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[] {}, 
					new byte[] {}, (byte) -86), 
			StringDecoder.decodeSeedFirst((byte) -86, new byte[] {}, 
					new byte[] {})); 
		characterStEval.splashView.show(); } 
		else { 
			// A view that is already active is not shown again; the call is only logged.
			AppLogger.error(StringDecoder.decodeWithSeed(new byte[] {}, 
			new byte[] {}, (byte) -86), 
			StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, 
					(byte) -86)); 
			} 
		} 
	
}
