package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class CacheResetTask implements Runnable {
  @Override
  public void run() {
    AppLogger.verbose(preDisk.TAG, StringDecoder.decodeSeedFirst((byte) -104, new byte[]{}, new byte[]{}));
    Map<String, Integer> map = processAttrCompatible.counters;
    if (map != null) map.clear();
    preDisk.rebuild();
  }
}
