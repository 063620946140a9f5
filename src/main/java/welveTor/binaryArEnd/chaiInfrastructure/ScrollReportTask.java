package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardAdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ScrollReportTask implements Runnable {
    final String message;

    ScrollReportTask(String s) {
        message = s;
    }

    @Override
    public void run() {
        AppLogger.info(netFlRecord.TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -89) + message);
        RewardAdInfo.setPlacement(message);
    }
}
