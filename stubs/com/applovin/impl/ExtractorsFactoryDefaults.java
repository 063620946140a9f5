/* Stand-in for an AppLovin SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactoryDefaults {
    /** A factory asked for the extractors of a URI gives its plain list. */
    public static i8[] createExtractors(m8 factory, Uri uri, Map map) {
        return factory.a();
    }
}
