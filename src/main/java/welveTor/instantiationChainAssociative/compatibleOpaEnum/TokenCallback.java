/*
 * ResponseCallback that completes a purchase after the token request answers, reading sku,
 * purchase and stored JSON from the wrapped PurchaseTokenCallback. Both outcomes first report sku
 * and order id through NativeBridge, then post either an owned purchase or a purchase error
 * through bitwiseContainmentTa.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.http.ResponseCallback;

/**
 * Callback for the result of a purchase token request.
 *
 * <p>On success, the response is merged with the stored JSON of the
 * purchase and the purchase is posted; on failure, a purchase error is posted.
 *
 * @see ResponseCallback
 */
class TokenCallback implements ResponseCallback {
	final PurchaseTokenCallback tokenCallback;

	TokenCallback(PurchaseTokenCallback callback) {
		this.tokenCallback = callback;
	}

	@Override
	public void onSuccess(final String message) {
		try {
			NativeBridge.report(StringDecoder.decodeSeedFirst((byte) -39, new byte[]{}, new byte[]{}), tokenCallback.sku);
			NativeBridge.report(StringDecoder.decodeSeedFirst((byte) -39, new byte[]{}, new byte[]{}), tokenCallback.purchase.getOrderId());
			AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -39, new byte[]{}) + message);
			// Either parse can throw JSONException, for example on a non-JSON response body; the
			// catch below turns that into error code -1 carrying the exception message.
			final JSONObject responseObject = new JSONObject(message);
			final JSONObject purchaseObject = new JSONObject(tokenCallback.purchaseJson);
			// The purchase object is passed first and the response second; which value wins on a
			// shared key is decided by BillingHelper.mergeJson.
			final JSONObject resultObject = BillingHelper.mergeJson(purchaseObject, responseObject);
			bitwiseContainmentTa.postOwnedPurchase(tokenCallback.purchase, resultObject.toString());
		} catch (JSONException e) {
			AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -39, new byte[]{}) + e.getMessage());
			bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
		}
	}

	@Override
	public void onError(final int errorCode, final String s) {
		NativeBridge.report(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -39), tokenCallback.sku);
		NativeBridge.report(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -39), tokenCallback.purchase.getOrderId());
		AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -39, new byte[]{}) + errorCode + StringDecoder.decodeSeedFirst((byte) -39, new byte[]{}, new byte[]{}) + s);
		// The caller's errorCode is posted unchanged, but the text s is only logged; the posted
		// message is a fixed decoded string.
		bitwiseContainmentTa.postPurchaseError(errorCode, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -39, new byte[]{}));
	}
}
