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
		if (bitwiseContainmentTa.billingService != null && bitwiseContainmentTa.storeReady)
		{
			AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91) + sku);
			if (!bitwiseContainmentTa.purchaseHistory.contains(sku)) {
				bitwiseContainmentTa.purchaseHistory.add(sku);
				BillingHelper.saveList(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91), bitwiseContainmentTa.purchaseHistory);
			}
			if(!bitwiseContainmentTa.skuList.contains(sku)){
				bitwiseContainmentTa.skuList.add(sku);
				BillingHelper.saveList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), bitwiseContainmentTa.skuList);
			}
		}
		else {
			bitwiseContainmentTa.postFailure(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
		}
	}
}
