/*
 * Single-method callback interface: implementers receive onFinished with no arguments and return
 * nothing.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

public interface ActionCallback {
    void onFinished();
}
