/* Stand-in for the Unity Ads SDK's SkuDetailsResponseListener (not on Maven Central): the least that lets the copied SDK file compile; no job of the app runs through it. */
package com.unity3d.services.store.gpbl.listeners;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsUpdated(BillingResultBridge billingResultBridge, List skuDetails);
}
