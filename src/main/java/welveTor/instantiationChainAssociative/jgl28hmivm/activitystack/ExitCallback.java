/*
 * Hook that AppManager.exitApp runs, in registration order, before any process is killed.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

public interface ExitCallback
{
	void onAppExit();
}
