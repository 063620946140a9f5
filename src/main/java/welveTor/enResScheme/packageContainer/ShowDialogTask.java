package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ShowDialogTask implements Runnable {
    final String title;

    ShowDialogTask(String title) { this.title = title; }

    @Override public void run() {
        debuggerClass.initDialog(); AppLogger.info(debuggerClass.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) 10, new byte[]{}) + title);
        debuggerClass.dialogBuilder.setPositiveButton(title, new PositiveButtonListener(this));
    }
}
