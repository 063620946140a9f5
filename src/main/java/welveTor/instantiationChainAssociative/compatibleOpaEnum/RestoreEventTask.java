/*
 * Wraps bitwiseContainmentTa.foLifetimeLiteral in two info log lines under the shared tag. The
 * second line is written only if that call returns normally.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RestoreEventTask implements Runnable {
    @Override
    public void run() {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 59, new byte[0]));
        bitwiseContainmentTa.foLifetimeLiteral();
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 59));
    }
}
