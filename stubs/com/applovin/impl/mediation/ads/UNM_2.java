/* Stand-in for an AppLovin SDK internal (AAR-only SDK, obfuscated name): the least that lets the classes placed in its package compile. */
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public final class UNM_2 {
    /** A deferred action failed; the stand-in has nothing waiting on it. */
    public static void hb1kJkCWA(MaxFullscreenAdImpl.e action, MaxError error) {
    }
}
