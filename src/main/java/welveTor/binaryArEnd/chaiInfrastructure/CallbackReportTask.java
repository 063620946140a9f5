package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardAdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class CallbackReportTask implements Runnable {
    final String message;

    CallbackReportTask(String s) {
        message = s;
    }

    @Override
    public void run() {
        RewardAdInfo.setAdUnitId(message);
        AppLogger.info(netFlRecord.TAG,
                StringDecoder.decodeSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + message);
    }
}
