/*
 * Stand-in for the Tenjin Android SDK (com.tenjin.android.TenjinSDK, served as an AAR). Only the members the app
 * calls. It keeps what it is given (sessions, named events, transactions, ad impressions: lists tests can read)
 * and logs it; nothing is sent. The analytics installation id is made once per install and kept in the app's
 * preferences; the attribution it answers holds what it knows (that id and the customer user id), posted on the
 * main looper.
 */
package com.tenjin.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {
    private static final String TAG = "TenjinSDK";
    private static final String PREFS = "tenjinSdkPreferences";
    private static final String INSTALL_ID_KEY = "analytics_installation_id";

    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static TenjinSDK instance;

    public final String apiKey;
    public final List<String> sessions = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    public final List<String> transactions = new ArrayList<>();
    public final List<Object> adImpressions = new ArrayList<>();
    public AppStoreType appStore = AppStoreType.unspecified;
    public int appSubversion;
    private Context context;
    private String customerUserId;

    private TenjinSDK(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(context, apiKey);
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void appendAppSubversion(int subversion) {
        appSubversion = subversion;
    }

    public void setAppStore(AppStoreType type) {
        appStore = type;
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(INSTALL_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALL_ID_KEY, id).apply();
        }
        return id;
    }

    public void connect() {
        sessions.add(String.valueOf(System.currentTimeMillis()));
        Log.i(TAG, "connect (session " + sessions.size() + ")");
    }

    public void eventWithName(String name) {
        events.add(name);
        Log.i(TAG, "event " + name);
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        transactions.add(productName + " " + quantity + " x " + unitPrice + " " + currencyCode);
        Log.i(TAG, "transaction " + productName + " " + unitPrice + " " + currencyCode);
    }

    public void eventAdImpressionAppLovin(Object adInfo) {
        adImpressions.add(adInfo);
        Log.i(TAG, "AppLovin ad impression " + adInfo);
    }

    public void eventAdImpressionTopOn(Object adInfo) {
        adImpressions.add(adInfo);
        Log.i(TAG, "TopOn ad impression " + adInfo);
    }

    public void getAttributionInfo(final AttributionInfoCallback callback) {
        final Map<String, String> info = new HashMap<>();
        info.put(INSTALL_ID_KEY, getAnalyticsInstallationId());
        if (customerUserId != null) {
            info.put("customer_user_id", customerUserId);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(info);
            }
        });
    }
}
