/*
 * Looks up product details for one type on behalf of a single BillingCallback. A missing client
 * gives that callback NOT_CONNECTED with true and ends the run. Otherwise the IDs for the
 * requested type are queried, and the reply goes to a SkuDetailsHandler built from this runnable.
 */
package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.SkuDetailsParams;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

class SkuQueryRunnable implements Runnable {

    @Override
    public void run() {

        // check if billing is initialized
        if (BillingHelper.client == null) {

            callback.onBillingEvent(BillingEvent.NOT_CONNECTED, true);

            // Returning here is needed because the query below dereferences BillingHelper.client.
            return;
        }

        // pick the SKU list that matches the requested type
        List<String> skuList = new ArrayList<>();

        // An unrecognised type leaves the list empty, so nothing is sent and the callback hears
        // nothing.
        if (type.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}))) {

            skuList.addAll(BillingHelper.productIds);

        } else if (type.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 16))) {

            skuList.addAll(BillingHelper.subIds);
        }

        // if sku list was provided, send the query to billing client
        if (!skuList.isEmpty()) {

            SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();

            skuParams.setSkusList(skuList).setType(type);

            // Passing this gives the handler the type, callback and helper of the request.
            BillingHelper.client.querySkuDetailsAsync(skuParams.build(), new SkuDetailsHandler(this));
        }
    }

    // ── internals

    final String type;
    final BillingCallback callback;
    final BillingHelper helper;

    // ── constructors

    SkuQueryRunnable(BillingHelper helper, BillingCallback callback, String type) {
        super();

        this.helper = helper;
        this.callback = callback;
        this.type = type;
    }
}
