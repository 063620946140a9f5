package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

import welveTor.binaryArEnd.queue.NativeBridge;

/**
 * Handles a purchase according to its purchase state.
 *
 * <p>A purchased item is passed on to {@link bitwiseContainmentTa} and a follow-up
 * task is posted to the UI thread. A pending purchase is reported and posted
 * as a purchase error.
 */
class PurchaseStateRunnable implements Runnable 
{
	
	final PurchaseHandler handler;
	final Purchase purchase;
	final String details;
	final StringBuffer buffer;
	
	PurchaseStateRunnable(PurchaseHandler purchaseHandler, final Purchase purchase, final String details, final StringBuffer buffer) 
	{
		this.handler = purchaseHandler;
		this.purchase = purchase;
		this.details = details;
		this.buffer = buffer;
	}

	public void run()
	{
		if (purchase.getPurchaseState() == 1)
		{
			// Purchase.PurchaseState.PURCHASED
			bitwiseContainmentTa.postPurchase(purchase);
			handler.activity.runOnUiThread(new PurchaseRemovalTask(this));
		}
		else
		{
			if (purchase.getPurchaseState() == 2) { // Purchase.PurchaseState.PENDING
				NativeBridge.report(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}),
						purchase.getOrderId());
				NativeBridge.report(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -12), details);
				buffer.append(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -12));
				bitwiseContainmentTa.postPurchaseError(purchase.getPurchaseState(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -12));
			}
		}
	}
}
