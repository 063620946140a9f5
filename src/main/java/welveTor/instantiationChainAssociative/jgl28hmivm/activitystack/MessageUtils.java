/*
 * Shows short and long toasts, either on a given context or on AppManager's top activity, and
 * builds the exit confirmation dialog. Instance access goes through MessageUtilsHolder, while the
 * toast methods are static.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import app.res2.StringDecoder;

public class MessageUtils
{
    public static MessageUtils getInstance()
    {
        return MessageUtilsHolder.instance;
    }

	/**
	 * With an empty stack, the context passed on is null. Any exception raised while showing the
	 * toast is swallowed, so no toast appears and the caller is not told.
	 */
	public static void showShortToast(String msg)
	{
        try
		{
            Activity currentActivity = AppManager.getInstance().getTopActivity();
            MessageUtils.showShortToast(currentActivity , msg);
        }
		catch(Exception e)
		{
        }
    }

	public static void showLongToast(String msg)
	{
        try
		{
            Activity currentActivity = AppManager.getInstance().getTopActivity();
            MessageUtils.showLongToast(currentActivity , msg);
        }
		catch(Exception e)
		{
        }
    }

	MessageUtils()
	{
	}

	public static void showShortToast(Context context, String msg)
	{
        Toast.makeText(context, msg , Toast.LENGTH_SHORT).show();
    }

	public static void showLongToast(Context context, String msg)
	{
        Toast.makeText(context, msg , Toast.LENGTH_LONG).show();
    }

	public void showExitDialog(Context context)
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		alertDialogBuilder.setIcon( context.getApplicationInfo().icon );
		alertDialogBuilder.setTitle( context.getApplicationInfo().labelRes );
		alertDialogBuilder.setMessage( StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}) );

		// The dialog is not cancelable, so pressing back or touching outside it cannot close it.
		// Only the negative button (dismiss) or the positive button (exit the app) closes it.
		alertDialogBuilder.setCancelable(false);

		alertDialogBuilder.setNegativeButton(StringDecoder.decode(new byte[]{}, (byte) -29, new byte[]{}), new DismissClickListener(this));

		alertDialogBuilder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -29), new ExitClickListener(this, context));

		alertDialogBuilder.create();
		alertDialogBuilder.show();
	}
}
