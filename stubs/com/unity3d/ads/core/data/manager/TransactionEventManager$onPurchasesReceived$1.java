/* Stand-in for the Unity Ads SDK's TransactionEventManager$onPurchasesReceived$1 (not on Maven Central): the least that lets the copied SDK file compile; no job of the app runs through it. */
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;

import java.util.List;

public final class TransactionEventManager$onPurchasesReceived$1 {
    private TransactionEventManager$onPurchasesReceived$1() {
    }

    public static void hb1kJkCWA(List purchases, int type, List skuList, TransactionEventManager eventManager,
            PurchaseBridge purchaseBridge, BillingResultBridge billingResultBridge, List skuDetails) {
    }
}
