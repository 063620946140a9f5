package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardAdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class TagReportTask implements Runnable {
    final String message;

    TagReportTask(String s) {
        message = s;
    }

    @Override
    public void run() {
        String text = StringDecoder.decodeSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + message;
        AppLogger.info(netFlRecord.TAG, text);
        RewardAdInfo.setCreativeId(message);
    }
}
