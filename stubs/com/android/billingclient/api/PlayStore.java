/*
 * Part of the stand-in for Google Play Billing (com.android.billingclient:billing 5.x-7.x, an AAR outside Maven
 * Central): the store on the device behind BillingClient. Its catalogue is empty until code fills it, the user owns
 * nothing, and it answers unpaid: every purchase flow ends as cancelled by the user. Only code in this package can
 * fill the catalogue or switch the store to paid, and only the tests put code here.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlayStore {
    /** Product id to its details; each details JSON carries its "type". */
    static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    /** Purchases the user owns now (JSON objects, each with its "type"). */
    static final List<JSONObject> owned = new ArrayList<>();
    /** Every purchase the user made (JSON objects, each with its "type"). */
    static final List<JSONObject> history = new ArrayList<>();
    /** False: the user cancels every purchase flow. */
    static boolean paid = false;
    private static int orders = 0;

    private PlayStore() {
    }

    static void reset() {
        catalogue.clear();
        owned.clear();
        history.clear();
        paid = false;
        orders = 0;
    }

    static void addProduct(SkuDetails details) {
        catalogue.put(details.getSku(), details);
    }

    /** The user pays for the product: it becomes owned (replacing the subscription oldToken names) and is recorded. */
    static Purchase buy(String packageName, SkuDetails details, String oldToken) throws JSONException {
        orders++;
        JSONObject json = new JSONObject();
        json.put("orderId", "GPA.0000-" + orders);
        json.put("packageName", packageName);
        json.put("productId", details.getSku());
        json.put("purchaseTime", System.currentTimeMillis());
        json.put("purchaseState", 0);
        json.put("purchaseToken", "token-" + details.getSku() + "-" + orders);
        json.put("acknowledged", false);
        if (oldToken != null) {
            take(oldToken);
        }
        JSONObject stored = new JSONObject(json.toString());
        stored.put("type", details.getType());
        owned.add(stored);
        history.add(new JSONObject(stored.toString()));
        return new Purchase(json.toString(), "");
    }

    static List<Purchase> ownedOfType(String type) throws JSONException {
        List<Purchase> result = new ArrayList<>();
        for (JSONObject json : owned) {
            if (json.optString("type").equals(type)) {
                result.add(new Purchase(withoutType(json), ""));
            }
        }
        return result;
    }

    static List<PurchaseHistoryRecord> historyOfType(String type) throws JSONException {
        List<PurchaseHistoryRecord> result = new ArrayList<>();
        for (JSONObject json : history) {
            if (json.optString("type").equals(type)) {
                result.add(new PurchaseHistoryRecord(withoutType(json), ""));
            }
        }
        return result;
    }

    /** Removes the owned purchase with this token (a consumed product); false when the user does not own it. */
    static boolean take(String token) {
        for (Iterator<JSONObject> it = owned.iterator(); it.hasNext(); ) {
            if (it.next().optString("purchaseToken").equals(token)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    static boolean acknowledge(String token) throws JSONException {
        for (JSONObject json : owned) {
            if (json.optString("purchaseToken").equals(token)) {
                json.put("acknowledged", true);
                return true;
            }
        }
        return false;
    }

    private static String withoutType(JSONObject json) throws JSONException {
        JSONObject copy = new JSONObject(json.toString());
        copy.remove("type");
        return copy.toString();
    }
}
