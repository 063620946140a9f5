package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final ShowDialogTask owner;

    PositiveClickListener(ShowDialogTask owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        DebugDialog.postProgressPair(DebugDialog.level, 0);
    }
}
