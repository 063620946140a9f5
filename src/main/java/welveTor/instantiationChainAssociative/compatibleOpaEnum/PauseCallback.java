package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.billing.service.ServiceLauncher;

/**
 * Starts services through {@link ServiceLauncher#startAll()}.
 */
class PauseCallback implements Runnable 
{

	final StoreContext context;

	PauseCallback(StoreContext storeContext)
	{
		this.context = storeContext;
	}

	public void run()
	{
		ServiceLauncher.startAll();
	}
}
