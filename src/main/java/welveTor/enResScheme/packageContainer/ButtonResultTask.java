package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ButtonResultTask implements Runnable {
    final int mode;
    final int button;

    ButtonResultTask(int mode, int button) { this.mode = mode; this.button = button; }

    @Override public void run() {
        AppLogger.info(DebugDialog.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -51, new byte[]{}) + String.valueOf(mode) + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -51) + String.valueOf(button));
        DebugDialog.mousPrefixIm(mode, button);
    }
}
