/*
 * Forwards the result of a purchases query to BillingHelper.handlePurchases, converting the stored
 * activity to its key with getActivityKey and tagging the list with a decoded string.
 */
package welveTor.instantiationChainAssociative.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res2.StringDecoder;

import java.util.List;

class PurchasesQueryListener implements PurchasesResponseListener {

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {

        // The list is forwarded whatever billingResult reports; the library annotates it as
        // non-null.
        helper.handlePurchases(helper.getActivityKey(activity), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}), purchaseList);
    }

    // ── internals

    final Activity activity;
    final BillingHelper helper;

    // ── constructors

    PurchasesQueryListener(BillingHelper helper, Activity activity) {
        super();

        this.helper = helper;
        this.activity = activity;
    }
}
