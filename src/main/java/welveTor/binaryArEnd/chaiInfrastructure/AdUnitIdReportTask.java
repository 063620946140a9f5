package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.AdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AdUnitIdReportTask implements Runnable {
    final String adUnitId;

    AdUnitIdReportTask(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        AdInfo.setAdUnitId(adUnitId);
        AppLogger.info(netFlRecord.TAG,
                StringDecoder.decodeSeedFirst((byte) -89, new byte[]{}, new byte[]{}) + adUnitId);
    }
}
