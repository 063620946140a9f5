package welveTor.enResScheme.packageContainer.memoryMonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorFileTest {

    @Test
    public void samplesAreAppendedToTheLogFile() throws Exception {
        Activity activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().get();
        // the storage state the code compares with is a hidden literal ("")
        ShadowEnvironment.setExternalStorageState("");
        MemoryMonitor.running = true;
        MemoryMonitor.logStream = null;
        MemoryMonitor.logBuffer = new ArrayList<>(List.of("12:00\tmodel\t1080x1920\n"));

        MemoryMonitor.onCreate(activity, null);
        String content = awaitLog(activity, "1080x1920");
        MemoryMonitor.stop();

        assertTrue(content, content.contains("12:00\tmodel\t1080x1920"));
    }

    @Test
    public void samplesAreWrittenAgainAfterStopAndANewStart() throws Exception {
        Activity activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().get();
        ShadowEnvironment.setExternalStorageState("");
        MemoryMonitor.onCreate(activity, null);
        MemoryMonitor.stop();

        MemoryMonitor.logBuffer = new ArrayList<>(List.of("after-restart\n"));
        MemoryMonitor.onCreate(activity, null);
        String content = awaitLog(activity, "after-restart");
        MemoryMonitor.stop();

        assertTrue(content, content.contains("after-restart"));
    }

    @Test
    public void theWriterLeavesTheBufferAloneWhileASampleIsAdded() throws Exception {
        Activity activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().get();
        ShadowEnvironment.setExternalStorageState("");
        MemoryMonitor.logBuffer = new ArrayList<>(List.of("first\n"));
        // the reporter adds under the monitor's lock (recordProcessMemory is synchronized)
        synchronized (MemoryMonitor.class) {
            MemoryMonitor.onCreate(activity, null);
            Thread.sleep(500);
            MemoryMonitor.logBuffer.add("second\n");
            assertEquals(List.of("first\n", "second\n"), MemoryMonitor.logBuffer);
        }
        String content = awaitLog(activity, "second");
        MemoryMonitor.stop();

        assertTrue(content, content.contains("first\nsecond\n"));
    }

    private static String awaitLog(Activity activity, String text) throws Exception {
        File dir = activity.getExternalFilesDir(null);
        String content = "";
        for (long end = System.currentTimeMillis() + 5000; !content.contains(text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            content = "";
            File[] files = dir.listFiles();
            for (File file : files == null ? new File[0] : files) {
                content += new String(Files.readAllBytes(file.toPath()));
            }
        }
        return content;
    }
}
