/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 5.x-7.x, an AAR outside Maven
 * Central). It talks to the stand-in store (PlayStore): a catalogue empty until code fills it, no owned purchases,
 * and every purchase flow ends as cancelled by the user unless a test switched the store to paid. Results arrive
 * on the main thread, as with the real client.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String packageName;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.packageName = context.getPackageName();
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    /** Shows the purchase screen; the user's answer comes later to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, final BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }
        if (!PlayStore.catalogue.containsKey(params.getSkuDetails().getSku())) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!PlayStore.paid) {
                    purchasesUpdatedListener.onPurchasesUpdated(
                            result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
                    return;
                }
                try {
                    BillingFlowParams.SubscriptionUpdateParams update = params.getSubscriptionUpdateParams();
                    Purchase purchase = PlayStore.buy(packageName, params.getSkuDetails(),
                            update == null ? null : update.getOldPurchaseToken());
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                            Collections.singletonList(purchase));
                } catch (JSONException e) {
                    purchasesUpdatedListener.onPurchasesUpdated(
                            result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()), null);
                }
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(final QueryPurchasesParams params, final PurchasesResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>());
                    return;
                }
                try {
                    listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
                            PlayStore.ownedOfType(params.getProductType()));
                } catch (JSONException e) {
                    listener.onQueryPurchasesResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()),
                            new ArrayList<Purchase>());
                }
            }
        });
    }

    public void queryPurchaseHistoryAsync(final String skuType, final PurchaseHistoryResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onPurchaseHistoryResponse(disconnected(), null);
                    return;
                }
                try {
                    listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""),
                            PlayStore.historyOfType(skuType));
                } catch (JSONException e) {
                    listener.onPurchaseHistoryResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()),
                            null);
                }
            }
        });
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onSkuDetailsResponse(disconnected(), null);
                    return;
                }
                List<SkuDetails> found = new ArrayList<>();
                for (String sku : params.getSkusList()) {
                    SkuDetails details = PlayStore.catalogue.get(sku);
                    if (details != null && details.getType().equals(params.getSkuType())) {
                        found.add(details);
                    }
                }
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onConsumeResponse(disconnected(), params.getPurchaseToken());
                } else if (PlayStore.take(params.getPurchaseToken())) {
                    listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.getPurchaseToken());
                } else {
                    listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."),
                            params.getPurchaseToken());
                }
            }
        });
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params,
            final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!ready) {
                        listener.onAcknowledgePurchaseResponse(disconnected());
                    } else if (PlayStore.acknowledge(params.getPurchaseToken())) {
                        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    } else {
                        listener.onAcknowledgePurchaseResponse(
                                result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."));
                    }
                } catch (JSONException e) {
                    listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()));
                }
            }
        });
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }
}
