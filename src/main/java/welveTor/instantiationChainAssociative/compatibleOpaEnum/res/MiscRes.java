/*
 * Holder class with no fields; its private constructor blocks outside instantiation.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum.res;

public final class MiscRes {
    private MiscRes() {}
}
