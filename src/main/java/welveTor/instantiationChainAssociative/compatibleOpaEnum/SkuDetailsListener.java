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
    public void onBillingEvent(@NonNull BillingEvent billingEvent, boolean z) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 91, new byte[0]) + billingEvent.name());
        bitwiseContainmentTa.consumeInFlight = false;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String str, @NonNull List<SkuDetails> list, boolean z) {
        if (list == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
            bitwiseContainmentTa.setupLatch.countDown();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + list.size());
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + list.toString());
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
        sb.append(str);
        sb.append(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 91, new byte[0]));
        stringBuffer.append(sb.toString());
        // One line per SKU, each detail also handed to the manager
        for (int i = 0; i < list.size(); i++) {
            SkuDetails skuDetails = list.get(i);
            stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]), skuDetails.getSku(), skuDetails.getPrice()));
            if (i != list.size() - 1) {
                stringBuffer.append("\n");
            }
            bitwiseContainmentTa.postSkuDetails(skuDetails);
        }
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91) + stringBuffer.toString());
        bitwiseContainmentTa.consumeInFlight = true;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingEvent billingEvent, BillingResult billingResult, boolean z, String str) {
        bitwiseContainmentTa.consumeInFlight = false;
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + str);
        bitwiseContainmentTa.billingResult = billingResult;
        bitwiseContainmentTa.setupLatch.countDown();
    }
}
