/* Stand-in for an AppLovin SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

/** A factory of extractors. */
public interface m8 {
    i8[] a();

    i8[] a(Uri uri, Map map);
}
