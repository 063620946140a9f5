package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import android.text.TextUtils;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseSuccessTask implements Runnable {

    final String productId;
    final String orderId;
    final String developerPayload;

    PurchaseSuccessTask(String productId, String orderId, String developerPayload) {
        this.productId = productId;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
    }

    @Override
    public void run() {
        String product = (TextUtils.isEmpty(productId) ? "" : productId);
        String order = (TextUtils.isEmpty(orderId) ? "" : orderId);
        String payload = (TextUtils.isEmpty(developerPayload) ? "" : developerPayload);
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}));
        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + product);
        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}) + order);
        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + payload);
        bitwiseContainmentTa.intBitmapIt(product, order, payload);
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}));
    }

}
