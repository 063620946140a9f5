package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final ShowNegativeButtonTask owner;

    RetryClickListener(ShowNegativeButtonTask owner) { this.owner = owner; }

    @Override public void onClick(DialogInterface dialog, int which) {
        DebugDialog.postProgressPair(DebugDialog.level, 2);
    }
}
