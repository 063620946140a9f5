package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import veldeTo.primeAudio.coverRobust.HostContext;

import app.res2.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.billing.FailCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.http.ResponseCallback;

class PurchaseVerifyTask implements FailCallback {
    final HostContext context;
    final String sku;
    final Purchase purchase;
    final String purchaseJson;

    PurchaseVerifyTask(HostContext ctx, String productId, Purchase p, String json) {
        this.context = ctx;
        this.sku = productId;
        this.purchase = p;
        this.purchaseJson = json;
    }

    @Override
    public void onSuccess(String state) {
        BillingManager.lastState = state;
        AppLogger.debug(BillingManager.getTag(), StringDecoder.decodeSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{}) + BillingManager.lastState);

        try {

            BillingHelper.verifyRemote(
                    context,
                    sku,
                    purchase.getPurchaseToken(),
                    BillingManager.lastState,
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                AppLogger.debug(BillingManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                                        new byte[]{}, (byte) 81) + response);
                                JSONObject serverJson = new JSONObject(response);
                                JSONObject localJson = new JSONObject(purchaseJson);
                                JSONObject merged = BillingHelper.mergeJson(localJson, serverJson);
                                BillingManager.ownedProducts.addAll(purchase.getProducts());
                                if (BillingManager.isPurchaseValid(merged)) {
                                    BillingManager.postPurchase(purchase, merged.toString());
                                }
                                BillingManager.restoreComplete = true;
                                BillingManager.logState();
                            } catch (JSONException e) {
                                BillingManager.postError(-1, e.getMessage());
                                AppLogger.debug(BillingManager.getTag(), e.getMessage());
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            AppLogger.debug(BillingManager.getTag(), StringDecoder.decodeSeedFirst((byte) 81,
                                    new byte[]{},
                                    new byte[]{}) + code +
                                    StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                            (byte) 81, new byte[]{}) + message);
                            BillingManager.postError(code, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 81)
                                    + message);
                        }
                    }
            );
        } catch (Exception e) {
            BillingManager.postError(-1, e.getMessage());
            AppLogger.debug(BillingManager.getTag(), e.getMessage());
        }
    }

    @Override
    public void onFail(String error) {
        AppLogger.info(BillingManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{},
                (byte) 91) + error);
        BillingManager.postError(-1, error);
    }
}
