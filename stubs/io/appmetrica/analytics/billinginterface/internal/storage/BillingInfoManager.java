/* Stand-in for the AppMetrica billing interface's BillingInfoManager (io.appmetrica.analytics:analytics-billing-interface, not used by the app): the least that lets the copied SDK file compile. */
package io.appmetrica.analytics.billinginterface.internal.storage;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;

import java.util.Map;

public interface BillingInfoManager {
    BillingInfo get(String productId);

    void markFirstInappCheckOccurred();

    void update(Map<String, ? extends BillingInfo> updatedInfo);

    boolean isFirstInappCheckOccurred();
}
