/*
 * Bridges Google Play billing, reached through BillingHelper, and a host activity that can run
 * work on its UI thread or its game thread. Public entry points check that a host activity is
 * stored and that checkPlayServices has succeeded, then hand a task to the UI thread. Results
 * travel back as small Runnable objects posted on the game thread by the post methods. All state
 * is static and shared by every caller: the host activity, the billing helper, load flags, product
 * lists and a purchase token. Restoring starts in connect, falls back to a stored purchase, and
 * either reports it, validates it with the token, or reports that nothing was restored.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.GooglePlayServicesUtil;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.config.ConfigLoader;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;

@SuppressLint("NamingConventionWarning")
public class bitwiseContainmentTa {

  /**
   * Only disconnect and validatePurchase check this for null. Every query method dereferences it
   * directly, so it must be assigned before any of them runs.
   */
  static BillingHelper billingService;
  /**
   * Cleared by queryInAppDetails just before its asynchronous query starts, so a true value left
   * from an earlier query is not read while the new one is running.
   */
  static boolean inAppDetailsLoaded;
  static BillingResult billingResult;
  static boolean subsDetailsLoaded;
  private static final boolean flagA = true;
  private static final boolean flagB = true;
  static CountDownLatch setupLatch;
  /**
   * Shared host for every post method. None of those methods checks for null, so each public entry
   * point checks this field first and only logs when it is null. initialize stores it even when it
   * is null, so later calls see null and stop early.
   */
  static subroutineStatusArgument activity;
  private static final String KEY_A = StringDecoder.decodeSeedFirst((byte) 121, new byte[] {},
      new byte[] {});
  private static final String KEY_B = StringDecoder.decodeSeedFirst((byte) 121, new byte[] {},
      new byte[] {});
  private static final String KEY_C = StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
      new byte[] {});
  private static final String KEY_D = StringDecoder.decodeSeedFirst((byte) 121, new byte[] {},
      new byte[] {});
  private static final String TAG = bitwiseContainmentTa.class.getSimpleName();
  static boolean storeReady = false;
  /**
   * Set to true only in checkPlayServices and never cleared in this class, so a failed check
   * leaves an earlier success in place.
   */
  private static boolean playServicesReady = false;
  /**
   * Makes beginRegistration run once. disconnect clears it so registration can start again.
   */
  static boolean registrationStarted = false;
  /**
   * disconnect sets this list, restoredPurchases and purchaseHistory to null but leaves
   * ownedProducts as it is. Code that uses those three lists after a disconnect needs them
   * assigned again, for example through the setters.
   */
  static List<String> skuList = new ArrayList<>();
  static List<String> purchaseHistory = new ArrayList<>();
  static List<String> restoredPurchases = new ArrayList<>();
  static List<String> ownedProducts = new ArrayList<>();
  static String lastState = "";
  /**
   * The token validatePurchase sends with its product query. Assigned through setPurchaseToken.
   */
  static String purchaseToken = "";
  /**
   * Used together with restorePending: checkRestoreFinished reports a failed restore only when
   * both are true and no product is owned.
   */
  static boolean historyLoaded = false;
  static boolean restorePending = false;

  /**
   * Returns the list it stores so the assignment can be used inside an expression.
   */
  static List setPurchaseHistory(List list) {
    purchaseHistory = list;
    return list;
  }

  // True while the current time lies before the timestamp stored in the JSON object.
  static boolean isUnexpired(JSONObject object) {
    // optString returns an empty string when the field is absent, and this check returns false
    // before Long.parseLong is given an empty string it cannot parse.
    if (StringUtil.isEmpty(object.optString(StringDecoder.decodeWithSeed(new byte[] {},
        new byte[] {}, (byte) 121)))) {
      return false;
    }
    long currentTimeMillis = System.currentTimeMillis();
    long limit = Long.parseLong(object.optString(StringDecoder.decodeWithSeed(new byte[] {},
        new byte[] {}, (byte) 121)));
    AppLogger.error(TAG,
        StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 121)
            + currentTimeMillis + StringDecoder.decodeWithSeed(new byte[] {},
                new byte[] {}, (byte) 121) + limit);
    // Strictly before: with currentTimeMillis 1000 and limit 2000 the result is true, and with
    // both equal to 2000 it is false.
    return currentTimeMillis < limit;
  }

  // Cuts the value off at the last occurrence of the separator, if present.
  static String stripSuffix(JSONObject object) {
    // optString never returns null, so value is at least empty. If the last separator sits at
    // index 5, substring(0, 5) keeps the first five characters. If there is no separator,
    // lastIndexOf returns -1 and value comes back unchanged.
    String value = object.optString(StringDecoder.decodeSeedFirst((byte) 121, new byte[] {},
        new byte[] {}));
    return value.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
        new byte[] {})) > -1
            ? value.substring(0,
                value.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
                    new byte[] {})))
            : value;
  }

  static void queryInAppDetails(subroutineStatusArgument argument) {
    inAppDetailsLoaded = false;
    logWithTime(StringDecoder.decodeSeedFirst((byte) 121,
        new byte[] {},
        new byte[] {}));
    // The query runs asynchronously and its results go to SkuDetailsListener, not to this method's
    // caller.
    billingService.queryStatusInApp(argument, new SkuDetailsListener());
  }

  static void querySubsDetails(subroutineStatusArgument argument) {
    subsDetailsLoaded = false;
    logWithTime(StringDecoder.decodeSeedFirst((byte) 121,
        new byte[] {},
        new byte[] {}));
    // Same pattern for subscriptions: the flag is cleared first and SkuQueryCallback receives the
    // results.
    billingService.queryStatusSubs(argument, new SkuQueryCallback());
  }

  public static void startSkuFlow(String skuId) {
    // activity is checked before playServicesReady because postFailure dereferences activity. With
    // a null activity the method can only log.
    if (activity == null) {
      AppLogger.info(TAG,
          StringDecoder.decodeWithSeed(new byte[] {},
              new byte[] {}, (byte) 121));
      return;
    }
    if (!playServicesReady) {
      postFailure(-1,
          StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
              new byte[] {}));
      return;
    }
    AppLogger.info(TAG,
        StringDecoder.decodeSeedFirst((byte) 121,
            new byte[] {}, new byte[] {}));
    activity.runOnUiThread(new SkuAddRunnable(skuId));
  }

  static void checkRestoreFinished() {
    String tag = TAG;
    AppLogger.info(tag,
        StringDecoder.decodeSeedFirst((byte) 121,
            new byte[] {}, new byte[] {}) + restorePending);
    AppLogger.info(tag,
        StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 121)
            + historyLoaded);
    AppLogger.info(tag,
        StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121, new byte[] {})
            + ownedProducts.size());
    // All three conditions must hold. A restore still pending, or one that found owned products,
    // posts nothing here.
    if (restorePending && historyLoaded && ownedProducts.size() == 0) {
      postRestoreResult(-1,
          StringDecoder.decodeSeedFirst((byte) 121,
              new byte[] {},
              new byte[] {}));
    }
  }

  static void postSetupEvent() {
    // Each post method wraps its arguments in a Runnable and queues it on the host's game thread.
    // It needs activity to be non-null.
    activity.runOnGameThread(new SetupEventTask());
  }

  static void postFailure(int code, String message) {
    activity.runOnGameThread(new ErrorEventRunnable(message, code));
  }

  static void postStatus(int code, String message) {
    activity.runOnGameThread(new StatusRunnable(message, code));
  }

  static void postSuccess(String productId, String orderId, String developerPayload) {
    activity.runOnGameThread(new PurchaseSuccessTask(productId, orderId, developerPayload));
  }

  public static void idle() {
  }

  public static boolean startPurchase(final String purchaseId, final String skuId) {
    // Here the play-services check comes first. It only logs and returns false, so it does not
    // need activity.
    if (!playServicesReady) {
      AppLogger.verbose(TAG,
          StringDecoder.decodeSeedFirst((byte) 121,
              new byte[] {},
              new byte[] {}));
      return false;
    }

    if (activity == null) {
      AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {}, new byte[] {}));
      return false;
    }

    AppLogger.info(TAG, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
        new byte[] {}));

    activity.runOnUiThread(new PurchaseQueryTask(purchaseId));
    // true means only that the query task was queued on the UI thread, not that a purchase
    // finished.
    return true;
  }

  static void postRestoreResult(int code, String message) {
    activity.runOnGameThread(new RestoreResultTask(message, code));
  }

  static String getTag() {
    return TAG;
  }

  public static void initialize() {
    AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
        new byte[] {}));
    // Whatever asFullRef reports as current is cast and then stored in the shared field, null
    // included.
    subroutineStatusArgument argument = (subroutineStatusArgument) asFullRef.getCurrentActivity();
    activity = argument;
    if (argument == null) {
      AppLogger.info(TAG, StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {},
          (byte) 121));
      return;
    }
    if (!playServicesReady) {
      // postInitError needs activity, which is non-null here because the null case already
      // returned.
      postInitError(-1, StringDecoder.decodeWithSeed(new byte[] {},
          new byte[] {}, (byte) 121));
      return;
    }
    argument.runOnUiThread(new InitTask());
  }

  public static void disconnect() {
    AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) 121,
        new byte[] {},
        new byte[] {}));
    if (billingService != null) {
      // Exceptions from release are logged and swallowed, so BillingHelper.disconnect and the list
      // and flag resets below still run.
      try {
        if (activity == null) {
          AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) 121,
              new byte[] {}, new byte[] {}));
        } else {
          billingService.release(activity);
        }
      } catch (Exception e) {
        AppLogger.error(TAG, e.getMessage());
      }
      BillingHelper.disconnect();
    }
    if (skuList != null) {
      skuList.clear();
      skuList = null;
    }
    if (restoredPurchases != null) {
      restoredPurchases.clear();
      restoredPurchases = null;
    }
    if (purchaseHistory != null) {
      purchaseHistory.clear();
      purchaseHistory = null;
    }

    storeReady = false;
    // Clearing registrationStarted lets a later beginRegistration set billing up again.
    registrationStarted = false;
  }

  static void postRestoreEvent() {
    activity.runOnGameThread(new RestoreEventTask());
  }

  public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  private static void logOwnedPurchases() {
    subroutineStatusArgument current = activity;
    if (current == null) {
      AppLogger.info(TAG, StringDecoder.decodeWithSeed(new byte[] {},
          new byte[] {}, (byte) 121));
      return;
    }
    if (!billingService.queryPurchasesInApp(current, new PurchasesResponseListener() {
      @Override
      public void onQueryPurchasesResponse(@NonNull BillingResult result,
          @NonNull List<Purchase> purchases) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            billingService.handlePurchases(billingService.getActivityKey(activity),
                StringDecoder.decodeSeedFirst((byte) -16, new byte[] {},
                    new byte[] {}), purchases);
            if (purchases.size() == 0) {
              AppLogger.verbose(getTag(),
                  StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) -16,
                      new byte[] {}));
            } else {
              AppLogger.verbose(getTag(),
                  StringDecoder.decodeSeedFirst((byte) -16,
                      new byte[] {},
                      new byte[] {}) + purchases.size()
                      + StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) -16,
                          new byte[] {}));
            }
          }
        });
      }
    })) {
      AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
          new byte[] {}));
    }
  }

  static void postPurchaseError(int code, String message) {
    activity.runOnGameThread(new PurchaseErrorTask(message, code));
  }

  static void postSkuDetails(SkuDetails details) {
    activity.runOnGameThread(new SkuDetailsTask(details));
  }

  public static void launchPurchaseScreen(final String skuId) {
    if (activity == null) {
      AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {},
          new byte[] {}));
      return;
    }

    if (!playServicesReady) {
      postFailure(-1, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
          new byte[] {}));
      return;
    }

    AppLogger.info(TAG, StringDecoder.decodeWithSeed(new byte[] {},
        new byte[] {}, (byte) 121));

    activity.runOnUiThread(new PendingItemTask(skuId));
  }

  public static void handlePurchaseResult(String purchaseData, String signature)
      throws JSONException {
    // Both guards only log and return, so a rejected call posts no event to the game thread.
    if (!playServicesReady) {
      AppLogger.verbose(TAG,
          StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121, new byte[] {}));
      return;
    }

    if (activity == null) {
      AppLogger.debug(TAG,
          StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121, new byte[] {}));
      return;
    }

    try {
      String tag = TAG;
      AppLogger.verbose(tag, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {},
          new byte[] {}) + purchaseData);
      AppLogger.verbose(tag, StringDecoder.decodeWithSeed(new byte[] {},
          new byte[] {}, (byte) 121) + signature);

      // The try block catches every exception, including a JSONException from this parse, and
      // turns it into a purchase error event. Nothing reaches the caller through the declared
      // throws clause.
      JSONObject object = new JSONObject(purchaseData);
      String purchaseId = stripSuffix(object);

      AppLogger.verbose(tag, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {},
          new byte[] {}) + purchaseId);

      // Writes the trimmed value back into the object before it is serialised, so the Purchase
      // below is built from the adjusted JSON and not from purchaseData.
      object.put(StringDecoder.decodeSeedFirst((byte) 121, new byte[] {},
          new byte[] {}), purchaseId);

      Purchase purchase = new Purchase(object.toString(), signature);

      AppLogger.verbose(tag, StringDecoder.decodeWithSeed(new byte[] {},
          new byte[] {}, (byte) 121) + purchase.getProducts().toString());

      // A purchase with no products is reported as an error and never reaches PurchaseProcessor.
      if (purchase.getProducts().size() == 0) {
        postPurchaseError(-1,
            StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 121));
        return;
      }

      // PurchaseProcessor receives both the Purchase and the modified JSONObject and runs on the
      // UI thread.
      activity.runOnUiThread(
          new PurchaseProcessor(purchase, object));
    } catch (Exception e) {
      postPurchaseError(-1, e.getMessage());
      AppLogger.error(TAG, e.getMessage());
    }

  }

  static void postOwnedPurchase(Purchase purchase, String originalData) {
    activity.runOnGameThread(new PostPurchaseRunnable(purchase, originalData));
  }

  public static void beginRegistration() {
    if (activity == null) {
      AppLogger.info(TAG, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
          new byte[] {}));
      return;
    }

    if (!playServicesReady) {
      postLaunchError(-1,
          StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
              new byte[] {}));
      return;
    }

    // The flag is set before the setup task is posted, so a second call made while setup is still
    // queued is ignored.
    if (registrationStarted) {
      AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {},
          new byte[] {}));
      return;
    }

    registrationStarted = true;
    AppLogger.info(TAG, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
        new byte[] {}));
    activity.runOnUiThread(new BillingSetupTask());
  }

  public static boolean checkPlayServices(final subroutineStatusArgument context) {
    // isGooglePlayServicesAvailable returns 0 for success, so any other result counts as
    // unavailable.
    if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != 0) {
      AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {}, new byte[] {}));
      return false;
    }
    AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
        new byte[] {}));
    // This is the gate every public entry point checks, so this method must succeed before
    // initialize, startPurchase and the others do any work.
    playServicesReady = true;
    return true;
  }

  public static void retryLaunch() {
    AppLogger.info(TAG, StringDecoder.decodeWithSeed(new byte[] {},
        new byte[] {}, (byte) 121));
    Activity current = activity;
    if (current == null) {
      AppLogger.info(TAG, StringDecoder.decodeSeedMiddle(new byte[] {},
          (byte) 121, new byte[] {}));
      return;
    }

    if (!playServicesReady) {
      // A failure here is reported on the restore channel, not through postLaunchError.
      postRestoreResult(-1, StringDecoder.decodeSeedFirst((byte) 121,
          new byte[] {}, new byte[] {}));
      return;
    }

    current.runOnUiThread(new RetryRunnable());
  }

  private static String formatNow() {
    Date date = new Date();
    // A new SimpleDateFormat with the default locale is built on each call, so no formatter is
    // shared between threads.
    return new SimpleDateFormat(StringDecoder.decodeSeedFirst((byte) 121,
        new byte[] {},
        new byte[] {})).format(date);
  }

  static void postLaunchError(int code, String message) {
    activity.runOnGameThread(new LaunchErrorRunnable(message, code));
  }

  static void validatePurchase(subroutineStatusArgument argument, Purchase purchase,
      String productId, String originalJson) {
    AppLogger.error(TAG,
        StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 121));
    try {
      BillingHelper helper = billingService;
      if (helper != null) {
        // The query uses the shared purchaseToken, not a token taken from the purchase argument.
        // That purchase, its product id and its JSON go to PurchaseVerifyTask.
        helper.queryProduct(purchaseToken,
            new PurchaseVerifyTask(argument, productId, purchase, originalJson));
      } else {
        // Without a billing helper, and for any exception raised while starting the query, the
        // result is reported as a failed restore.
        postRestoreResult(-1,
            StringDecoder.decodeWithSeed(new byte[] {},
                new byte[] {}, (byte) 121));
      }
    } catch (Exception e) {
      postRestoreResult(-1, e.getMessage());
      AppLogger.error(TAG, e.getMessage());
    }
  }

  static void queryProductDetails(final subroutineStatusArgument activity) {
    // The parameter hides the static activity field inside this method. A false return means the
    // history query could not start, and that is reported as a failed restore.
    if (!billingService.queryHistoryInAppFor(activity, new PurchaseHistoryListener())) {
      postRestoreResult(-1,
          StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121, new byte[] {}));
    }
  }

  public static void stub() {
  }

  static void postInitError(int code, String message) {
    activity.runOnGameThread(new InitErrorTask(message, code));
  }

  static String readStoredValue(Activity host) {
    // The lookup key is built from the value infiniteResolve gives for this host with a fixed
    // suffix appended, and is then passed through ConfigLoader.buildKey.
    return ConfigLoader.read(host,
        ConfigLoader.buildKey(mechanismOperatingRoutine.infiniteResolve(host)
            + StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
                new byte[] {})));
  }

  static void postPurchase(Purchase purchase) {
    activity.runOnGameThread(new PurchaseDataTask(purchase));
  }

  static void connect(subroutineStatusArgument argument) {
    // If the owned-purchases query cannot be started, restoring falls back to the purchase saved
    // in BillingHelper.
    if (!billingService.queryInAppForActivity(argument, new PurchasesQueryListener(argument))) {
      restoreStoredPurchase(argument);
    }
  }

  static void logWithTime(String message) {
    // The format string receives the timestamp from formatNow and then the message. The line is
    // logged at error level whatever it contains.
    String line = String.format(Locale.getDefault(),
        StringDecoder.decodeWithSeed(new byte[] {},
            new byte[] {}, (byte) 121), formatNow(), message);
    AppLogger.error(TAG, line);
  }

  static List setRestoredPurchases(List list) {
    restoredPurchases = list;
    return list;
  }

  static void postHistoryRecord(PurchaseHistoryRecord record) {
    activity.runOnGameThread(new PurchaseRecordTask(record));
  }

  static String setPurchaseToken(String token) {
    purchaseToken = token;
    return token;
  }

  static void restoreStoredPurchase(subroutineStatusArgument argument) {
    logWithTime(StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 121));
    String stored = BillingHelper.getStoredValue();
    // Only an empty saved value marks the restore as pending, and checkRestoreFinished then
    // decides whether to report that nothing was restored.
    if (!StringUtil.isEmpty(stored)) {
      try {
        JSONObject object = new JSONObject(stored);
        String purchaseId = stripSuffix(object);
        object.put(StringDecoder.decodeSeedFirst((byte) 121, new byte[] {},
            new byte[] {}), purchaseId);
        String tag = TAG;
        AppLogger.error(tag,
            StringDecoder.decodeWithSeed(new byte[] {},
                new byte[] {}, (byte) 121) + object.toString());
        // The signature is an empty string because the saved value carries only purchase JSON.
        Purchase purchase = new Purchase(object.toString(), "");
        // While the stored time limit lies in the future, the products count as owned at once and
        // are added to ownedProducts. That keeps the empty-list condition in checkRestoreFinished
        // from reporting failure. Otherwise the purchase has to be validated.
        if (isUnexpired(object)) {
          ownedProducts.addAll(purchase.getProducts());
          postOwnedPurchase(purchase, stored);
        } else {
          AppLogger.verbose(tag,
              StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 121,
                  new byte[] {}) + purchase.getProducts().size());
          if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
            postRestoreResult(-1,
                StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {},
                    (byte) 121));
            return;
          }
          // Only the first product id is checked online, together with the purchase's own JSON.
          validatePurchase(argument, purchase, purchase.getProducts().get(0),
              purchase.getOriginalJson());
        }
      } catch (JSONException e) {
        AppLogger.error(TAG, e.getMessage());
      }
    } else {
      restorePending = true;
      checkRestoreFinished();
    }
  }

  /**
   * These methods have no Java body. Their names and parameter lists must match the native
   * implementation, so a change here has to be made on the native side as well.
   */
  static native void asseRadianCom(int code, String message);

  static native void configurationSignal(int code, String message);

  static native void constructorSpl();

  static native void equQuaLoad();

  static native void foLifetimeLiteral();

  static native void frDe(int code, String message);

  static native void genData(String purchaseJson, String signature, String productId, String orderId, String developerPayload);

  static native void groupFlasScreen(int code, String message);

  static native void intBitmapIt(String productId, String orderId, String developerPayload);

  static native void mechSearch(String sku, String price, String title, String description);

  static native void profRecursiveList(int code, String message);

  static native void taskMagicBit(int code, String message);

}
