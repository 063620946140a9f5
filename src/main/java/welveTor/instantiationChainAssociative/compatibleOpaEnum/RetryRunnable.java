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
		if (bitwiseContainmentTa.billingService != null && bitwiseContainmentTa.storeReady) {
			if (bitwiseContainmentTa.billingService != null) {
				if (bitwiseContainmentTa.ownedProducts == null) {
					bitwiseContainmentTa.ownedProducts = new ArrayList<>();
				}

				bitwiseContainmentTa.ownedProducts.clear();
				bitwiseContainmentTa.restorePending = false;
				bitwiseContainmentTa.historyLoaded = false;
				bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
				bitwiseContainmentTa.queryProductDetails(bitwiseContainmentTa.activity);
				bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
				bitwiseContainmentTa.restoreStoredPurchase(bitwiseContainmentTa.activity);
			}
		}else {
			bitwiseContainmentTa.postRestoreResult(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
		}
	}
}
