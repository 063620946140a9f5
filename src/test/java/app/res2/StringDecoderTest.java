package app.res2;

import static org.junit.Assert.assertEquals;

import com.app.core.core.codec.XorStringCodec;

import org.junit.Test;

public class StringDecoderTest {

    @Test
    public void decodesEmptyDataAndEncodedText() {
        assertEquals("", StringDecoder.decodeSeedFirst((byte) -41, new byte[]{}, new byte[]{}));
        assertEquals("", StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 3, new byte[]{}));
        assertEquals("", StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31));

        XorStringCodec codec = new XorStringCodec();
        byte[] key = {1, 2, 3};
        assertEquals("hello", StringDecoder.decodeWithSeed(codec.encode("hello", (byte) 7, key), key, (byte) 7));
        assertEquals("hello", StringDecoder.decodeSeedFirst((byte) 7, codec.encode("hello", (byte) 7, key), key));
    }

    @Test
    public void emptyKeyArrayAppliesTheSingleKeyByte() {
        byte[] data = new XorStringCodec().encode("abc", (byte) 5, new byte[]{});
        assertEquals('a' ^ 5, data[0]);
        assertEquals("abc", StringDecoder.decodeSeedMiddle(data, (byte) 5, new byte[]{}));
    }
}
