package com.quarilin.ads.exo.drm;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.eo0;

/**
 * Every method returns without reading its arguments, so no event reaches the listener, and the
 * exception and state values are dropped.
 */
public final class DrmEventDispatcher {

    public static void onDrmSessionManagerError(f drmEventListener, int windowIndex, @Nullable eo0.b mediaPeriodId, final Exception exc) {
    }

    public static void onDrmSessionAcquired(final f drmEventListener, int windowIndex, @Nullable final eo0.b mediaPeriodId, final int state) {
    }

    public static void onDrmKeysLoaded(f drmEventListener, int windowIndex, @Nullable eo0.b mediaPeriodId) {
    }

    public static void onDrmKeysRestored(f drmEventListener, int windowIndex, @Nullable eo0.b mediaPeriodId) {
    }

    public static void onDrmKeysRemoved(f drmEventListener, int windowIndex, @Nullable eo0.b mediaPeriodId) {
    }

    public static void onDrmSessionReleased(f drmEventListener, int windowIndex, @Nullable eo0.b mediaPeriodId) {
    }
}
