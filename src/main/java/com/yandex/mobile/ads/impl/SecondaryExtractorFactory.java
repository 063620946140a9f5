/*
 * Returns the xl0 extractor set for the no-argument call. It lets the shared defaults build the
 * set for a given URI and header map.
 */
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class SecondaryExtractorFactory implements q10 {
    @Override
    public final m10[] a() {
        return xl0.createExtractors();
    }

    @Override
    public m10[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
