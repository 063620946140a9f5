package welveTor.instantiationChainAssociative.logging.prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The scrambling of SharedPrefsStore: the text's UTF-8 bytes XOR-ed with the key (repeated), as Base64
 * text without line breaks. The same text and key always give the same result, so a scrambled key finds
 * its entry again; decode reverses it.
 */
public final class XorBase64Codec {

    private XorBase64Codec() {
    }

    public static byte[] xorString(String text, byte[] key) {
        byte[] mixed = xor(text.getBytes(StandardCharsets.UTF_8), key);
        return Base64.encode(mixed, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] data, byte[] key) {
        return xor(Base64.decode(data, Base64.NO_WRAP), key);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
