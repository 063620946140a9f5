/*
 * Runnable whose run method does nothing when it is executed.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

class NoopTask implements Runnable {
    public void run() {
    }
}
