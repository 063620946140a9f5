package app.res2;

import com.app.core.core.codec.XorStringCodec;

public final class StringDecoder {

    private static final XorStringCodec decoder = new XorStringCodec();

    public static String decodeWithSeed(byte[] res, byte[] index, byte randomNumber) {
        return decoder.decodeSeedLast(res, index, randomNumber);
    }

    public static String decodeSimple(byte[] res, byte[] index) {
        return decoder.decode(res, index);
    }

    public static String decodeSeedMiddle(byte[] res, byte randomNumber, byte[] index) {
        return decoder.decodeSeedMiddle(res, randomNumber, index);
    }

    public static String decodeSeedFirst(byte randomNumber, byte[] res, byte[] index) {
        return decoder.decodeSeedFirst(randomNumber, res, index);
    }
}
