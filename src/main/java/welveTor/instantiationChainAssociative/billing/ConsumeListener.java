package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

class ConsumeListener implements ConsumeResponseListener {

    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onPurchaseCompleted(purchase, s, callback.activityName.equals(type));
            }

        } else {

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onError(BillingEvent.CONSUME, billingResult, callback.activityName.equals(type), null);
            }

            if (BillingHelper.debugEnabled) {

                BillingHelper.logIfDebug(StringDecoder.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }

    // ── internals

    private String type;
    private Purchase purchase;
    final BillingHelper helper;

    // ── constructors

    // Constructor to set the type and purchase
    public ConsumeListener(BillingHelper h, String _type, Purchase _purchase) {
        super();

        this.helper = h;
        this.type = _type;
        this.purchase = _purchase;
    }
}
