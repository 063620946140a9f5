/*
 * Dialog button handler that closes the dialog first, then calls onDismiss only when
 * mechanismOperatingRoutine has a callback registered.
 */
package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DismissButtonTask owner;

    DismissClickListener(DismissButtonTask owner) { this.owner = owner; }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mechanismOperatingRoutine.callback != null)
            mechanismOperatingRoutine.callback.onDismiss();
    }
}
