package welveTor.instantiationChainAssociative.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.app.app.common.app.app.FileLimiter;
import com.filelog.core.output.storage.backup.SizeBackupPolicy;
import com.filelog.core.output.storage.clean.AgeCleanPolicy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import welveTor.logging.core.format.DefaultFormatter;
import welveTor.logging.core.printer.file.naming.IdNameGenerator;

/**
 * The digest name and the id alphabet are hidden strings (""), so the test stands in for the two functions
 * that use them: the digest is MD5 and the random id is fixed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CoreFileLogTest.DigestShadow.class, CoreFileLogTest.IdShadow.class})
public class CoreFileLogTest {

    @Implements(CryptoUtils.class)
    public static class DigestShadow {
        @Implementation
        public static String hashString(String msg) throws Exception {
            return HexCodec.bytesToHex(MessageDigest.getInstance("MD5").digest(msg.getBytes()));
        }
    }

    @Implements(AppLogger.class)
    public static class IdShadow {
        @Implementation
        public static String randomString(int length) {
            return "corelog";
        }
    }

    private static String decrypt(String key, String line) throws Exception {
        byte[] all = Base64.decode(line, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(AesCipher.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOf(all, 16)));
        return new String(cipher.doFinal(Arrays.copyOfRange(all, 16, all.length)), StandardCharsets.UTF_8);
    }

    @Test
    public void logLineReachesTheEncryptedRollingFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppLogger.init(context, "");

        AppLogger.info("Core", "hello file");

        File file = new File(AppLogger.getLogFilePath(context), "corelog");
        long end = System.currentTimeMillis() + 5000;
        while ((!file.exists() || file.length() == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(1, lines.size());
        assertFalse(lines.get(0).contains("hello file"));
        String key = DigestShadow.hashString(context.getPackageName());
        String plain = decrypt(key, lines.get(0));
        assertTrue(plain, plain.endsWith("|I|LOG|" + android.os.Process.myPid() + "Core  hello file"));
    }

    @Test
    public void fileOverItsSizeIsRolledOverBeforeTheNextLine() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rolling");
        FileLimiter limiter = new SizeBackupPolicy(10, 2);
        LogFileManager printer = new LogFileBuilder(dir.getPath())
                .setNameGenerator(new IdNameGenerator("game.log"))
                .setTag("tag")
                .setBackupPolicy(limiter)
                .setCleanPolicy(new AgeCleanPolicy(60_000L))
                .setFormatter(new DefaultFormatter())
                .build();

        printer.writeEntry(1L, android.util.Log.INFO, "T", "first");
        printer.writeEntry(2L, android.util.Log.INFO, "T", "second");

        File backup = new File(dir, limiter.backupFileName("game.log", 1));
        assertEquals(1, Files.readAllLines(backup.toPath()).size());
        assertEquals(1, Files.readAllLines(new File(dir, "game.log").toPath()).size());
    }
}
