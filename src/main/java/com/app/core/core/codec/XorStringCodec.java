package com.app.core.core.codec;

import java.nio.charset.StandardCharsets;

import welveTor.lib.text.codec.StringCodec;

public final class XorStringCodec implements StringCodec {
    // XORs the array in place with the repeating byte key and the single key byte.
    private static byte[] xorWithKey(byte[] data, byte key, byte[] bKey) {
        int n = data.length;
        int m = bKey.length;
        int k = 0;
        int v = 0;
        while (k < n) {
            // Wraps the bKey index, e.g. with 5 data bytes and a 2-byte bKey the indexes go
            // 0,1,0,1,0; an empty bKey leaves the single key byte alone.
            if (v >= m) {
                v = 0;
            }
            data[k] = (byte) (data[k] ^ (m == 0 ? 0 : bKey[v]) ^ key);
            k++;
            v++;
        }
        return data;
    }

    @Override
    public byte[] encode(String text, byte key, byte[] bKey) {
        // XOR undoes itself, so decode with the same key and bKey gives back the text.
        return xorWithKey(text.getBytes(StandardCharsets.UTF_8), key, bKey);
    }

    @Override
    public String decode(byte[] data, byte key, byte[] bKey) {
        return new String(xorWithKey(data, key, bKey), StandardCharsets.UTF_8);
    }

    @Override
    public boolean isValid(String text) {
        // Accepts every string, null included.
        return true;
    }

    @Override
    public String decode(byte key, byte[] data, byte[] bKey) {
        return decode(data, key, bKey);
    }

    @Override
    public String decode(byte[] data, byte[] bKey) {
        // A single key byte of 0 leaves each byte unchanged, so only bKey changes the data.
        return decode(data, (byte) 0, bKey);
    }

    @Override
    public String decode(byte[] data, byte[] bKey, byte key) {
        return decode(data, key, bKey);
    }
}
