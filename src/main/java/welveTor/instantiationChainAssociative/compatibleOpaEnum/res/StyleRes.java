/*
 * Holds one style resource id for dialogs in a non-final static field.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum.res;

public final class StyleRes {
    private StyleRes() {}
    public static int dialogTheme = 2131820632;
}
