/*
 * Holds a request id and, when run, logs it under netFlRecord's tag and stores it through
 * AdInfo.setRequestId. netFlRecord posts it to the main thread after a 50 ms delay.
 */
package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.AdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RequestIdReportTask implements Runnable {
    final String requestId;

    RequestIdReportTask(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void run() {
        AppLogger.info(netFlRecord.TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -89, new byte[]{}) + requestId);
        AdInfo.setRequestId(requestId);
    }
}
