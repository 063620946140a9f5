/*
 * Runnable that prepares DebugDialog and attaches a single-line text input to its builder the
 * first time it is needed.
 */
package welveTor.enResScheme.packageContainer;

import android.widget.EditText;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class EditTextInitTask implements Runnable {
    @Override public void run() {
        DebugDialog.initDialog();
        // The null check lets repeated runs reuse the existing input view instead of creating and
        // attaching a new one.
        if (DebugDialog.inputView == null) {
            AppLogger.info(DebugDialog.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) 10, new byte[]{}));
            DebugDialog.inputView = new EditText(iterateMember.getActivity());
            ((EditText)DebugDialog.inputView).setSingleLine(true);
            DebugDialog.dialogBuilder.setView(DebugDialog.inputView);
        }
    }
}
