/*
 * Dialog button handler that only dismisses the dialog. MessageUtils.showExitDialog uses it for
 * the negative button, which leaves the app running.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
	final MessageUtils messageUtils;

	DismissClickListener(MessageUtils messageUtils)
	{
		this.messageUtils = messageUtils;
	}

	@Override
	public void onClick(DialogInterface dialog, int id)
	{
		dialog.dismiss();
	}
}
