/*
 * Stand-in for the AppLovin MAX SDK's mediation-adapter rewarded listener; used only as a type here.
 */
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
