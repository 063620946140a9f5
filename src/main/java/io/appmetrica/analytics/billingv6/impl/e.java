/*
 * Keeps billing records in memory, keyed by product id, and writes them back through the storage
 * given at construction. The constructor loads the stored flag and records, and a later record
 * replaces an earlier one with the same product id. Lookups read only the map. update and the
 * first call to markFirstInappCheckOccurred each save the whole current list together with the
 * flag.
 */
package io.appmetrica.analytics.billingv6.impl;

import androidx.annotation.WorkerThread;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class e implements BillingInfoManager {
    
    @NotNull
    public final BillingInfoStorage a;
    @NotNull
    public final LinkedHashMap c;
    public boolean b;
    
    public e(@NotNull BillingInfoStorage storage) {
        this.a = storage;
        this.b = storage.isFirstInappCheckOccurred();
        Iterable billingInfo = storage.getBillingInfo();
        // LinkedHashMap keeps the order of first insertion, so the saved list follows load order
        // with new product ids appended at the end.
        LinkedHashMap byProductId = new LinkedHashMap();
        Iterator iterator = billingInfo.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            BillingInfo info = (BillingInfo) element;
            byProductId.put(info.productId, element);
        }
        this.c = byProductId;
    }

    @Override
    @WorkerThread
    @Nullable
    public BillingInfo get(@NotNull String productId) {
        return (BillingInfo) this.c.get(productId);
    }

    @Override
    @WorkerThread
    public void markFirstInappCheckOccurred() {
        // Only the first change from false to true saves; later calls do nothing.
        if (!this.b) {
            this.b = true;
            this.a.saveInfo(CollectionsKt.toList(c.values()), this.b);
        }
    }

    @Override
    @WorkerThread
    public void update(@NotNull Map<String, ? extends BillingInfo> updatedInfo) {
        Iterator iterator = updatedInfo.values().iterator();
        while (iterator.hasNext()) {
            BillingInfo info = (BillingInfo) iterator.next();
            this.c.put(info.productId, info);
        }
        // Saves even when the incoming map is empty.
        this.a.saveInfo(CollectionsKt.toList(c.values()), this.b);
    }

    @Override
    @WorkerThread
    public boolean isFirstInappCheckOccurred() {
        return this.b;
    }
    
}
