/*
 * Turns byte arrays plus a single byte into Strings by delegating every call to one shared codec
 * instance created when the class loads. Four base methods differ only in their parameters: two
 * arrays with the byte last, two arrays with no byte, the byte between the arrays, or the byte
 * first. Every other method forwards its arguments unchanged to one of the three byte-taking base
 * methods. The result therefore depends only on the order of the arguments, never on which alias
 * name was called.
 */
package app.res2;

import com.app.core.core.codec.XorStringCodec;

public final class StringDecoder {

    /**
     * Created once during class initialization and reused by every method, so any state the codec
     * keeps is shared by all callers.
     */
    private static final XorStringCodec decoder = new XorStringCodec();

    /**
     * Byte-last form. The decode overload and the other aliases declared as two arrays followed by
     * a byte arrive here.
     */
    public static String decodeWithSeed(byte[] res, byte[] index, byte randomNumber) {
        return decoder.decode(res, index, randomNumber);
    }

    /**
     * The only form without a byte argument. No alias routes to it, so callers must use this name.
     */
    public static String decodeSimple(byte[] res, byte[] index) {
        return decoder.decode(res, index);
    }

    /**
     * Byte-between form. The largest group of aliases forwards here, including the decode overload
     * that takes an array, a byte and an array.
     */
    public static String decodeSeedMiddle(byte[] res, byte randomNumber, byte[] index) {
        return decoder.decode(res, randomNumber, index);
    }

    /**
     * Byte-first form, reached by the decode overload whose first argument is a byte and by the
     * four aliases that follow it.
     */
    public static String decodeSeedFirst(byte randomNumber, byte[] res, byte[] index) {
        return decoder.decode(randomNumber, res, index);
    }

    // Names the callers use for the same three shapes.
    public static String decode(byte randomNumber, byte[] res, byte[] index) { return decodeSeedFirst(randomNumber, res, index); }
    public static String decodeByteFirst(byte randomNumber, byte[] res, byte[] index) { return decodeSeedFirst(randomNumber, res, index); }
    public static String decodeKeyFirst(byte randomNumber, byte[] res, byte[] index) { return decodeSeedFirst(randomNumber, res, index); }
    public static String decodeWithLeadingKey(byte randomNumber, byte[] res, byte[] index) { return decodeSeedFirst(randomNumber, res, index); }
    public static String decodeWithLeadingSeed(byte randomNumber, byte[] res, byte[] index) { return decodeSeedFirst(randomNumber, res, index); }
    public static String decode(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeByteMiddle(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeKeyMiddle(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeKeyed(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeMidSeed(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeMiddle(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeMiddleSeed(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    /**
     * This decodeSeedLast takes the byte in the middle and so reaches decodeSeedMiddle. The
     * overload further down, with the byte last, reaches decodeWithSeed instead; Java picks
     * between them by the argument types at the call site.
     */
    public static String decodeSeedLast(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeSeedMid(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeSeedSecond(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeString(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeTrailing(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeWithByte(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeWithKey(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeWithMiddleKey(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeWithSeedMiddle(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    public static String decodeWithSeedSwapped(byte[] res, byte randomNumber, byte[] index) { return decodeSeedMiddle(res, randomNumber, index); }
    /**
     * Shares its name with the two other decode overloads, and only the position of the byte
     * argument decides which base method runs. For example, decode(array, array, byte) lands in
     * decodeWithSeed.
     */
    public static String decode(byte[] res, byte[] index, byte randomNumber) { return decodeWithSeed(res, index, randomNumber); }
    public static String decodeKeyLast(byte[] res, byte[] index, byte randomNumber) { return decodeWithSeed(res, index, randomNumber); }
    public static String decodeNeedle(byte[] res, byte[] index, byte randomNumber) { return decodeWithSeed(res, index, randomNumber); }
    public static String decodeSeedLast(byte[] res, byte[] index, byte randomNumber) { return decodeWithSeed(res, index, randomNumber); }
    public static String decodeWithTrailingKey(byte[] res, byte[] index, byte randomNumber) { return decodeWithSeed(res, index, randomNumber); }
}
