package welveTor.enResScheme.packageContainer;

import android.widget.EditText;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class EditTextInitTask implements Runnable {
    @Override public void run() {
        debuggerClass.initDialog();
        if (debuggerClass.inputView == null) {
            AppLogger.info(debuggerClass.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) 10, new byte[]{}));
            debuggerClass.inputView = new EditText(iterateMember.getActivity());
            ((EditText)debuggerClass.inputView).setSingleLine(true);
            debuggerClass.dialogBuilder.setView(debuggerClass.inputView);
        }
    }
}
