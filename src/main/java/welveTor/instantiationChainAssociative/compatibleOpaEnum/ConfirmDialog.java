/*
 * Builds a two-button alert dialog on the given context and shows it at once. The positive button
 * passes that same context to AppManager's exitApp, and the negative button only dismisses the
 * dialog.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.jgl28hmivm.activitystack.AppManager;

public class ConfirmDialog {

    /**
     * Returns the instance held in ConfirmDialogHolder, so callers share one object; show keeps
     * nothing in fields, so sharing carries no state between calls.
     */
    public static ConfirmDialog getInstance() {
        return ConfirmDialogHolder.INSTANCE;
    }

    public void show(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 79));
        builder.setPositiveButton(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 79), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The context is captured as final so this listener can still hand it to exitApp
                // when the user taps, after show has returned.
                AppManager.getInstance().exitApp(context);
            }
        });
        builder.setNegativeButton(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 79, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // With cancelable off, the back key does not close the dialog, so it stays open until one
        // of the two buttons is pressed.
        dialog.setCancelable(false);
        dialog.show();
    }
}
