package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import java.util.ArrayList;

/**
 * Reloads product details and purchases.
 *
 * <p>Runs only when {@code billingService} is set and {@code storeReady} is
 * true; it then clears the owned products, resets the state flags and
 * queries product details and purchases again. Otherwise it posts an error
 * with code -1.
 */
class RetryRunnable implements Runnable
{

	public void run()
	{
		if (BillingManager.billingService != null && BillingManager.storeReady) {
			if (BillingManager.billingService != null) {
				if (BillingManager.ownedProducts == null) {
					BillingManager.ownedProducts = new ArrayList<>();
				}

				BillingManager.ownedProducts.clear();
				BillingManager.restoreInProgress = false;
				BillingManager.historyLoaded = false;
				BillingManager.logMessage(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
				BillingManager.queryProductDetails(BillingManager.activity);
				BillingManager.logMessage(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
				BillingManager.restorePurchases(BillingManager.activity);
			}
		}else {
			BillingManager.postError(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
		}
	}
}
