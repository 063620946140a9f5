/*
 * Refreshes the banner controller and runs a pending deferred action only when it is requested,
 * ready and remote switch 7 is off. It then clears both deferred flags and resumes every
 * registered ad network. A task built with enabled false also resets AdNetwork.sdkInitialized.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ResumeTask implements Runnable {
  final boolean enabled;

  ResumeTask(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void run() {
    AppLogger.debug(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeSeedFirst((byte) 9, new byte[]{}, new byte[]{}));
    BannerController.refresh();

    // All three conditions must hold, so a request that is not yet ready is not performed here.
    if (DeferredAction.requested && DeferredAction.ready && !RemoteConfig.isSwitch7()) {
      DeferredAction.perform();
    }

    if (!this.enabled) {
      AdNetwork.sdkInitialized = false;
      AppLogger.verbose(BannerController.eventKey, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
    } else {
      AppLogger.verbose(BannerController.eventKey, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 9));
    }

    // Both flags are cleared whether or not perform ran, so an unperformed request is dropped
    // rather than carried to the next resume.
    DeferredAction.requested = false;
    DeferredAction.ready = false;

    for (AdNetwork ad : AdRegistry.pluginMap.values()) {
      AppLogger.verbose(BannerController.eventKey, StringDecoder.decodeSeedFirst((byte) 9, new byte[]{}, new byte[]{}) + ad.getAdKey());
      ad.resume();
    }
  }
}
