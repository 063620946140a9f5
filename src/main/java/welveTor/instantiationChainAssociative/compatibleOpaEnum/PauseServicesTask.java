package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.preDisk;

/**
 * Pauses services through {@link preDisk#pauseAll()}.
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
		preDisk.pauseAll();
	}
}
