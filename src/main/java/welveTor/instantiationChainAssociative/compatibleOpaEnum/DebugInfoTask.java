package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import android.text.TextUtils;

import strings.StringDecoder;

import sdk.core.logging.util.Logger;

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
        Logger.info(BillingBridge.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}));
        Logger.verbose(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + title);
        Logger.verbose(BillingBridge.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}) + details);
        Logger.verbose(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + code);
        BillingBridge.reportError(title, details, code);
        Logger.info(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}));
    }

}
