package com.yandex.mobile.ads.impl;

public final class AdRequestLabels {
    static {
        // Reads the instance so that aj gets initialized with this class.
        aj instance = aj.a;
    }

    /**
     * Returns h as-is, even when empty. Falls back to a.toString() only when h is null.
     */
    public static String getLabel(er adRequestInfo) {
        String label = adRequestInfo.h;
        return label == null ? adRequestInfo.a.toString() : label;
    }
}
