package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final ShowNegativeButtonTask owner;

    NegativeClickListener(ShowNegativeButtonTask owner) { this.owner = owner; }

    @Override public void onClick(DialogInterface dialog, int which) {
        DebugDialog.postButtonResult(DebugDialog.mode, 2);
    }
}
