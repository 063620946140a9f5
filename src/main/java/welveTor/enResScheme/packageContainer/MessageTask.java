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
        debuggerClass.initDialog();
        AppLogger.info(debuggerClass.class.getName(), StringDecoder.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + message);
        debuggerClass.dialogBuilder.setMessage(message);
    }
}
