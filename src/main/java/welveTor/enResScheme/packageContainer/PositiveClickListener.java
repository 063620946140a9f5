/*
 * Handles a dialog's positive button by passing DebugDialog.mode and the result code 0 to
 * DebugDialog.postButtonResult.
 */
package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final ShowPositiveButtonTask owner;

    PositiveClickListener(ShowPositiveButtonTask owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        DebugDialog.postButtonResult(DebugDialog.mode, 0);
    }
}
