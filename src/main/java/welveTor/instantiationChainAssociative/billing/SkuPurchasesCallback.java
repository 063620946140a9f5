package welveTor.instantiationChainAssociative.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;
import java.util.List;

/** Handles the owned purchases of the listed products, each with its type (in-app when no types are given). */
class SkuPurchasesCallback implements PurchasesResponseListener {

  final BillingHelper helper;
  final Activity activity;
  final List<String> skuList;
  final List<String> types;

  SkuPurchasesCallback(BillingHelper helper, Activity activity, List<String> skuList, List<String> types) {
    this.helper = helper;
    this.activity = activity;
    this.skuList = skuList;
    this.types = types;
  }

  @Override
  public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
    for (Purchase purchase : purchases) {
      int index = purchase.getProducts().isEmpty() ? -1 : skuList.indexOf(purchase.getProducts().get(0));
      if (index < 0) {
        continue;
      }
      String type = types == null ? BillingHelper.TYPE_INAPP : types.get(index);
      helper.handlePurchases(helper.getActivityKey(activity), type, Collections.singletonList(purchase));
    }
  }
}
