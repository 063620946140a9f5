/*
 * Empty final class; its private constructor prevents any instance from being created.
 */
package welveTor.instantiationChainAssociative.logging;

public final class ConstantsHolder {

    private ConstantsHolder() {
    }
}
