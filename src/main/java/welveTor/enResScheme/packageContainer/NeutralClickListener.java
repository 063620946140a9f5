package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {

    final ShowNeutralButtonTask host;

    NeutralClickListener(ShowNeutralButtonTask host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DebugDialog.postButtonResult(DebugDialog.mode, 1);
    }

}
