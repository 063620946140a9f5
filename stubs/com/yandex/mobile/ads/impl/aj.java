/* Stand-in for a Yandex Mobile Ads SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.yandex.mobile.ads.impl;

public final class aj {
    public static final aj a = new aj();
}
