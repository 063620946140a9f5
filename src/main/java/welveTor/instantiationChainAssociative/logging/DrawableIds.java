/*
 * Holds eleven public static int identifiers as a flat table with no methods. The fields are not
 * final, so any code can reassign them at run time, and the private constructor blocks
 * instantiation.
 */
package welveTor.instantiationChainAssociative.logging;

public final class DrawableIds {

    public static int drawableIdA = 2131230809;

    public static int drawableIdB = 2131231079;

    public static int drawableIdC = 2131231351;

    public static int drawableIdD = 2131231072;

    public static int drawableIdE = 2131231071;

    public static int drawableIdF = 2131231352;

    public static int drawableIdG = 2131231358;

    public static int drawableIdH = 2131231360;

    public static int drawableIdI = 2131231357;

    public static int drawableIdJ = 2131230975;

    public static int drawableIdK = 2131231080;

    private DrawableIds() {
    }
}
