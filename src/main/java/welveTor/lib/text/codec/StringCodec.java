package welveTor.lib.text.codec;

public interface StringCodec {
    byte[] encode(String text, byte key, byte[] bKey);

    String decode(byte[] data, byte key, byte[] bKey);

    boolean isValid(String text);

    String decode(byte key, byte[] data, byte[] bKey);

    String decode(byte[] data, byte[] bKey);

    String decode(byte[] data, byte[] bKey, byte key);
}
