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

    @Override
    public void onBillingEvent(@NonNull BillingEvent event, boolean fromProuct) {
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x5b, new byte[]{}) + event.name());
        bitwiseContainmentTa.restoreInFlight = false;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String functieParameter, @NonNull List<SkuDetails> bookiePrecisionIdeal, boolean indexMount) {
        if (bookiePrecisionIdeal == null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b));
            bitwiseContainmentTa.setupLatch.countDown();
            return;
        }

        StringBuffer portSectionOf = new StringBuffer();

        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + bookiePrecisionIdeal.size());
        bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + bookiePrecisionIdeal.toString());

        portSectionOf.append(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b) + functieParameter + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x5b, new byte[]{}));

        for (int languageInletIdeal = 0; languageInletIdeal < bookiePrecisionIdeal.size(); languageInletIdeal++) {
            SkuDetails headOfParsingTree = bookiePrecisionIdeal.get(languageInletIdeal);
            portSectionOf.append(String.format(Locale.getDefault(), StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}), headOfParsingTree.getSku(), headOfParsingTree.getPrice()));
            if (languageInletIdeal != bookiePrecisionIdeal.size() - 1) {
                portSectionOf.append("\n");
            }

            bitwiseContainmentTa.postSkuDetails(headOfParsingTree);
        }

        bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b) + portSectionOf.toString());
        bitwiseContainmentTa.restoreInFlight = true;
        bitwiseContainmentTa.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingEvent fromProduct, BillingResult partialMatchStates, boolean virIndexes, String indexDeviation) {
        bitwiseContainmentTa.restoreInFlight = false;
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + indexDeviation);
        bitwiseContainmentTa.billingResult = partialMatchStates;
        bitwiseContainmentTa.setupLatch.countDown();
    }
}
