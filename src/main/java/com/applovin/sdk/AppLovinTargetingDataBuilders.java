package com.applovin.sdk;

import com.applovin.impl.sdk.AppLovinTargetingDataImpl;

public final class DalriTia_2 {
    /**
     * Builds a new builder on each call, so callers never share one.
     */
    public static AppLovinTargetingData.Builder hb1kJkCWA() {
        return new AppLovinTargetingDataImpl.BuilderImpl();
    }
}
