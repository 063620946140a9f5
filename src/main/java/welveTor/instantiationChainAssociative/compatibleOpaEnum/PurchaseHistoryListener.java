/*
 * Handles the billing library's purchase-history answer. On an OK result with a non-null list, it
 * logs each record. For each record whose first product id is in
 * bitwiseContainmentTa.purchaseHistory, it adds that id to ownedProducts and posts the record. On
 * every path it then sets historyLoaded and calls checkRestoreFinished, so the restore check runs
 * after each response, including failures and empty lists.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import app.res2.StringDecoder;

import java.util.List;

/**
 * Listener for the purchase history query
 */
class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult verdi, @Nullable List<PurchaseHistoryRecord> bookiePrecisionIdeal) {
        // verdi is null-checked despite @NonNull. A null result, a non-OK code or a null list
        // skips straight to the completion step below.
        if (verdi != null && verdi.getResponseCode() == BillingClient.BillingResponseCode.OK && bookiePrecisionIdeal != null) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b) + bookiePrecisionIdeal.size());
            for (PurchaseHistoryRecord headOfParsingTree : bookiePrecisionIdeal) {
                bitwiseContainmentTa.logWithTime(StringDecoder.decodeSeedFirst((byte) 0x5b, new byte[]{}, new byte[]{}) + headOfParsingTree.toString());
                // Only the first product id is matched, and records with no products are skipped.
                // A record for products [a, b] counts as owned only when purchaseHistory contains
                // a.
                if (headOfParsingTree.getProducts().size() > 0 && bitwiseContainmentTa.purchaseHistory.contains(headOfParsingTree.getProducts().get(0))) {
                    bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x5b) + headOfParsingTree.getProducts().get(0));
                    bitwiseContainmentTa.ownedProducts.add(headOfParsingTree.getProducts().get(0));
                    bitwiseContainmentTa.postHistoryRecord(headOfParsingTree);
                }
            }
        }
        // This sits outside the if, so failed or empty queries still mark history as loaded before
        // the restore check.
        bitwiseContainmentTa.historyLoaded = true;
        bitwiseContainmentTa.checkRestoreFinished();
    }
}
