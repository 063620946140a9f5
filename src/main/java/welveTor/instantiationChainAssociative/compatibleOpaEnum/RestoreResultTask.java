/*
 * Logs a restore message and then passes its code and message, in that order, to profRecursiveList
 * on bitwiseContainmentTa.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RestoreResultTask implements Runnable {
    final String message;
    final int code;

    /**
     * The arguments come in the order message, then code, which is the reverse of how they are
     * passed on.
     */
    RestoreResultTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                new byte[]{}, (byte) 59) + message);
        bitwiseContainmentTa.profRecursiveList(code, message);
    }
}
