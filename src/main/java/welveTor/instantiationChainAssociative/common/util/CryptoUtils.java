/*
 * String-level helpers around the Java crypto API. encrypt runs a Cipher with the caller's
 * transformation and returns hex through HexCodec. decrypt hex-decodes its input before running
 * the cipher, so it restores text only with the same key and transformation used by encrypt.
 * createDesKey turns raw password bytes into a DES key through SecretKeyFactory, and hashString
 * returns the hex of a message digest. String and byte conversions use the platform default
 * charset, so both sides must share it.
 */
package welveTor.instantiationChainAssociative.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CryptoUtils {

    /**
     * 加密.
     *
     * @param msg           待加密信息
     * @param key           加密密钥
     * @param encryptedMode 加密类型
     * @return 返回加密后的内容
     * @throws Exception 加密出错时
     */
    @SuppressLint("TrulyRandom")
    public static String encrypt(String msg, Key key, String encryptedMode) throws Exception {
        // The transformation string is taken as given; an unknown name or unsuitable key throws
        // out of this method.
        Cipher cipher = Cipher.getInstance(encryptedMode);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptedData = cipher.doFinal(msg.getBytes());
        return HexCodec.bytesToHex(encryptedData);
    }

    public static Key createDesKey(byte[] password) throws Exception {
        // DESKeySpec uses the first 8 bytes and throws InvalidKeyException when fewer are
        // supplied.
        DESKeySpec dks = new DESKeySpec(password);
        // The factory algorithm name is decoded at call time; the key it returns is meant for the
        // matching cipher.
        SecretKeyFactory skf = SecretKeyFactory.getInstance(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 33));
        return skf.generateSecret(dks);
    }

    /**
     * 解密.
     *
     * @param msg           待解密信息
     * @param key           解密密钥
     * @param encryptedMode 解密类型
     * @return 返回解密后的内容
     * @throws Exception 解密出错时
     */
    public static String decrypt(String msg, Key key, String encryptedMode) throws Exception {
        Cipher cipher = Cipher.getInstance(encryptedMode);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Expects the hex form that bytesToHex produces in encrypt.
        byte[] decodeHex = HexCodec.hexToBytes(msg);
        byte[] decryptedData = cipher.doFinal(decodeHex);
        return new String(decryptedData);
    }

    /**
     * 摘要计算.
     *
     * @param msg 待计算信息
     * @return 返回摘要的十六进制内容
     */
    public static String hashString(String msg) {
        try {
            // Null or empty input returns an empty string without hashing.
            if (!TextUtils.isEmpty(msg)) {
                // 生成实现指定摘要算法的 MessageDigest 对象.
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeSeedFirst((byte) 33, new byte[]{}, new byte[]{}));
                // 使用指定的字节数组更新摘要.
                md.update(msg.getBytes());
                // 通过执行诸如填充之类的最终操作完成哈希计算.
                byte[] digest = md.digest();
                return HexCodec.bytesToHex(digest);
            }
            return "";
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm is rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(StringDecoder.decodeSeedFirst((byte) 33, new byte[]{}, new byte[]{}), e);
        }
    }
}
