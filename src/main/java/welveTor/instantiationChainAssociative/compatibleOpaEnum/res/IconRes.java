/*
 * Resource ids for four icons, held in non-final static fields behind a private constructor.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum.res;

public final class IconRes {
    private IconRes() {}
    public static int iconBack = 2131230949;
    public static int iconClose = 2131231350;
    public static int iconInfo = 2131231362;
    public static int iconCheck = 2131231355;
}
