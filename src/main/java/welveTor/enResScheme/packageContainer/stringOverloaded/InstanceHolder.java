/*
 * Holds the single MessageBus, which is created when this class first initializes; the JVM
 * serializes that step across threads.
 */
package welveTor.enResScheme.packageContainer.stringOverloaded;

class InstanceHolder {
    final static MessageBus instance = new MessageBus();

    private InstanceHolder() {

    }
}
