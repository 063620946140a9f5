package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class DebugLogTask implements Runnable {
    final int mouseX;
    final int mouseY;

    DebugLogTask(int mouseX, int mouseY) { this.mouseX = mouseX; this.mouseY = mouseY; }

    @Override public void run() {
        AppLogger.info(DebugDialog.class.getName(), StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -51, new byte[]{}) + String.valueOf(mouseX) + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -51) + String.valueOf(mouseY));
        DebugDialog.mousPrefixIm(mouseX, mouseY);
    }
}
