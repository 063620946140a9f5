package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import strings.StringDecoder;

import sdk.core.logging.util.Logger;

class GroupDisplayTask implements Runnable {

    final int code;
    final String message;

    GroupDisplayTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.info(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + message);
        BillingBridge.dispatchStatus(code, message);
    }

}
