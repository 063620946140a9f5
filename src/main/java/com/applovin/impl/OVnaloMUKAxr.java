/*
 * Returns extractor arrays: the no-argument method forwards to a static factory, while the URI
 * overload defers to shared defaults.
 */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class OVnaloMUKAxr implements m8 {
    @Override
    public final i8[] a() {
        return mr.createExtractors();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
