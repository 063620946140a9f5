/*
 * Holds the purchase list, purchase type, SKU list, event manager and purchase bridge given at
 * construction. When SKU details arrive, it forwards all five values, together with the billing
 * result and the detail list, to a single static handler. No logic runs here. The held values are
 * passed unchanged on every callback, so each update reuses the same purchases and SKU list.
 */
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;
import com.unity3d.services.store.gpbl.listeners.SkuDetailsResponseListener;

import java.util.List;

public final class PurchasesResponseListener implements SkuDetailsResponseListener {
    public final TransactionEventManager eventManager;
    public final List purchases;
    public final PurchaseBridge purchaseBridge;

    public final List skuList;

    public final int type;

    public PurchasesResponseListener(List purchases, int type, List skuList, TransactionEventManager eventManager, PurchaseBridge purchaseBridge) {
        this.purchases = purchases;
        this.type = type;
        this.skuList = skuList;
        this.eventManager = eventManager;
        this.purchaseBridge = purchaseBridge;
    }

    @Override
    public final void onSkuDetailsUpdated(BillingResultBridge billingResultBridge, List list) {
        TransactionEventManager$onPurchasesReceived$1.hb1kJkCWA(this.purchases, this.type, this.skuList, this.eventManager, this.purchaseBridge, billingResultBridge, list);
    }
}
