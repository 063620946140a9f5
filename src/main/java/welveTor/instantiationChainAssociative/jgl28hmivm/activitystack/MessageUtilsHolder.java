/*
 * Holds the one MessageUtils, created lazily and once during class initialization.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

class MessageUtilsHolder
{
    private MessageUtilsHolder() { }
    static final MessageUtils instance = new MessageUtils();
}
