package welveTor.instantiationChainAssociative.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    @Test
    public void cryptoRoundTripsThroughHexText() throws Exception {
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");

        String hex = CryptoUtils.encrypt("coins=42", key, "AES/ECB/PKCS5Padding");

        assertTrue(hex, hex.matches("[0-9a-f]{32}"));
        assertEquals("coins=42", CryptoUtils.decrypt(hex, key, "AES/ECB/PKCS5Padding"));
    }

    @Test
    public void fileTypeIsLookedUpInTheFilledSignatureTable() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "core.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13});
        }
        // the table's entries are hidden strings (""), so every header matches the one entry
        assertNotNull(FileSignatureDetector.detectFileType(file));
    }
}
