package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Adds a SKU to the tracked SKU lists.
 *
 * <p>Each list that does not yet contain the SKU gets it added and is then
 * saved. When the billing client is not ready, an error with code -1 is
 * posted instead.
 */
class SkuAddRunnable implements Runnable 
{
	
	final String sku;
	
	SkuAddRunnable(String sku)
	{
		this.sku = sku;
	}

	public void run()
	{
		if (BillingManager.billingService != null && BillingManager.storeReady)
		{
			AppLogger.info(BillingManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91) + sku);
			if (!BillingManager.inAppSkus.contains(sku)) {
				BillingManager.inAppSkus.add(sku);
				BillingHelper.saveList(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91), BillingManager.inAppSkus);
			}
			if(!BillingManager.skuList.contains(sku)){
				BillingManager.skuList.add(sku);
				BillingHelper.saveList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), BillingManager.skuList);
			}
		}
		else {
			BillingManager.postFailure(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
		}
	}
}
