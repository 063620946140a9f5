/*
 * Creates a targeting data builder by returning a new AppLovinTargetingDataImpl.BuilderImpl
 * through the public Builder type.
 */
package com.applovin.sdk;

import com.applovin.impl.sdk.AppLovinTargetingDataImpl;

public final class AppLovinTargetingDataBuilders {
    public static AppLovinTargetingData.Builder newBuilder() {
        return new AppLovinTargetingDataImpl.BuilderImpl();
    }
}
