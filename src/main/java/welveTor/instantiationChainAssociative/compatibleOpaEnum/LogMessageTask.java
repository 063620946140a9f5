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
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[0], new byte[0]) + this.message);
        bitwiseContainmentTa.taskMagicBit(this.level, this.message);
    }
}
