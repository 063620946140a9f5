package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ShowDialogTask implements Runnable {
    final String title;

    ShowDialogTask(String title) { this.title = title; }

    @Override public void run() {
        DebugDialog.initDialog(); AppLogger.info(DebugDialog.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) 10, new byte[]{}) + title);
        DebugDialog.dialogBuilder.setPositiveButton(title, new PositiveClickListener(this));
    }
}
