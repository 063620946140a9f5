/* Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient:billing 5.x-7.x, an AAR outside Maven Central). */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
