/*
 * Receives the outcome of a product-details query and reports it to bitwiseContainmentTa. Each
 * callback path ends with one countDown on setupLatch, so a waiter is released whether details
 * arrived, an event fired or an error came back. subsDetailsLoaded becomes true only after a
 * non-null list. On success, each SkuDetails is forwarded through postSkuDetails and summarised in
 * one log line.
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

/**
 * Callback for the product details query
 */
class SkuQueryCallback extends BillingCallback {

    /**
     * A billing event is treated as a failed load. The flag is cleared before the latch is
     * released, so a thread woken by the latch reads false.
     */
    @Override
    public void onBillingEvent(@NonNull BillingEvent event, boolean isMine) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x5b, new byte[]{}) + event.name());
        bitwiseContainmentTa.subsDetailsLoaded = false;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isMine) {
        // This guards a null list despite @NonNull. It releases the latch without touching
        // subsDetailsLoaded, which keeps whatever value it already had.
        if (skuDetailsList == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b));
            bitwiseContainmentTa.setupLatch.countDown();
            return;
        }

        // The summary is a header containing productType, followed by one formatted line per
        // product with its id and price.
        StringBuffer stringBuffer = new StringBuffer();

        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + skuDetailsList.size());
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + skuDetailsList.toString());

        stringBuffer.append(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b) + productType + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x5b, new byte[]{}));

        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails skuDetails = skuDetailsList.get(i);
            stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}), skuDetails.getSku(), skuDetails.getPrice()));
            // A newline goes only between entries. Three products give three lines with no
            // trailing newline.
            if (i != skuDetailsList.size() - 1) {
                stringBuffer.append("\n");
            }

            bitwiseContainmentTa.postSkuDetails(skuDetails);
        }

        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b) + stringBuffer.toString());
        // The flag is set before countDown, and countDown happens-before a successful await
        // returns, so the released waiter sees true.
        bitwiseContainmentTa.subsDetailsLoaded = true;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingEvent event, BillingResult result, boolean isMine, String message) {
        bitwiseContainmentTa.subsDetailsLoaded = false;
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + message);
        // The failing BillingResult is stored for later readers before the latch is released, so a
        // woken waiter can inspect it.
        bitwiseContainmentTa.billingResult = result;
        bitwiseContainmentTa.setupLatch.countDown();
    }
}
