/*
 * Carries an error message and a numeric code to a later run, which logs the message under
 * bitwiseContainmentTa's tag and then passes both, code first, to
 * bitwiseContainmentTa.taskMagicBit.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class InitErrorTask implements Runnable {
    final String message;
    final int code;

    InitErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[0], new byte[0]) + this.message);
        bitwiseContainmentTa.taskMagicBit(this.code, this.message);
    }
}
