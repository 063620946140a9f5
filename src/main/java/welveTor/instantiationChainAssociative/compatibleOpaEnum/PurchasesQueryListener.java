/*
 * Receives the billing client's purchase query result and runs a PurchaseProcessTask for the list
 * on the activity's UI thread. The BillingResult is not inspected here, so the list is handed on
 * whatever its response code.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import java.util.List;

class PurchasesQueryListener implements PurchasesResponseListener {

    final subroutineStatusArgument activity;

    PurchasesQueryListener(subroutineStatusArgument activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        this.activity.runOnUiThread(new PurchaseProcessTask(this, purchases));
    }

}
