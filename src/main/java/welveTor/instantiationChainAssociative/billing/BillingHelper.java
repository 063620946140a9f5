/*
 * Wraps one shared Google Play BillingClient and routes purchase, SKU-detail and history requests
 * through it using static state shared by the single instance. initialize() resets stored purchase
 * marks, builds the client once with a PurchasesUpdateHandler as its purchases listener, and
 * starts connecting. Every query goes through ensureConnected, which returns true only for an
 * already-ready client; otherwise it starts a connection and the request is dropped rather than
 * queued. BillingCallback objects, keyed by the activity's local class name, receive events, and
 * handlePurchases decides per purchase whether to verify, consume, acknowledge or record it as
 * pending. Purchase maps and lists are stored as Gson JSON in a SharedPrefsStore obtained from
 * SafePrefs.
 */
package welveTor.instantiationChainAssociative.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import veldeTo.primeAudio.coverRobust.asFullRef;

import app.res2.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import welveTor.instantiationChainAssociative.logging.prefs.SharedPrefsStore;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;
import welveTor.instantiationChainAssociative.http.HttpHelper;
import welveTor.instantiationChainAssociative.http.ResponseCallback;

@SuppressLint("NamingConventionWarning")
public class BillingHelper {

  /**
   * Shared by every caller; null until initialize builds it, and disconnect sets it back to null
   * only if the client was ready at that moment.
   */
  static BillingClient client;
  /**
   * Kept after the client is built so later calls can set the purchases listener again; it is null
   * before the first initialize, which is why release checks it.
   */
  private static BillingClient.Builder builder;
  private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108);
  public static final String TYPE_INAPP = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108,
      new byte[]{});
  public static final String TYPE_SUBS = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108,
      new byte[]{});
  /**
   * Key for the token-to-mark map written by savePurchases and read by getStoredPurchases and
   * initialize.
   */
  private static final String purchasesKey = StringDecoder.decode(new byte[]{},
      new byte[]{}, (byte) 108);
  /**
   * Written over the value of every stored token at the start of initialize.
   */
  public static final String RESET_MARK = StringDecoder.decodeByteFirst((byte) 108, new byte[]{},
      new byte[]{});
  /**
   * Stored against the token of each purchase that handlePurchases sees in the PENDING state.
   */
  public static final String PENDING_MARK = StringDecoder.decode(new byte[]{},
      new byte[]{}, (byte) 108);
  /**
   * Gates logIfDebug only; direct AppLogger calls elsewhere log whatever this flag says.
   */
  static boolean debugEnabled = false;

  /**
   * Read by getProductType, indexOfId and the index getters. The setters replace the reference,
   * and lists from Arrays.asList are fixed-size views of the caller's array.
   */
  static List<String> productIds = new ArrayList<>();
  static List<String> subIds = new ArrayList<>();

  /**
   * Holds at most one callback per activity key after register, with callbackMap mirroring it by
   * key; unregister keeps both in step.
   */
  static List<BillingCallback> callbacks = new ArrayList<>();
  private static Map<String,BillingCallback> callbackMap = new HashMap<>();

  /**
   * Used by handlePurchases only when acknowledgeFlag is false: it decides whether purchases that
   * are not yet acknowledged get acknowledged here.
   */
  static boolean autoAcknowledge = true;
  /**
   * When true, purchased items are handed to the callback's onPurchaseVerified and nothing is
   * consumed or acknowledged by handlePurchases.
   */
  static boolean acknowledgeFlag = true;


  /**
   * Reads through loadMap under the key from its own decode call, so it returns an empty map when
   * there is no top activity, no store or a blank value.
   */
  public static HashMap<String, String> getPurchaseMap() {
    return loadMap(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108));
  }

  final void querySkuListInApp(String activityName) {
    querySkuList(activityName, TYPE_INAPP);
  }

  final boolean queryInAppPurchases(String activityName, PurchasesResponseListener listener) {
    return queryPurchases(activityName, TYPE_INAPP, listener);
  }

  /**
   * Created eagerly while the class initializes; the private constructor keeps this the only
   * instance, and its instance fields (updateHandler, executor) are set during that construction.
   */
  private static final BillingHelper INSTANCE = new BillingHelper();

  public static BillingHelper getInstance() {
    return INSTANCE;
  }

  /**
   * Linear search of the list chosen by productType, returning the first matching position. For
   * productIds [a, b, c] and id b the result is 1; an absent id, or a type matching neither
   * constant, gives -1.
   */
  private int indexOfId(String id, String productType) {
    if (productType.equals(TYPE_INAPP)) {
      int index = 0;
      for(String productId:productIds){
        if(productId.equals(id)) {
          return index;
        }
        index++;
      }
    } else if (productType.equals(TYPE_SUBS)) {
      int index = 0;
      for(String productId:subIds){
        if(productId.equals(id)) {
          return index;
        }
        index++;
      }
    }
    return -1;
  }

  private BillingHelper() {
  }

  /**
   * A null argument leaves that list unchanged, so callers can replace only one of the two lists.
   */
  public static void setIdArrays(@Nullable String[] ids, @Nullable String[] subIdArray) {
    if (ids != null)
      productIds = Arrays.asList(ids);
    if (subIdArray != null) {
      subIds = Arrays.asList(subIdArray);
    }
  }

  /**
   * Returns false without writing when there is no top activity or no store. Otherwise it writes
   * the Gson JSON of the map under key and returns the store's result; an exception while
   * serializing or writing is logged and reported as false.
   */
  private static boolean saveToStore(String key, Map<String, String> purchaseMap) {
    Activity topActivity = asFullRef.getTopActivity();
    if (topActivity == null) return false;
    boolean result = false;
    String fileName = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    SharedPrefsStore sharedPreferences = SafePrefs.getStore(fileName);
    if (sharedPreferences == null) {
      return false;
    }
    try {
      Gson g = new Gson();
      String json = g.toJson(purchaseMap);
      AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108) + json);
      result = sharedPreferences.putStringDefault(key, json);
    } catch (Exception e) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108) + result);
    }
    return result;
  }

  public static void setProductIdList(@Nullable List<String> ids) {
    if (ids != null)
      productIds = ids;
  }

  /**
   * Null or empty lists are skipped, so an empty list never overwrites a stored one. Unlike
   * saveToStore there is no top-activity check and no catch, so write errors reach the caller.
   */
  public static void saveList(String key, List<String> purchaseList) {
    if (purchaseList != null && purchaseList.size() > 0) {
      String fileName = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
      SharedPrefsStore sharedPreferences = SafePrefs.getStore(fileName);
      if (sharedPreferences == null) {
        return;
      }
      Gson g = new Gson();
      String json = g.toJson(purchaseList);
      sharedPreferences.putStringDefault(key, json);
    }
  }

  /**
   * Returns an empty string when there is no top activity, no store or no stored value, so callers
   * cannot tell those cases from a stored empty string.
   */
  public static String getStoredValue() {
    HashMap<String, String> purchases = new HashMap<>();
    Activity topActivity = asFullRef.getTopActivity();
    if (topActivity == null) return "";
    String fileName = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    SharedPrefsStore sharedPreferences = SafePrefs.getStore(fileName);
    if (sharedPreferences == null) {
      return "";
    }
    String key = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    String value = sharedPreferences.getString(key, "");
    AppLogger.verbose(logTag, StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}) + value);
    return value;
  }

  public static void setDebugEnabled(boolean isDebug) {
    debugEnabled = isDebug;
  }

  /**
   * Returns an empty list when the store is missing or the key is absent; otherwise Gson parses
   * the JSON as a list of strings using StringListTypeToken, and malformed JSON surfaces as Gson's
   * exception.
   */
  public static List<String> loadList(String key) {
    List<String> result = new ArrayList<>();
    String fileName = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    SharedPrefsStore sharedPreferences = SafePrefs.getStore(fileName);
    if (sharedPreferences == null) {
      return result;
    }
    Gson g = new Gson();
    String jsonString = sharedPreferences.getString(key, null);
    if (jsonString == null) return result;
    Type collectionType = new StringListTypeToken().getType();
    result = g.fromJson(jsonString, collectionType);
    return result;
  }

  /**
   * True means only that the request was sent to the client. Unlike queryPurchases, a client that
   * is not ready is not asked to connect.
   */
  private boolean queryHistory(String activityName, String productType, PurchaseHistoryResponseListener listener) {
    if (isReady()) {
      client.queryPurchaseHistoryAsync(productType, listener);
      return true;
    } else
      return false;
  }

  public static boolean isReady() {
    if (client != null && client.isReady()) {
      return true;
    } else
      return false;
  }

  public static boolean savePurchases(Map<String, String> purchaseMap) {
    return saveToStore(purchasesKey, purchaseMap);
  }

  public static boolean saveValue(String value) {
    Activity topActivity = asFullRef.getTopActivity();
    if (topActivity == null) return false;
    boolean result = false;
    String fileName = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    SharedPrefsStore sharedPreferences = SafePrefs.getStore(fileName);
    if (sharedPreferences == null) {
      return false;
    }
    try {
      AppLogger.verbose(logTag, StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}) + value);
      String key = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
      result = sharedPreferences.putStringDefault(key, value);
    } catch (Exception e) {
      AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}) + result);
    }
    return result;
  }

  /**
   * When the client exists but is not ready, this starts a connection and returns false; the
   * listener is not called for this request, so the caller has to ask again once connected.
   */
  private boolean queryPurchases(String activityName, String productType, PurchasesResponseListener listener) {
    // Query the purchase async
    if (client == null) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108));
      return false;
    }
    if (!client.isReady()) {
      ensureConnected(activityName);
      return false;
    } else
      client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
    return true;
  }

  /**
   * startConnection is asynchronous, so even a connection that will succeed returns false here;
   * the outcome goes to the BillingSetupListener, which is given the activity name. Only a client
   * that is already ready returns true.
   */
  private boolean ensureConnected(String activityName) {
    if (client == null) {
      logIfDebug(StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}));
      return false;
    }
    if (!client.isReady()) {
      BillingSetupListener connectionListener = new BillingSetupListener(this, activityName);
      client.startConnection(connectionListener);
      return false;
    }
    return true;
  }

  /**
   * Runs the task on the calling thread only when already connected; otherwise the task is
   * discarded after a connection attempt starts.
   */
  private void runWhenConnected(String activityName, Runnable task) {
    if (!ensureConnected(activityName)) {
      return;
    }
    task.run();
  }

  public static void setSkuLists(@Nullable List<String> ids, @Nullable List<String> subIdArray) {
    if (ids != null)
      productIds = ids;
    if (subIdArray != null) {
      subIds = subIdArray;
    }
  }

  /**
   * Does nothing while there is no client. The consume result goes to ConsumeListener together
   * with the activity name and the purchase.
   */
  private void consume(String activityName, Purchase purchase, @Nullable String messageDefault) {
    if (client == null) return;

    ConsumeParams consumeParams =
        ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build();

    ConsumeListener listener = new ConsumeListener(this, activityName, purchase);
    client.consumeAsync(consumeParams, listener);
  }

  /**
   * Same flow as queryPurchases, with an extra debug line when the client is not ready and a
   * connection is started.
   */
  private boolean queryPurchasesChecked(String activityName, String productType, PurchasesResponseListener listener) {
    if (client == null) {
      AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}));
      return false;
    }
    if (!client.isReady()) {
      ensureConnected(activityName);
      AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}));
      return false;
    } else
      client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
    return true;
  }

  /**
   * Returns an empty map when there is no top activity, no store or a blank stored string; the
   * blank check comes before parsing, so an empty value never reaches JsonParser. Gson fills the
   * map from the parsed JSON object.
   */
  private static HashMap<String, String> loadMap(String key) {
    HashMap<String, String> result = new HashMap<>();
    Activity topActivity = asFullRef.getTopActivity();
    if (topActivity == null) return result;
    String fileName = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    SharedPrefsStore sharedPreferences = SafePrefs.getStore(fileName);
    if (sharedPreferences == null) {
      return result;
    }
    String jsonString = sharedPreferences.getString(key, "");
    AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}) + jsonString);
    Gson g = new Gson();
    JsonParser jsonParser = new JsonParser();
    if (StringUtil.isBlank(jsonString)) return result;
    result = g.fromJson(jsonParser.parse(jsonString).getAsJsonObject(), HashMap.class);
    return result;
  }

  final void consume(String activityName, Purchase purchase) {
    consume(activityName, purchase, null);
  }

  public static void setProductIds(@Nullable String[] ids) {
    if (ids != null)
      productIds = Arrays.asList(ids);
  }

  /**
   * Does nothing while there is no client; the acknowledge result goes to AcknowledgeListener with
   * the activity name and purchase.
   */
  final void acknowledge(String activityName, Purchase purchase) {
    if (client == null) return;
    AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = null;
    acknowledgePurchaseParams = AcknowledgePurchaseParams
        .newBuilder()
        .setPurchaseToken(purchase.getPurchaseToken());

    AcknowledgeListener ackPurchaseResponseListener = new AcknowledgeListener(this, activityName, purchase);
    client.acknowledgePurchase(acknowledgePurchaseParams.build(), ackPurchaseResponseListener);
  }

  /**
   * Copies every key of source into target as a string, overwriting keys target already has, and
   * returns target itself. For source {"a":1} and target {"a":"x","b":"y"}, target becomes
   * {"a":"1","b":"y"}.
   */
  public static JSONObject mergeJson(JSONObject target, JSONObject source)
      throws JSONException {

    Iterator<String> keys = source.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      String value = source.optString(key);
      target.put(key, value);
    }
    return target;
  }

  /**
   * The format string receives the package name, product id, product type and purchase token in
   * that order; HttpHelper.getAsync delivers the response to listener, so this returns before the
   * request completes.
   */
  public static void fetchUrl(Context context, String productId, String productType, String purchaseToken, ResponseCallback listener) throws IOException {
    String urlFormat;
    urlFormat = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108);
    String url = String.format(urlFormat, context.getPackageName(), productId, productType, purchaseToken);
    AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}) + url);
    ArrayMap<String, String> params = new ArrayMap<>();
    String cbKey = StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{});
    HttpHelper.getAsync(url, listener);
  }

  public static BillingClient getClient() {
    return client;
  }

  /**
   * The SkuListQueryTask runs only if the client is already connected; otherwise it is dropped
   * while a connection starts.
   */
  private void querySkuList(String activityName, String productType) {
    SkuListQueryTask task = new SkuListQueryTask(this, activityName, productType);
    this.runWhenConnected(activityName, task);
  }

  public static boolean saveSubscriptions(Map<String, String> purchaseMap) {
    return saveToStore(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108), purchaseMap);
  }

  public static void setSubIds(@Nullable String[] ids) {
    if (ids != null)
      subIds = Arrays.asList(ids);
  }

  public static void setSubIdList(@Nullable List<String> ids) {
    if (ids != null)
      subIds = ids;
  }


  public static void setAutoAcknowledge(boolean isAutoAcknowledge) {
    autoAcknowledge = isAutoAcknowledge;
  }

  /**
   * HistoryQueryTask receives the history results. It returns false without a connection attempt
   * when the client is not ready.
   */
  private boolean queryHistoryAsync(String activityName, String productType) {
    if (isReady()) {
      HistoryQueryTask task = new HistoryQueryTask(this, activityName);
      client.queryPurchaseHistoryAsync(productType, task);
      return true;
    } else
      return false;
  }

  /**
   * With no client, or a client that is not yet ready, every registered callback gets UNAVAILABLE,
   * and the flag passed with it is true only for callbacks of this activity. On the ready path a
   * one-item SKU query is sent, and PurchaseLauncher receives the details together with the
   * activity.
   */
  private void querySkuDetails(Activity activity, String subId, String productType) {
    final String activityName = getActivityKey(activity);
    if (client == null) {
      for (BillingCallback cb : callbacks) {
        cb.onBillingEvent(BillingEvent.UNAVAILABLE, cb.activityName.equals(activityName));
      }
      return;
    }

    boolean ready = ensureConnected(activityName);
    if (ready) {
      // not the first creation
      updateHandler.activityKey = activityName;
      builder.setListener(updateHandler);
      List<String> skuList = new ArrayList<>();
      skuList.add(subId);
      SkuDetailsParams.Builder skuBuilder = SkuDetailsParams.newBuilder();
      SkuDetailsParams query = skuBuilder.setSkusList(skuList).setType(productType).build();
      SkuDetailsResponseListener listener = new PurchaseLauncher(BillingHelper.this, activity);
      client.querySkuDetailsAsync(query, listener);
    } else {
      for (BillingCallback cb : callbacks) {
        cb.onBillingEvent(BillingEvent.UNAVAILABLE, cb.activityName.equals(activityName));
      }
    }
  }

  public static HashMap<String, String> getStoredPurchases() {
    return loadMap(purchasesKey);
  }

  public static void setSubIdListFrom(@Nullable List<String> ids) {
    if (ids != null)
      subIds = ids;
  }

  public static void setAcknowledgeFlag(boolean ackFlag) {
    acknowledgeFlag = ackFlag;
  }

  static void logIfDebug(String text) {
    if (debugEnabled) {
      AppLogger.debug(logTag, text);
    }
  }

  /**
   * A client that is not ready is neither ended nor cleared, so the next initialize reuses it
   * instead of building a new one.
   */
  public static void disconnect() {
    if (client != null && client.isReady()) {
      client.endConnection();
      client = null;
    }
  }

  public boolean queryInAppForActivity(Activity activity, PurchasesResponseListener listener) {
    return queryInAppPurchases(getActivityKey(activity), listener);
  }

  /**
   * The in-app list is checked first, so an id present in both lists reports TYPE_INAPP; an id in
   * neither gives null.
   */
  public String getProductType(String productId) {
    logIfDebug(StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}) + productId);
    logIfDebug(StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}) + productIds);
    logIfDebug(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}) + subIds);
    if (productIds.contains(productId)) {
      return TYPE_INAPP;
    } else if (subIds.contains(productId)) {
      return TYPE_SUBS;
    }
    return null;
  }

  public void fetchSkuDetails(Activity activity, String productType, String productId, SkuDetailsResponseListener listener) {
    SkuDetailsTask task = new SkuDetailsTask(this, productId, productType, listener);
    runWhenConnected(getActivityKey(activity), task);
  }

  public boolean querySubsHistoryFor(Activity activity, PurchaseHistoryResponseListener listener) {
    return queryHistory(getActivityKey(activity), TYPE_SUBS, listener);
  }

  /**
   * Two instances of the same activity class share one key, so a newer registration replaces the
   * older one. The backward loop removes every earlier callback with that key before the new one
   * is appended, and the instance is returned for chaining.
   */
  public BillingHelper register(Activity activity, BillingCallback callback) {
    callback.activityName = getActivityKey(activity);
    callbackMap.put(getActivityKey(activity), callback);
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      BillingCallback cb = callbacks.get(i);
      if (cb.activityName.equals(callback.activityName)) callbacks.remove(cb);
    }
    callbacks.add(callback);
    return this;
  }

  /**
   * Iterates backwards so removing an element does not shift the entries still to be checked.
   */
  public void unregister(Activity activity) {
    String activityName = getActivityKey(activity);
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      BillingCallback cb = callbacks.get(i);
      if (cb.activityName.equals(activityName)) {
        removeCallback(cb);
        callbackMap.remove(activityName);
      }
    }
  }

  /**
   * The SkuQueryRunnable, carrying the caller's callback and product type, runs only if the client
   * is already connected.
   */
  public void queryStatus(Activity activity, String productType, BillingCallback callback) {
    final SkuQueryRunnable task = new SkuQueryRunnable(this, callback, productType);
    this.runWhenConnected(getActivityKey(activity), task);
  }

  /**
   * Out-of-range indexes, including negative ones, return null instead of throwing.
   */
  public String getProductIdAt(int index) {
    if (index < 0 || index >= productIds.size()) return null;
    return productIds.get(index);
  }

  public String getSubIdAt(int index) {
    if (index < 0 || index >= subIds.size()) return null;
    return subIds.get(index);
  }

  public boolean queryPurchasesSubs(Activity activity, PurchasesResponseListener listener) {
    return queryPurchases(getActivityKey(activity), TYPE_SUBS, listener);
  }

  public int indexOfSub(String id) {
    return indexOfId(id, TYPE_SUBS);
  }

  public boolean queryPurchasesForSubs(Activity activity, PurchasesResponseListener listener) {
    return queryPurchasesSubs(activity, listener);
  }

  /**
   * Same flow as querySkuDetails, fixed to TYPE_SUBS; PurchaseDetailCallback gets the existing
   * purchase along with the activity.
   */
  public void queryPurchaseDetail(Activity activity, Purchase purchase, String subId) {
    final String activityName = getActivityKey(activity);
    if (client == null) {
      for (BillingCallback cb : callbacks) {
        cb.onBillingEvent(BillingEvent.UNAVAILABLE, cb.activityName.equals(activityName));
      }
      return;
    }

    boolean ready = ensureConnected(activityName);
    if (ready) {
      updateHandler.activityKey = activityName;
      builder.setListener(updateHandler);
      List<String> skuList = new ArrayList<>();
      skuList.add(subId);
      SkuDetailsParams.Builder skuBuilder = SkuDetailsParams.newBuilder();
      SkuDetailsParams query = skuBuilder.setSkusList(skuList).setType(TYPE_SUBS).build();
      SkuDetailsResponseListener listener = new PurchaseDetailCallback(this, purchase, activity);
      client.querySkuDetailsAsync(query, listener);
    } else {
      for (BillingCallback cb : callbacks) {
        cb.onBillingEvent(BillingEvent.UNAVAILABLE, cb.activityName.equals(activityName));
      }
    }
  }

  public void querySkuDetailsInApp(Activity activity, String id) {
    querySkuDetails(activity, id, TYPE_INAPP);
  }

  public boolean queryHistorySubsAsync(Activity activity) {
    return queryHistoryAsync(getActivityKey(activity), TYPE_SUBS);
  }


  public int indexOfInApp(String id) {
    return this.indexOfId(id, TYPE_INAPP);
  }

  public void queryStatusInApp(Activity activity, BillingCallback callback) {
    queryStatus(activity, TYPE_INAPP, callback);
  }

  public void consumeForActivity(Activity activity, Purchase purchase) {
    consume(getActivityKey(activity), purchase, null);
  }

  public void querySkuListInAppFor(Activity activity) {
    querySkuListInApp(getActivityKey(activity));
  }

  /**
   * An instance field, so it is created during the constructor call that builds INSTANCE, even
   * though it is declared after that static field.
   */
  private PurchasesUpdateHandler updateHandler = new PurchasesUpdateHandler(this);

  /**
   * Marks every stored token with RESET_MARK before anything else; putting values for existing
   * keys while iterating keySet is not a structural change, so the iteration stays valid. The
   * client is built only once under the lock, with pending purchases enabled; later calls only set
   * the listener on the saved builder.
   */
  public BillingHelper initialize(Activity activity) {
    HashMap<String, String> map = getStoredPurchases();
    Set<String> tokens = map.keySet();
    for (String token : tokens) {
      map.put(token, RESET_MARK);
    }
    savePurchases(map);
    AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}));
    this.updateHandler.activityKey = getActivityKey(activity);
    if (client == null) {
      // first creation
      synchronized (this) {
        if (client == null) {
          builder = BillingClient.newBuilder(activity);
          client = builder.setListener(updateHandler)
              .enablePendingPurchases().build();
        } else {
          builder.setListener(updateHandler);
        }
      }
    } else {
      builder.setListener(updateHandler);
    }

    // On the first call the client has only just started connecting, so ensureConnectedFor returns
    // false and none of these queries run here; they run only when the client was already
    // connected.
    synchronized (this) {
      boolean connected = this.ensureConnectedFor(activity);

      if (connected) {
        this.querySkuListInAppFor(activity);
        this.querySkuListSubsFor(activity);
        this.queryInAppPurchases(getActivityKey(activity), new PurchasesQueryListener(this, activity));
      }
    }
    return this;
  }

  public boolean queryPurchasesInApp(Activity activity, PurchasesResponseListener listener) {
    return queryPurchasesChecked(getActivityKey(activity), TYPE_INAPP, listener);
  }

  public void consumeWithToken(Activity activity, Purchase purchaseToken, @Nullable String messageDefault) {
    consume(getActivityKey(activity), purchaseToken, messageDefault);
  }

  public boolean ensureConnectedFor(Activity activity) {
    return ensureConnected(getActivityKey(activity));
  }

  public void queryDetailsPurchase(Activity activity, @NonNull List<String> skuList, @Nullable List<String> types) {
    if (client == null) return;

    this.queryInAppForActivity(activity, new SkuPurchasesCallback(this, activity, skuList, types));
  }

  /**
   * A null or empty id fails at once on the calling thread; otherwise TokenFetcher runs on the
   * single-thread executor, so requests run one at a time, in submission order, off the caller's
   * thread.
   */
  public void queryProduct(String id, FailCallback failCallback) {
    if (TextUtils.isEmpty(id)) {
      failCallback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 108));
      return;
    }
    TokenFetcher task = new TokenFetcher(this, id, failCallback);
    executor.submit(task);
  }

  public boolean queryPurchasesSubsChecked(Activity activity, PurchasesResponseListener listener) {
    return queryPurchasesChecked(getActivityKey(activity), TYPE_SUBS, listener);
  }

  /**
   * Clears the builder's listener and this activity's callbacks but leaves the client connected;
   * disconnect ends it.
   */
  public void release(Activity activity) {
    if(builder != null) builder.setListener(null);
    this.unregister(activity);
  }

  /**
   * A single worker thread, so tasks from queryProduct never run concurrently with one another.
   */
  private ExecutorService executor = Executors.newSingleThreadExecutor();

  public void querySkuListSubs(String activityName) {
    querySkuList(activityName, TYPE_SUBS);
  }

  public boolean queryHistoryInAppAsync(Activity activity) {
    return queryHistoryAsync(getActivityKey(activity), TYPE_INAPP);
  }

  /**
   * The local class name is the key, so all instances of one activity class share callbacks and
   * handler routing.
   */
  public String getActivityKey(Activity activity) {
    return activity.getLocalClassName();
  }

  public void queryStatusSubs(Activity activity, BillingCallback callback) {
    queryStatus(activity, TYPE_SUBS, callback);
  }

  /**
   * Does nothing while there is no client; the ids become a list and no product types are passed.
   */
  public void queryDetails(Activity activity, @NonNull String... skuId) {
    if (client == null) return;
    this.queryDetailsPurchase(activity, Arrays.asList(skuId), null);
  }

  public void acknowledgeForActivity(Activity activity, Purchase purchase) {
    acknowledge(getActivityKey(activity), purchase);
  }

  /**
   * Every purchase is offered to every registered callback, and isPurchaseAllowed is called even
   * for other activities' callbacks with isValid false. Only the callback whose key matches acts,
   * and register keeps one per key, so each purchase is consumed or acknowledged at most once per
   * call.
   */
  public void handlePurchases(String activityName, String productType, List<Purchase> purchases) {
    if (purchases != null && !purchases.isEmpty()) {
      for (Purchase purchase : purchases) {
        for (BillingCallback callback : callbacks) {
          boolean isValid = callback.activityName.equals(activityName);
          boolean processed = callback.isPurchaseAllowed(productType, purchase, isValid);
          if (isValid) {
            // For a purchased in-app item the callback's answer picks consume over acknowledge;
            // subscriptions are only acknowledged. The continue skips the trailing debug line.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
              // 이 경우, acknowledge해야함//사용자 권한부여
              if (acknowledgeFlag) {
                callback.onPurchaseVerified(purchase);
              } else {
                if (productType.equals(TYPE_INAPP)) {
                  if (processed) {
                    consume(activityName, purchase);
                  } else if (autoAcknowledge && !purchase.isAcknowledged()) {
                    acknowledge(activityName, purchase);
                  }
                } else if (productType.equals(TYPE_SUBS)) {
                  if (autoAcknowledge && !purchase.isAcknowledged()) {
                    acknowledge(activityName, purchase);
                  }
                }
              }
              continue;
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
              // 미지급상태(결제가 완료되지 않음)이면 store에 저장한다.

              HashMap<String, String> map = getStoredPurchases();
              // Each pending purchase rereads the stored map, adds its token and saves again, so
              // earlier tokens are kept.
              map.put(purchase.getPurchaseToken(), PENDING_MARK);
              savePurchases(map);
              AppLogger.debug(logTag, StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
            }
            // Purchases that are neither PURCHASED nor PENDING are only logged.
            logIfDebug(StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
          }
        }
      }
    }
  }

  public boolean queryHistoryInAppFor(Activity activity, PurchaseHistoryResponseListener listener) {
    return queryHistory(getActivityKey(activity), TYPE_INAPP, listener);
  }

  public void removeCallback(BillingCallback callback) {
    callbacks.remove(callback);
  }

  public void querySkuListSubsFor(Activity activity) {
    querySkuListSubs(getActivityKey(activity));
  }

  /**
   * With no client, every callback gets UNAVAILABLE, flagged true only for this activity. The
   * feature check treats only FEATURE_NOT_SUPPORTED as unavailable; any other response code,
   * errors included, goes on to the subscription SKU query.
   */
  public void querySubs(Activity activity, String subId) {
    final String activityKey = getActivityKey(activity);
    if (client == null) {
      for (BillingCallback cb : callbacks) {
        cb.onBillingEvent(BillingEvent.UNAVAILABLE, cb.activityName.equals(activityKey));
      }
      return;
    }
    BillingResult billingResult =
        client.isFeatureSupported(StringDecoder.decodeByteFirst((byte) 108, new byte[]{}, new byte[]{}));
    if (
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ==
            billingResult.getResponseCode()) {
      for (BillingCallback cb : callbacks) {
        cb.onBillingEvent(BillingEvent.UNAVAILABLE, cb.activityName.equals(activityKey));
      }
      // Checking the flag first skips building the message string when debug logging is off.
      if (debugEnabled) {
        logIfDebug(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 108, new byte[]{})
            + billingResult.getDebugMessage());
      }
    } else {
      querySkuDetails(activity, subId, TYPE_SUBS);
    }
  }

}
