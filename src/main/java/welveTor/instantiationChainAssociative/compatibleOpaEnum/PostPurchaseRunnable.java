/*
 * Runnable that forwards one purchase: it logs the first product and the raw JSON, stores the JSON
 * through BillingHelper, then passes JSON, signature, first product, order id and payload to
 * bitwiseContainmentTa.genData.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PostPurchaseRunnable implements Runnable
{
	
	final Purchase purchase;
	final String purchaseJson;
	
	PostPurchaseRunnable(Purchase purchase, String purchaseJson)
	{
		this.purchase = purchase;
		this.purchaseJson = purchaseJson;
	}

	public void run()
	{
		// With an empty product list nothing is logged, saved or forwarded, and this check keeps
		// the get(0) calls below from failing.
		if (purchase.getProducts().size() > 0)
		{
			AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + purchase.getProducts().get(0));
			AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + purchaseJson);
			String signature = purchase.getSignature();
			String sku = purchase.getProducts().get(0);
			String orderId = purchase.getOrderId();
			String developerPayload = purchase.getDeveloperPayload();
			BillingHelper.saveValue(purchaseJson);
			bitwiseContainmentTa.genData(purchaseJson, signature, sku, orderId, developerPayload);
		}
	}
}
