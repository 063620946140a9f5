/* Stand-in for AppLovin's targeting data type (AAR-only SDK): the least that lets the classes placed in its package compile. */
package com.applovin.sdk;

public interface AppLovinTargetingData {
    interface Builder {
    }
}
