package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ShowPositiveButtonTask implements Runnable {
    final String label;

    ShowPositiveButtonTask(String label) { this.label = label; }

    @Override public void run() {
        DebugDialog.initDialog(); AppLogger.info(DebugDialog.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) 10, new byte[]{}) + label);
        DebugDialog.dialogBuilder.setPositiveButton(label, new PositiveClickListener(this));
    }
}
