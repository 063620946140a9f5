/*
 * Positive-button handler of the exit dialog. It dismisses the dialog and then calls
 * AppManager.exitApp with the stored context, which finishes all tracked activities and ends the
 * process.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{
	final MessageUtils messageUtils;
	final Context context;

	ExitClickListener(MessageUtils messageUtils, Context context)
	{
		this.messageUtils = messageUtils;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int id)
	{
		dialog.dismiss();
		AppManager.getInstance().exitApp(context);
	}
}
