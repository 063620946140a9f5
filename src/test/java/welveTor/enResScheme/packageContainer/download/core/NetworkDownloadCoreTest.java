package welveTor.enResScheme.packageContainer.download.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;
import welveTor.enResScheme.packageContainer.http.fetcher.progress.ProgressBarTarget;

@RunWith(RobolectricTestRunner.class)
public class NetworkDownloadCoreTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private DownloadManager manager;
    private ProgressBar bar;

    private final DownloadListener listener = new DownloadListener() {
        @Override public void onFailure(DownloadTask task, int status, String message) {
            events.add("failure " + status + " " + isMain());
        }
        @Override public void onDownloaded(DownloadTask task, File file) {
            events.add("downloaded " + isMain() + " " + read(file));
        }
    };

    @Before
    public void setUp() throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        Context context = RuntimeEnvironment.getApplication();
        manager = DownloadManager.getInstance(context);
        manager.init(new DownloadConfigBuilder(context).build());
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    @After public void tearDown() throws IOException { server.shutdown(); }

    private static boolean isMain() { return Looper.myLooper() == Looper.getMainLooper(); }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (IOException e) {
            return e.toString();
        }
    }

    private void waitFor(String... starts) throws InterruptedException {
        for (int i = 0; i < 500 && !seen(starts); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private boolean seen(String... starts) {
        for (String start : starts) {
            if (!events.toString().contains(start)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void enqueueWritesFileWithProgressOnMainThread() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/f.bin")
                        ? new MockResponse().setBody("file body").throttleBody(3, 50, TimeUnit.MILLISECONDS)
                        : new MockResponse().setResponseCode(404);
            }
        });
        manager.enqueue(DirectoryType.TYPE_TEMP, "t", server.url("/f.bin").toString(),
                new ProgressBarTarget(bar), listener,
                (task, done, total) -> events.add("progress " + done + "/" + total));
        manager.enqueue(DirectoryType.TYPE_CACHE, "t", server.url("/missing").toString(), listener);
        waitFor("downloaded", "failure");
        assertEquals(2, server.getRequestCount());
        assertTrue(events.toString(), events.contains("progress 9/9"));
        assertTrue(events.toString(), events.contains("downloaded true file body"));
        assertTrue(events.toString(), events.contains("failure " + DownloadStatus.STATUS_PAUSED + " true"));
        assertTrue(bar.getProgress() > 0);
    }

    // A null tag was kept raw: the same url was queued twice and the Target's tag check threw on the main thread.
    @Test
    public void nullTagIsReplacedBeforeTheDuplicateCheck() throws Exception {
        server.enqueue(new MockResponse().setBody("once").throttleBody(2, 100, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setBody("twice"));
        String url = server.url("/dup").toString();
        manager.enqueue(DirectoryType.TYPE_TEMP, null, url, new ProgressBarTarget(bar), listener, (task, done, total) -> { });
        manager.enqueue(DirectoryType.TYPE_TEMP, null, url, new ProgressBarTarget(bar), listener, (task, done, total) -> { });
        waitFor("downloaded");
        assertEquals("[downloaded true once]", events.toString());
        assertEquals(1, server.getRequestCount());
        assertTrue(bar.getProgress() > 0);
    }
}
