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
    public void onPurchaseResult(@NonNull BillingEvent billingEvent, boolean z) {
        BillingManager.logMessage(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 91, new byte[0]) + billingEvent.name());
        BillingManager.consumeInFlight = false;
        BillingManager.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String str, @NonNull List<SkuDetails> list, boolean z) {
        if (list == null) {
            BillingManager.logMessage(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
            BillingManager.setupLatch.countDown();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        BillingManager.logMessage(StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + list.size());
        BillingManager.logMessage(StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + list.toString());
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
            BillingManager.postSkuDetails(skuDetails);
        }
        BillingManager.logMessage(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91) + stringBuffer.toString());
        BillingManager.consumeInFlight = true;
        BillingManager.setupLatch.countDown();
    }

    @Override
    public void onPurchaseFailure(@NonNull BillingEvent billingEvent, BillingResult billingResult, boolean z, String str) {
        BillingManager.consumeInFlight = false;
        AppLogger.info(BillingManager.getTag(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]) + str);
        BillingManager.billingResult = billingResult;
        BillingManager.setupLatch.countDown();
    }
}
