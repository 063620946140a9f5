/*
 * Clears AdRegistry's shared counter map if one exists, then rebuilds AdLifecycle state.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class CacheResetTask implements Runnable {
  @Override
  public void run() {
    AppLogger.verbose(AdLifecycle.TAG, StringDecoder.decodeSeedFirst((byte) -104, new byte[]{}, new byte[]{}));
    Map<String, Integer> map = AdRegistry.counters;
    // Skipping the clear when the map is null still lets the rebuild run.
    if (map != null) map.clear();
    AdLifecycle.rebuild();
  }
}
