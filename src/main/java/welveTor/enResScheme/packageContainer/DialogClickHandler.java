package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class DialogClickHandler implements DialogInterface.OnClickListener {

    final ShowNeutralButtonTask host;

    DialogClickHandler(ShowNeutralButtonTask host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DebugDialog.postProgressPair(DebugDialog.level, 1);
    }

}
