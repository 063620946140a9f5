/*
 * Holds two public static int identifiers that are not final; the private constructor blocks
 * instantiation.
 */
package welveTor.instantiationChainAssociative.logging;

public final class StringIds {

    public static int stringIdFirst = 2131886340;

    public static int stringIdSecond = 2131886547;

    private StringIds() {
    }
}
