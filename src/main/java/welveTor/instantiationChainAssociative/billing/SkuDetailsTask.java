package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/** Asks the store for the details of one product of the given type. */
class SkuDetailsTask implements Runnable {

  final BillingHelper helper;
  final String productId;
  final String productType;
  final SkuDetailsResponseListener listener;

  SkuDetailsTask(BillingHelper helper, String productId, String productType, SkuDetailsResponseListener listener) {
    this.helper = helper;
    this.productId = productId;
    this.productType = productType;
    this.listener = listener;
  }

  @Override
  public void run() {
    List<String> skuList = new ArrayList<>();
    skuList.add(productId);
    SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(productType).build();
    BillingHelper.client.querySkuDetailsAsync(params, listener);
  }
}
