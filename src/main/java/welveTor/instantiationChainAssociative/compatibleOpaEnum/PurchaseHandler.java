/*
 * Turns billing-client callbacks into calls on the static state and post methods of
 * bitwiseContainmentTa, such as purchaseHistory, billingService, purchaseToken, storeReady and
 * activity. The stored activity is the target for posted runnables and is handed to service calls.
 * Once the connection is up, the handler marks the store ready, queues a product load and
 * connects. onPurchaseUpdated checks a purchase, records it, requests its SKU details and then,
 * depending on the product type of its first product, either saves its JSON in the persisted
 * purchase map or queries the product with the shared token. onPurchaseCompleted reports success
 * and takes the entry out of that map again. Errors are routed to a different post method for each
 * billing event kind.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.binaryArEnd.queue.UsageTracker;
import welveTor.instantiationChainAssociative.billing.BillingEvent;
import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.billing.BillingCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Forwards the billing callbacks to bitwiseContainmentTa.
 */
class PurchaseHandler extends BillingCallback {
    /**
     * Target for posted runnables, and passed to fetchSkuDetails and connect; it is set only by
     * the constructor but is not final.
     */
    subroutineStatusArgument activity;

    public PurchaseHandler(subroutineStatusArgument activity) {
        this.activity = activity;
    }

    @Override
    public boolean isPurchaseAllowed(@NonNull String tag, @NonNull Purchase purchase, boolean isSubscription) {
        if (purchase == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39));
            return true;
        }
        // The whole log line is concatenated first and then appended to the buffer in a single
        // call.
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + tag
                        + StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + purchase.getProducts().toString()
                        + StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {})
                        + purchaseStateName(purchase.getPurchaseState()) + StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}));

        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + buffer.toString());

        return purchase.getProducts().size() <= 0
                || !bitwiseContainmentTa.purchaseHistory.contains(purchase.getProducts().get(0));
    }

    /**
     * Gives a log label for a purchase state; any state other than the three named constants goes
     * to the default branch.
     */
    private String purchaseStateName(int state) {
        switch (state) {
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {});
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {});
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39);
            default:
                return StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {});
        }
    }

    /**
     * For each product, the product id and the order id go to NativeBridge before success is
     * posted, so a purchase with two products sends its order id twice and posts success twice.
     */
    @Override
    public void trackPurchase(Purchase purchase, boolean isAnalytics) {
        for (String s : purchase.getProducts()) {

            NativeBridge.stringOverloaded(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}), s);
            NativeBridge.stringOverloaded(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39), purchase.getOrderId());
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39));
            bitwiseContainmentTa.postSuccess(s, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onPurchaseHistoryResponse(@NonNull List<PurchaseHistoryRecord> list) {
        // The parameter is annotated @NonNull, but null is still handled here and logged on its
        // own instead of with a size.
        if (list == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}));
        } else {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + list.size());
        }
    }

    /**
     * Always returns true, even on the error paths. Only the first product decides the product
     * type, the id and the branch below.
     */
    @Override
    public boolean onPurchaseUpdated(@NonNull Purchase purchase, boolean isAnalytics) {
        StringBuffer stringBuffer = new StringBuffer();
        // This early return also protects the get(0) calls further down, which would throw on an
        // empty product list.
        if (purchase.getProducts().size() == 0) {
            bitwiseContainmentTa.postPurchaseError(-1, StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}));
            return true;
        }

        // storeId is the product type that billingService reports for the first product; the two
        // decoded-label comparisons below choose the branch from it.
        String storeId = bitwiseContainmentTa.billingService.getProductType(purchase.getProducts().get(0));
        String originJson = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        String productId = purchase.getProducts().get(0);

        // Any state that is neither PURCHASED nor PENDING posts an error whose code is the raw
        // purchase state, and no details are fetched.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            stringBuffer.append(StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}));
            bitwiseContainmentTa.postPurchaseError(purchase.getPurchaseState(), StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39));
        } else {
            stringBuffer.append(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}));

            // Both PENDING and PURCHASED purchases are recorded here, before the product-type
            // branch.
            UsageTracker.getInstance().recordProduct(productId);

            AppLogger.debug(bitwiseContainmentTa.getTag(),
                    StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + storeId
                    + StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}) + productId
                    + StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}) + purchase.getPurchaseToken()
                    + StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}) + purchase.getDeveloperPayload());
            AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + purchase.getOriginalJson());

            NativeBridge.stringOverloaded(StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}), productId);
            NativeBridge.stringOverloaded(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39), purchase.getOrderId());

            // The purchase, its id, its JSON and its signature are bundled into the listener that
            // the details lookup reports to.
            bitwiseContainmentTa.billingService.fetchSkuDetails(this.activity, storeId, productId, new SkuPriceListener(this, purchase, productId, originJson, signature));

            // For this product type, the original JSON is stored under the product id in the
            // persisted map; an id already in the map is overwritten. onPurchaseCompleted removes
            // the entry.
            if (StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}).equals(storeId)) {
                try {
                    Map<String, String> records = BillingHelper.getPurchaseMap();
                    records.put(productId, originJson);
                    BillingHelper.saveSubscriptions(records);

                    // The shared buffer is still appended to after this post, so the runnable sees
                    // whatever text the buffer holds when it runs.
                    this.activity.post(new PurchaseStateRunnable(this, purchase, productId, stringBuffer));
                } catch (Exception e) {
                    bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
                    AppLogger.debug(bitwiseContainmentTa.getTag(), e.getMessage());
                }
            } else if (StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}).equals(storeId)) {
                // For this type only PURCHASED goes on; a PENDING purchase here gets nothing more
                // than the log below.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}));
                    NativeBridge.stringOverloaded(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39), productId);
                    NativeBridge.stringOverloaded(StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}), purchase.getOrderId());
                    try {
                        if (null != bitwiseContainmentTa.billingService) {
                            // The query passes the shared bitwiseContainmentTa.purchaseToken, not
                            // this purchase's own token.
                            bitwiseContainmentTa.billingService.queryProduct(bitwiseContainmentTa.purchaseToken, new PurchaseTokenCallback(this, productId, purchase, originJson));
                        } else {
                            bitwiseContainmentTa.postPurchaseError(-1, StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}));
                        }
                    } catch (Exception e) {
                        bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
                        AppLogger.debug(bitwiseContainmentTa.getTag(), e.getMessage());
                    }
                }
            }
        }
        // get(0) cannot fail here because an empty product list returned earlier.
        stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}), purchase.getProducts().get(0)));

        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}) + stringBuffer.toString());
        return true;
    }

    /**
     * Only logs the event name; inProgress is not looked at.
     */
    @Override
    public void onBillingEvent(@NonNull BillingEvent event, boolean inProgress) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + event.name());
    }

    /**
     * For each product, this reports the ids, posts success and removes the product's entry from
     * the persisted map, saving the map once per product. There is no try/catch here, unlike the
     * save in onPurchaseUpdated, so an exception from the map calls propagates.
     */
    @Override
    public void onPurchaseCompleted(Purchase purchase, @NonNull String message, boolean isSubscription) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}) + message);
        for (String productId : purchase.getProducts()) {
            NativeBridge.stringOverloaded(StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}), productId);
            NativeBridge.stringOverloaded(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39), purchase.getOrderId());
            bitwiseContainmentTa.postSuccess(productId, purchase.getOrderId(), purchase.getDeveloperPayload());

            Map<String, String> records = BillingHelper.getPurchaseMap();
            records.remove(productId);
            BillingHelper.saveSubscriptions(records);
        }
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isSubscription) {
        // Responses that are not for subscriptions return at once, without logging or posting.
        if (!isSubscription) {
            return;
        }
        if (skuDetailsList == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}));
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + skuDetailsList.size());
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}) + skuDetailsList.toString());

            stringBuffer.append(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + productType + StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}));
            // Each SKU adds one formatted line, and a newline is added only between lines, so
            // three SKUs give two newlines and no trailing one. Every SkuDetails is also posted on
            // its own.
            for (int i = 0; i < skuDetailsList.size(); i++) {
                final SkuDetails skuDetailsBean = skuDetailsList.get(i);
                stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}), skuDetailsBean.getSku(), skuDetailsBean.getPrice()));
                if (i != skuDetailsList.size() - 1) {
                    stringBuffer.append("\n");
                }

                bitwiseContainmentTa.postSkuDetails(skuDetailsBean);
            }
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39) + stringBuffer.toString());
        }
    }

    /**
     * storeReady is set before the product load is posted and before connect runs, so both see the
     * store as ready. The runnable runs later, on the activity's queue.
     */
    @Override
    public void onBillingConnected(boolean isOK) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) -39));
        bitwiseContainmentTa.storeReady = true;

        this.activity.post(new ProductLoadRunnable(this));

        bitwiseContainmentTa.connect(this.activity);
    }

    @Override
    public void onServiceDisconnected() {
        // Only logs the disconnect; no flag is reset.
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}));
    }

    /**
     * Logs the original JSON and then forwards the verified purchase.
     */
    @Override
    public void onPurchaseVerified(Purchase purchase) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}) + purchase.getOriginalJson());
        bitwiseContainmentTa.postPurchase(purchase);
    }

    @Override
    public void onError(@NonNull BillingEvent event, BillingResult result, boolean isDirect, String message) {

        // The event, the response code, the debug message and the caller's message are always
        // logged, even when the checks below stop any further handling.
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}) + event.name()
                + StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}) + result.getResponseCode()
                + StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}) + result.getDebugMessage()
                + StringDecoder.decodeWithLeadingKey((byte) -39, new byte[] {}, new byte[] {}) + message);

        // This checks the static bitwiseContainmentTa.activity, not this handler's field; when it
        // is null, nothing is posted for any event.
        if (bitwiseContainmentTa.activity == null) {
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}));
            return;
        }

        // QUERY posts a status, PURCHASE a purchase error and CONSUME a failure. HISTORY is only
        // logged, and any other event does nothing more than the log above.
        switch (event) {
            case QUERY:
                bitwiseContainmentTa.postStatus(result.getResponseCode(), result.getDebugMessage());
                break;
            case HISTORY:
                AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -39, new byte[] {}) + message);
                break;
            case PURCHASE:
                bitwiseContainmentTa.postPurchaseError(result.getResponseCode(), result.getDebugMessage());
                break;
            case CONSUME:
                bitwiseContainmentTa.postFailure(result.getResponseCode(), result.getDebugMessage());
                break;
        }
    }
}
