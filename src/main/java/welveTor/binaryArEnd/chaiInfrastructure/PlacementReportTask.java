package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.AdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PlacementReportTask implements Runnable {
    final String placement;

    PlacementReportTask(String placement) {
        this.placement = placement;
    }

    @Override
    public void run() {
        AppLogger.info(netFlRecord.TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -89) + placement);
        AdInfo.setPlacement(placement);
    }
}
