/* Stand-in for an AppLovin SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.applovin.impl;

public final class mr {
    /** The extractors this format has; the stand-in has none. */
    public static i8[] createExtractors() {
        return new i8[0];
    }
}
