package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardAdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SliderReportTask implements Runnable {
    final String message;

    SliderReportTask(String s) {
        message = s;
    }

    @Override
    public void run() {
        RewardAdInfo.setNetworkName(message);
        String text = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -89, new byte[]{}) + message;
        AppLogger.info(netFlRecord.TAG, text);
    }
}
