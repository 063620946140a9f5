/*
 * Offers a dispatch method whose empty body never invokes the given callback.
 */
package com.yandex.mobile.ads.impl;

public final class EventDispatchUtils {
    public static void dispatch(jh.f eventCallback) {
    }
}
