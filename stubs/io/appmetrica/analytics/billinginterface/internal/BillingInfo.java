/* Stand-in for the AppMetrica billing interface's BillingInfo (io.appmetrica.analytics:analytics-billing-interface, not used by the app): the least that lets the copied SDK file compile. */
package io.appmetrica.analytics.billinginterface.internal;

public class BillingInfo {
    public final String productId;

    public BillingInfo(String productId) {
        this.productId = productId;
    }
}
