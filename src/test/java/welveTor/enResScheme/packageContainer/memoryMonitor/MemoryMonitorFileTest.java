package welveTor.enResScheme.packageContainer.memoryMonitor;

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
        File dir = activity.getExternalFilesDir(null);
        String content = "";
        for (long end = System.currentTimeMillis() + 5000; !content.contains("1080x1920") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            File[] files = dir.listFiles();
            content = files == null || files.length == 0 ? "" : new String(Files.readAllBytes(files[0].toPath()));
        }
        MemoryMonitor.stop();

        assertTrue(content, content.contains("12:00\tmodel\t1080x1920"));
    }
}
