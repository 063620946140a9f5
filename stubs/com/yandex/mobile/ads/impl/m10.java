/* Stand-in for a Yandex Mobile Ads SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.yandex.mobile.ads.impl;

/** An extractor (media container reader). */
public interface m10 {
}
