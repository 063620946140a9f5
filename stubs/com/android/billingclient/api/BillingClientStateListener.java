/* Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient:billing 5.x-7.x, an AAR outside Maven Central). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
