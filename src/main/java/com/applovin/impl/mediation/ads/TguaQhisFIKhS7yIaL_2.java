package com.applovin.impl.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxError;

/**
 * Holds four constructor arguments in final fields for a later a() call.
 */
public final class TguaQhisFIKhS7yIaL_2 implements MaxFullscreenAdImpl.e {
    public final MaxFullscreenAdImpl hb1kJkCWA;
    public final String DalriTia;
    public final String SeHbXnv;
    public final Activity NM9WTJHJ;

    public TguaQhisFIKhS7yIaL_2(MaxFullscreenAdImpl maxFullscreenAdImpl, String zoneId, String bidResponse, Activity activity) {
        this.hb1kJkCWA = maxFullscreenAdImpl;
        this.DalriTia = zoneId;
        this.SeHbXnv = bidResponse;
        this.NM9WTJHJ = activity;
    }

    @Override
    public final void a() {
        // Both strings share a type, so swapping them here would still compile.
        MaxFullscreenAdImpl.SeldaZa(this.hb1kJkCWA, this.DalriTia, this.SeHbXnv, this.NM9WTJHJ);
    }

    @Override
    public void a(MaxError maxError) {
        // Errors go to UNM_2 along with this instance.
        UNM_2.hb1kJkCWA(this, maxError);
    }
}
