package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import app.sdk.logging.util.StringUtil;
import app.res2.StringDecoder;

// Handles one purchase: re-checks stored pending products, or validates and delivers an owned one.
class PurchaseProcessor implements Runnable {
    final Purchase purchase;
    final JSONObject purchaseJson;

    PurchaseProcessor(Purchase purchase, JSONObject jSONObject) {
        this.purchase = purchase;
        this.purchaseJson = jSONObject;
    }

    @Override
    public void run() {
        try {
            if (StoreManager.skuList != null && StoreManager.skuList.contains(this.purchase.getProducts().get(0)) && StoreManager.excludedSkus != null && !StoreManager.excludedSkus.contains(this.purchase.getProducts().get(0))) {
                Map<String, String> pendingPurchases = BillingHelper.loadPendingPurchases();
                for (String str : pendingPurchases.keySet()) {
                    AppLogger.error(StoreManager.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]) + str + StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + pendingPurchases.get(str));
                }
                if (pendingPurchases.containsKey(this.purchase.getProducts().get(0))) {
                    AppLogger.error(StoreManager.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]) + ((String) this.purchase.getProducts().get(0)));
                    if (!StoreManager.billingService.queryPurchases(StoreManager.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            StoreManager.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<Purchase> list = purchases;
                                    if (list == null) {
                                        AppLogger.error(StoreManager.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], Byte.MIN_VALUE, new byte[0]));
                                        StoreManager.postPurchaseError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], Byte.MIN_VALUE));
                                        return;
                                    }
                                    Iterator<Purchase> it = list.iterator();
                                    boolean found = false;
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        } else if (((String) it.next().getProducts().get(0)).equals(PurchaseProcessor.this.purchase.getProducts().get(0))) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], Byte.MIN_VALUE, new byte[0]) + found);
                                    if (found) {
                                        AppLogger.error(StoreManager.getTag(), StringDecoder.decodeSeedFirst(Byte.MIN_VALUE, new byte[0], new byte[0]));
                                        if (StoreManager.billingService != null) {
                                            StoreManager.billingService.completePurchase(StoreManager.activity, PurchaseProcessor.this.purchase);
                                            return;
                                        }
                                        return;
                                    }
                                    // No longer owned: deliver it and drop it from the stored pending map
                                    AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], Byte.MIN_VALUE));
                                    StoreManager.postPurchaseSuccess((String) PurchaseProcessor.this.purchase.getProducts().get(0), PurchaseProcessor.this.purchase.getOrderId(), PurchaseProcessor.this.purchase.getDeveloperPayload());
                                    pendingPurchases.remove(PurchaseProcessor.this.purchase.getProducts().get(0));
                                    BillingHelper.savePendingPurchases(pendingPurchases);
                                }
                            });
                        }
                    })) {
                        AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                        StoreManager.postPurchaseError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                    }
                }
            } else {
                AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]));
                if (StoreManager.billingService != null) {
                    try {
                        AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + ((String) this.purchase.getProducts().get(0)));
                        if (StoreManager.ownedProducts.contains(this.purchase.getProducts().get(0))) {
                            String tag = StoreManager.getTag();
                            StringBuilder sb = new StringBuilder();
                            sb.append(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]));
                            Purchase purchase3 = this.purchase;
                            sb.append((String) purchase3.getProducts().get(0));
                            AppLogger.verbose(tag, sb.toString());
                            boolean valid = StoreManager.isPurchaseValid(this.purchaseJson);
                            String fieldValue = this.purchaseJson.optString(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]));
                            AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + fieldValue);
                            if (!StringUtil.isBlank(fieldValue)) {
                                AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + valid);
                                if (!valid && StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90).equals(fieldValue)) {
                                    BillingHelper.saveValue("");
                                }
                                if (valid) {
                                    AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90) + ((String) this.purchase.getProducts().get(0)));
                                    Purchase purchase4 = this.purchase;
                                    StoreManager.postPurchaseSuccess((String) purchase4.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    StoreManager.notifyConnected();
                                }
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                                sb2.append((String) this.purchase.getProducts().get(0));
                                AppLogger.verbose(StoreManager.getTag(), sb2.toString());
                                AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]) + this.purchase.getOrderId());
                                AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + this.purchase.getDeveloperPayload());
                                StoreManager.postPurchaseSuccess((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                StoreManager.notifyConnected();
                                AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + ((String) this.purchase.getProducts().get(0)));
                            }
                            StoreManager.ownedProducts.remove(this.purchase.getProducts().get(0));
                            AppLogger.verbose(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]));
                            return;
                        }
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                        sb3.append((String) this.purchase.getProducts().get(0));
                        AppLogger.verbose(StoreManager.getTag(), sb3.toString());
                        StoreManager.billingService.handlePurchase(StoreManager.activity, this.purchase);
                    } catch (Exception e) {
                        AppLogger.error(StoreManager.getTag(), e.getMessage());
                        StoreManager.postPurchaseError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            StoreManager.postPurchaseError(-1, e.getMessage());
            AppLogger.error(StoreManager.getTag(), e.getMessage());
        }
    }
}
