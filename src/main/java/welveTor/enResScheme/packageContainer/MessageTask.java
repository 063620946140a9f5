/*
 * Deferred task that calls DebugDialog.initDialog, logs the message and then sets it as the
 * message on the shared static dialogBuilder.
 */
package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class MessageTask implements Runnable {
    final String message;

    MessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        DebugDialog.initDialog();
        AppLogger.info(DebugDialog.class.getName(), StringDecoder.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + message);
        DebugDialog.dialogBuilder.setMessage(message);
    }
}
