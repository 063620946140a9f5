/*
 * Logs a purchase error message, then forwards its code and message to
 * bitwiseContainmentTa.groupFlasScreen.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseErrorTask implements Runnable {

    final int code;
    final String message;

    /**
     * The constructor takes the message before the code, the reverse of the argument order used in
     * the groupFlasScreen call.
     */
    PurchaseErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + message);
        bitwiseContainmentTa.groupFlasScreen(code, message);
    }

}
