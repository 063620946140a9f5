/*
 * Stores an ad implementation and a placement so a later call can use them through
 * MaxFullscreenAdImpl.e, with a() passing both to MaxFullscreenAdImpl.jYk0c.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public final class SeldaZa_2 implements MaxFullscreenAdImpl.e {
    public final MaxFullscreenAdImpl fullscreenAdImpl;
    public final String placement;

    public SeldaZa_2(MaxFullscreenAdImpl fullscreenAdImpl, String placement) {
        this.fullscreenAdImpl = fullscreenAdImpl;
        this.placement = placement;
    }

    @Override
    public final void a() {
        MaxFullscreenAdImpl.jYk0c(this.fullscreenAdImpl, this.placement);
    }

    @Override
    public void a(MaxError maxError) {
        // Hands this object and the error to UNM_2.hb1kJkCWA.
        UNM_2.hb1kJkCWA(this, maxError);
    }
}
