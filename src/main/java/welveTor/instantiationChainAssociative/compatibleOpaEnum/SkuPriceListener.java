/*
 * Turns the SKU details for a completed purchase into a reported price. The first entry's price in
 * micros becomes a decimal amount, which is logged with its currency. The price and order id are
 * written through NativeBridge under decoded keys. Product id, purchase JSON, signature, price and
 * currency then go to NativeBridge.trackTransaction. A null or empty detail list produces nothing.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.res2.StringDecoder;

import java.util.List;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SkuPriceListener implements SkuDetailsResponseListener {

    final String purchaseJson;
    final PurchaseHandler manager;
    final String productId;
    final String signature;
    final Purchase purchase;

    SkuPriceListener(PurchaseHandler handler, Purchase purchase, String productId, String purchaseJson, String signature) {
        this.manager = handler;
        this.purchase = purchase;
        this.productId = productId;
        this.purchaseJson = purchaseJson;
        this.signature = signature;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        if ((skuDetailsList != null) && (skuDetailsList.size() > 0)) {
            // Only the first detail is read, even if more are returned.
            SkuDetails skuDetails = skuDetailsList.get(0);
            // Micros are millionths of the currency unit, so 4990000 becomes 4.99. Multiplying the
            // long by 1.0D first makes the division floating-point.
            double price = skuDetails.getPriceAmountMicros() * 1.0D / 1000000.0D;
            AppLogger.error(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) -12, new byte[]{}, new byte[]{}) + price + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}) + skuDetails.getPriceCurrencyCode());
            // The price is stored as its Double string form, so 4.99 is written as "4.99".
            NativeBridge.putString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -12), price + "");
            NativeBridge.putString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}), this.purchase.getOrderId());
            NativeBridge.trackTransaction(this.productId, this.purchaseJson, this.signature, price, skuDetails.getPriceCurrencyCode());
        }
    }
}
