package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.AdInfo;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class NetworkNameReportTask implements Runnable {
    final String networkName;

    NetworkNameReportTask(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public void run() {
        AdInfo.setNetworkName(networkName);
        AppLogger.info(netFlRecord.TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -89, new byte[]{}) + networkName);
    }
}
