/*
 * Receives billing callbacks and records their outcome in fields on bitwiseContainmentTa. Every
 * path through each of the three callbacks ends with one setupLatch.countDown, so a thread waiting
 * on that latch is released whether SKU details arrived, a billing event came in or an error was
 * reported. Only a non-null SKU list sets inAppDetailsLoaded to true. Billing events and errors
 * set it to false, and a null list leaves it unchanged.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.res2.StringDecoder;

import java.util.List;
import java.util.Locale;

import welveTor.instantiationChainAssociative.billing.BillingEvent;
import welveTor.instantiationChainAssociative.billing.BillingCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SkuDetailsListener extends BillingCallback {
    @Override
    public void onBillingEvent(@NonNull BillingEvent billingEvent, boolean isMine) {
        // Any billing event counts as details not loaded, and the event name is added to the log
        // so the cause can be told apart.
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 91, new byte[0]) + billingEvent.name());
        bitwiseContainmentTa.inAppDetailsLoaded = false;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isMine) {
        // A null list is checked despite the NonNull annotation; the latch is still released, but
        // inAppDetailsLoaded keeps its previous value.
        if (skuDetailsList == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
            bitwiseContainmentTa.setupLatch.countDown();
            return;
        }
        // sb builds a header around productType; stringBuffer collects that header plus one
        // formatted line per SKU for the single log entry below.
        StringBuffer stringBuffer = new StringBuffer();
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + skuDetailsList.size());
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + skuDetailsList.toString());
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
        sb.append(productType);
        sb.append(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 91, new byte[0]));
        stringBuffer.append(sb.toString());
        // One line per SKU, each detail also handed to the manager
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails skuDetails = skuDetailsList.get(i);
            stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]), skuDetails.getSku(), skuDetails.getPrice()));
            // A newline goes between entries but not after the last, so three SKUs give three
            // lines joined by two newlines. An empty list leaves only the header.
            if (i != skuDetailsList.size() - 1) {
                stringBuffer.append("\n");
            }
            // Each SkuDetails is handed on as soon as it is formatted, in list order.
            bitwiseContainmentTa.postSkuDetails(skuDetails);
        }
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91) + stringBuffer.toString());
        // The flag is written before countDown, so it is already set when a waiting thread is
        // released.
        bitwiseContainmentTa.inAppDetailsLoaded = true;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingEvent billingEvent, BillingResult billingResult, boolean isMine, String message) {
        bitwiseContainmentTa.inAppDetailsLoaded = false;
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + message);
        // The BillingResult is stored before the latch is released, so a waiter can read it at
        // once. It may be null, because this parameter is not marked NonNull.
        bitwiseContainmentTa.billingResult = billingResult;
        bitwiseContainmentTa.setupLatch.countDown();
    }
}
