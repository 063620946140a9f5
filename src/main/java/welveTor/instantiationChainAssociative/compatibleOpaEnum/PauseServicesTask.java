/*
 * Runnable whose run calls AdLifecycle.pauseAll once per execution, so it can be posted to any
 * thread or executor that accepts a Runnable.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.AdLifecycle;

/**
 * Pauses services through {@link AdLifecycle#pauseAll()}.
 */
class PauseServicesTask implements Runnable 
{

	final StoreContext context;

	PauseServicesTask(StoreContext storeContext)
	{
		this.context = storeContext;
	}

	public void run()
	{
		AdLifecycle.pauseAll();
	}
}
