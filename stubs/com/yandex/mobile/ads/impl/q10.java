/* Stand-in for a Yandex Mobile Ads SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

/** A factory of extractors. */
public interface q10 {
    m10[] a();

    m10[] a(Uri uri, Map map);
}
