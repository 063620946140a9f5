/*
 * Holds a single static method whose empty body does nothing.
 */
package com.facebook.ads.internal.dynamicloading;

public final class DalriTia_2 {
    public static void hb1kJkCWA() {
    }
}
