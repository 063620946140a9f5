package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxError;

/**
 * Holds the six constructor arguments in final fields, so a() later replays exactly the values
 * captured at construction.
 */
public final class DorroLia_2 implements MaxFullscreenAdImpl.e {
    public final MaxFullscreenAdImpl hb1kJkCWA;
    public final String DalriTia;
    public final String SeHbXnv;
    public final Activity NM9WTJHJ;
    public final ViewGroup jYk0c;
    public final Lifecycle SeldaZa;

    public DorroLia_2(MaxFullscreenAdImpl fullscreenAdImpl, String zoneId, String bidResponse, Activity activity, ViewGroup parentView, Lifecycle lifecycle) {
        this.hb1kJkCWA = fullscreenAdImpl;
        this.DalriTia = zoneId;
        this.SeHbXnv = bidResponse;
        this.NM9WTJHJ = activity;
        this.jYk0c = parentView;
        this.SeldaZa = lifecycle;
    }

    @Override
    public final void a() {
        // Argument order must match the static's parameter order, since the two strings share a
        // type.
        MaxFullscreenAdImpl.SeHbXnv(this.hb1kJkCWA, this.DalriTia, this.SeHbXnv, this.NM9WTJHJ, this.jYk0c, this.SeldaZa);
    }

    @Override
    public void a(MaxError maxError) {
        // Errors go to UNM_2 along with this instance.
        UNM_2.hb1kJkCWA(this, maxError);
    }
}
