/*
 * Offers one static method whose empty body ignores both of its arguments.
 */
package com.applovin.impl;

public final class IiNdtm9YPn6vLa {
    public static void hb1kJkCWA(xq method, d9 eventType) {
    }
}
