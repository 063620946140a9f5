package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Test-only access to the stand-in store: fill its catalogue, let the user own a product, switch it to paid. */
public final class PlayStoreTestAccess {
    private PlayStoreTestAccess() {
    }

    public static void reset() {
        PlayStore.reset();
    }

    public static void addProduct(String sku, String type, String price, long micros, String title)
            throws JSONException {
        PlayStore.addProduct(new SkuDetails(new JSONObject().put("productId", sku).put("type", type)
                .put("price", price).put("price_amount_micros", micros).put("price_currency_code", "USD")
                .put("title", title).put("description", title).toString()));
    }

    /** The user bought the product earlier; returns the purchase JSON. */
    public static String own(String packageName, String sku) throws JSONException {
        return PlayStore.buy(packageName, PlayStore.catalogue.get(sku), null).getOriginalJson();
    }

    public static void setPaid(boolean paid) {
        PlayStore.paid = paid;
    }
}
