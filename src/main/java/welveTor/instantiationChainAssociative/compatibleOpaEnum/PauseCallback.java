package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.preDisk;

/**
 * Pauses services through {@link preDisk#pauseAll()}.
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
		preDisk.pauseAll();
	}
}
