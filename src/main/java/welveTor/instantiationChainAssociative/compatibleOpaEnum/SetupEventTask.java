/*
 * Holds no state; when run it logs a fixed line and then calls constructorSpl on
 * bitwiseContainmentTa.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SetupEventTask implements Runnable {

    @Override
    public void run() {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{},
                (byte) 59));
        bitwiseContainmentTa.constructorSpl();
    }
}
