/*
 * Returns an immutable empty map for any request data and ignores its argument.
 */
package com.yandex.mobile.ads.impl;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static Map getEmptyMap(ar requestData) {
        return Collections.emptyMap();
    }
}
