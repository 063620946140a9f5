/* Stand-in for AppLovin's targeting data implementation (AAR-only SDK): the least that lets the classes placed in its package compile. */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinTargetingData;

public class AppLovinTargetingDataImpl implements AppLovinTargetingData {
    public static class BuilderImpl implements AppLovinTargetingData.Builder {
    }
}
