package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.SkuDetailsParams;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

class SkuRetryRunnable implements Runnable {

    @Override
    public void run() {

        if (BillingHelper.client == null) {

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onBillingEvent(BillingEvent.NOT_CONNECTED, callback.activityName.equals(ownerType));
            }

        } else {

            // pick the SKU list that matches the requested type
            List<String> skuList = new ArrayList<>();

            if (type.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}))) {

                skuList.addAll(BillingHelper.productIds);

            } else if (type.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 16))) {

                skuList.addAll(BillingHelper.subIds);
            }

            // if SKU list provided, send query to billing client
            if (!skuList.isEmpty()) {

                SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();

                skuParams.setSkusList(skuList).setType(type);

                BillingHelper.client.querySkuDetailsAsync(skuParams.build(), new SkuDetailsRetryHandler(helper, type, ownerType));
            }
        }
    }

    // ── internals

    final String type, ownerType;
    final BillingHelper helper;

    // ── constructors

    SkuRetryRunnable(BillingHelper h, String t1, String t2) {
        super();

        this.helper = h;
        this.ownerType = t1;
        this.type = t2;
    }
}
