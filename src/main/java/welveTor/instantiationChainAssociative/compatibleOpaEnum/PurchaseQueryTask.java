package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res2.StringDecoder;

import java.util.List;

import welveTor.instantiationChainAssociative.billing.FailCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseQueryTask implements Runnable {
    final String sku;

    PurchaseQueryTask(String productId) {
        this.sku = productId;
    }

    @Override
    public void run() {
        if (BillingManager.activity == null) {
            AppLogger.info(BillingManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90,
                    new byte[]{}, new byte[]{}));
            return;
        }
        if (BillingManager.billingService == null || !BillingManager.storeReady) {
            BillingManager.postPurchaseError(-1, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 90, new byte[]{}));
            return;
        }
        if (BillingManager.registrationStarted) {
            BillingManager.postPurchaseError(-2, StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 90));
            return;
        }
        if (BillingManager.billingService != null) {
            try {
                if (BillingManager.skuList.contains(sku)) {
                    BillingManager.billingService.launchPurchase(BillingManager.activity, sku);
                } else if (BillingManager.restoredPurchases.contains(sku)) {
                    BillingManager.billingService.queryPurchaseStatus(BillingManager.purchaseToken, new FailCallback() {
                        @Override
                        public void onSuccess(String state) {
                            BillingManager.lastState = state;
                            AppLogger.debug(BillingManager.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                    (byte) -29, new byte[]{}) + BillingManager.lastState);
                            // An owned purchase is handled directly; otherwise a new purchase flow starts
                            if (!BillingManager.billingService.queryPurchases(BillingManager.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
                                    BillingManager.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (purchases != null && purchases.size() > 0) {
                                                BillingManager.billingService.handleOwnedPurchase(BillingManager.activity, purchases.get(0), sku);
                                            } else {
                                                BillingManager.billingService.launchPurchaseFlow(BillingManager.activity, sku);
                                            }
                                        }
                                    });
                                }
                            })) {
                                BillingManager.billingService.launchPurchaseFlow(BillingManager.activity, sku);
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            AppLogger.info(BillingManager.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                    (byte) -29, new byte[]{}) + error);
                            BillingManager.postPurchaseError(-2, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                    (byte) -29, new byte[]{}));
                        }
                    });
                }
            } catch (Exception e) {
                BillingManager.postPurchaseError(-1, e.getMessage());
                AppLogger.debug(BillingManager.getTag(), e.getMessage());
            }
        }
    }
}
