package welveTor.instantiationChainAssociative.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.res2.StringDecoder;

import java.util.List;
import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchasesUpdateHandler implements PurchasesUpdatedListener {

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        BillingHelper.log(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + billingResult.getResponseCode() + billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

            for (Purchase purchase : purchases) {

                for (BillingCallback callback : BillingHelper.callbacks) {

                    if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92).equals(BillingHelper.loadPendingMap().get(purchase.getPurchaseToken()))) {

                        BillingHelper.log(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + purchase.getSkus().toString());

                    } else {

                        boolean handled = callback.onPurchase(purchase, callback.type.equals(type));

                        if (callback.type.equals(type) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {

                            String sku = helper.findSku(purchase.getProducts().get(0));

                            BillingHelper.log(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + purchase.getProducts().toString() + StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + sku);

                            // if skip consume, nothing else to do
                            if (BillingHelper.skipConsume) {

                                // do nothing else

                            } else {

                                if (StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}).equals(sku)) {

                                    if (handled) {

                                        BillingHelper.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}));

                                        helper.consumePurchase(type, purchase);

                                    } else if (BillingHelper.autoAcknowledge && !purchase.isAcknowledged()) {

                                        BillingHelper.log(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + sku);

                                        helper.acknowledgePurchase(type, purchase);
                                    }

                                } else if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}).equals(sku) && BillingHelper.autoAcknowledge && !purchase.isAcknowledged()) {

                                    BillingHelper.log(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + sku);

                                    helper.acknowledgePurchase(type, purchase);
                                }
                            }

                        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

                            Map<String, String> map = BillingHelper.loadPendingMap();

                            map.put(purchase.getPurchaseToken(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92));

                            BillingHelper.savePendingMap(map);

                            AppLogger.log(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}) + purchase.getSkus().toString());

                            BillingHelper.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}) + purchase.getSkus().toString());
                        }
                    }
                }
            }

        } else {

            if (BillingHelper.debugEnabled) {

                BillingHelper.log(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + billingResult.getResponseCode() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + billingResult.getDebugMessage());
            }

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onError(BillingEvent.PURCHASE_FAILED, billingResult, callback.type.equals(type), null);
            }
        }
    }

    // ── internals

    public String type;
    final BillingHelper helper;

    // ── constructors

    PurchasesUpdateHandler(BillingHelper h) {
        super();

        this.helper = h;
    }
}
