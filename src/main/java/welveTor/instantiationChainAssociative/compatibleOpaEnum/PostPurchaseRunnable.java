package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PostPurchaseRunnable implements Runnable
{
	
	final Purchase purchase;
	final String type;
	
	PostPurchaseRunnable(Purchase purchase, String type)
	{
		this.purchase = purchase;
		this.type = type;
	}

	public void run()
	{
		if (purchase.getProducts().size() > 0)
		{
			AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + purchase.getProducts().get(0));
			AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + type);
			String signature = purchase.getSignature();
			String sku = purchase.getProducts().get(0);
			String orderId = purchase.getOrderId();
			String developerPayload = purchase.getDeveloperPayload();
			BillingHelper.saveValue(type);
			bitwiseContainmentTa.genData(type, signature, sku, orderId, developerPayload);
		}
	}
}
