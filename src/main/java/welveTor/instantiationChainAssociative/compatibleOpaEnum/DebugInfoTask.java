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
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}));
        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + title);
        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}) + details);
        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}) + code);
        bitwiseContainmentTa.intBitmapIt(title, details, code);
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 59, new byte[]{}));
    }

}
