/* Stand-in for a Yandex Mobile Ads SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactoryDefaults {
    /** A factory asked for the extractors of a URI gives its plain list. */
    public static m10[] createExtractors(q10 factory, Uri uri, Map map) {
        return factory.a();
    }
}
