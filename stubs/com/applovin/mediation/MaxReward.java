/*
 * Stand-in for the AppLovin MAX SDK's reward of a rewarded ad (AAR-only SDK).
 */
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
