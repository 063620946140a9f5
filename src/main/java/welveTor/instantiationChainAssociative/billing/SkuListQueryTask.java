/*
 * Requests product details for one product type, or tells all callbacks NOT_CONNECTED if the
 * client has not been created, flagging the callback whose name equals ownerType. The type string
 * chooses between BillingHelper.productIds and subIds. Results go to a SkuListDetailsHandler
 * carrying the same type and owner.
 */
package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.SkuDetailsParams;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

class SkuListQueryTask implements Runnable {

    @Override
    public void run() {

        if (BillingHelper.client == null) {

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onBillingEvent(BillingEvent.NOT_CONNECTED, callback.activityName.equals(ownerType));
            }

        } else {

            // pick the SKU list that matches the requested type
            List<String> skuList = new ArrayList<>();

            // A type that matches neither decoded string leaves the list empty; then no query is
            // sent and no callback is told.
            if (type.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}))) {

                skuList.addAll(BillingHelper.productIds);

            } else if (type.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 16))) {

                skuList.addAll(BillingHelper.subIds);
            }

            // if SKU list provided, send query to billing client
            if (!skuList.isEmpty()) {

                SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();

                // The same type string that chose the ID list is sent as the query's product type.
                skuParams.setSkusList(skuList).setType(type);

                // A fresh handler per query carries type and ownerType, so the asynchronous reply
                // can be tied to its request.
                BillingHelper.client.querySkuDetailsAsync(skuParams.build(), new SkuListDetailsHandler(helper, type, ownerType));
            }
        }
    }

    // ── internals

    final String type, ownerType;
    final BillingHelper helper;

    // ── constructors

    SkuListQueryTask(BillingHelper helper, String ownerType, String type) {
        super();

        this.helper = helper;
        this.ownerType = ownerType;
        this.type = type;
    }
}
