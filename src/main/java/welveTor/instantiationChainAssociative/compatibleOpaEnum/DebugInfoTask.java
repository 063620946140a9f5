package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import android.text.TextUtils;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class DebugInfoTask implements Runnable {

    final String errorTitle;
    final String errorDetails;
    final String errorCode;

    DebugInfoTask(String errorTitle, String errorDetails, String errorCode) {
        this.errorTitle = errorTitle;
        this.errorDetails = errorDetails;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        String title = (TextUtils.isEmpty(errorTitle) ? "" : errorTitle);
        String details = (TextUtils.isEmpty(errorDetails) ? "" : errorDetails);
        String code = (TextUtils.isEmpty(errorCode) ? "" : errorCode);
        AppLogger.info(BillingBridge.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}));
        AppLogger.verbose(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + title);
        AppLogger.verbose(BillingBridge.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}) + details);
        AppLogger.verbose(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + code);
        BillingBridge.reportError(title, details, code);
        AppLogger.info(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}));
    }

}
