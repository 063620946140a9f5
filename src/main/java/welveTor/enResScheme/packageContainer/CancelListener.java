/*
 * Turns a dialog cancel into result code 2 and posts it through DebugDialog.postButtonResult with
 * the current mode.
 */
package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
      final ShowNegativeButtonTask owner;

      CancelListener(ShowNegativeButtonTask owner) {
        this.owner = owner;
      }

      @Override
      public void onCancel(DialogInterface dialog) {
        DebugDialog.postButtonResult(DebugDialog.mode, 2);
      }
    }
