/* Stand-in for the AppMetrica billing interface's BillingInfoStorage (io.appmetrica.analytics:analytics-billing-interface, not used by the app): the least that lets the copied SDK file compile. */
package io.appmetrica.analytics.billinginterface.internal.storage;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;

import java.util.List;

public interface BillingInfoStorage {
    boolean isFirstInappCheckOccurred();

    List<BillingInfo> getBillingInfo();

    void saveInfo(List<BillingInfo> billingInfo, boolean isFirstInappCheckOccurred);
}
