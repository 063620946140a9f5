/* Stand-in for a DRM event listener of the player the Yandex Mobile Ads SDK bundles (AAR-only SDK, obfuscated name): the least that lets the class placed in its package compile. */
package com.quarilin.ads.exo.drm;

/** A DRM event listener. */
public interface f {
}
