package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class LogMessageTask implements Runnable {
    final String message;
    final int level;

    LogMessageTask(String s, int i) {
        this.message = s;
        this.level = i;
    }

    @Override
    public void run() {
        AppLogger.info(BillingManager.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[0], new byte[0]) + this.message);
        BillingManager.logAtLevel(this.level, this.message);
    }
}
