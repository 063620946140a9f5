package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.AdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class CreativeIdReportTask implements Runnable {
    final String creativeId;

    CreativeIdReportTask(String creativeId) {
        this.creativeId = creativeId;
    }

    @Override
    public void run() {
        AppLogger.info(netFlRecord.TAG, StringDecoder.decodeSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + creativeId);
        AdInfo.setCreativeId(creativeId);
    }
}
