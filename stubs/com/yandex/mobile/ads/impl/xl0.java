/* Stand-in for a Yandex Mobile Ads SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.yandex.mobile.ads.impl;

public final class xl0 {
    /** The extractors this format has; the stand-in has none. */
    public static m10[] createExtractors() {
        return new m10[0];
    }
}
