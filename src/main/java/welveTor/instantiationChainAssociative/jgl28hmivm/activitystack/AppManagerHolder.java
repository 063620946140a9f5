/*
 * Holds the one AppManager, created lazily and once during class initialization.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

class AppManagerHolder
{
    private AppManagerHolder()
    {
    }

    static final AppManager instance = new AppManager();
}
