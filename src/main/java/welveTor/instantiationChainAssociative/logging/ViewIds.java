/*
 * Holds two public static int identifiers that are not final; the private constructor blocks
 * instantiation.
 */
package welveTor.instantiationChainAssociative.logging;

public final class ViewIds {

    public static int idFirst = 2131362556;

    public static int idSecond = 2131362555;

    private ViewIds() {
    }
}
