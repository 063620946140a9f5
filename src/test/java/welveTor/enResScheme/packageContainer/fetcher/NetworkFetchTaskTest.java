package welveTor.enResScheme.packageContainer.fetcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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

import welveTor.enResScheme.packageContainer.http.fetcher.compress.ImageCompressor;
import welveTor.enResScheme.packageContainer.http.fetcher.listener.RequestCallback;
import welveTor.enResScheme.packageContainer.http.fetcher.progress.ProgressBarTarget;

@RunWith(RobolectricTestRunner.class)
public class NetworkFetchTaskTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private RequestDispatcher dispatcher;
    private ProgressBar bar;

    private final RequestCallback callback = new RequestCallback() {
        @Override public void deliverResult(RequestDetails request, Object result) { events.add("result " + result); }
        @Override public void onError(RequestDetails request, int errorCode, String message) { events.add("error " + errorCode); }
    };

    @Before
    public void setUp() throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        Context context = RuntimeEnvironment.getApplication();
        dispatcher = new RequestDispatcher(new LoaderConfigBuilder(context).build());
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    @After public void tearDown() throws IOException { server.shutdown(); }

    private void run(RequestDetails details) throws InterruptedException {
        dispatcher.enqueue(details, new ProgressBarTarget(bar));
        for (int i = 0; i < 500 && !events.toString().contains("result") && !events.toString().contains("error"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void postsBodyAndDeliversParsedResultWithProgress() throws Exception {
        server.enqueue(new MockResponse().setBody("answer"));
        run(new RequestDetails(Collections.singletonMap("X-A", "1"), server.url("/q").toString(), null,
                "text/plain", "question", callback, (cur, total, percent) -> events.add("progress " + percent), null));
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /q HTTP/1.1", r.getRequestLine());
        assertEquals("1", r.getHeader("X-A"));
        assertEquals("question", r.getBody().readUtf8());
        assertEquals("[progress 100, result answer]", events.toString());
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void httpErrorIsDeliveredAsIoError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        run(new RequestDetails(null, server.url("/e").toString(), null, null, null, callback, null, null));
        assertEquals("[error " + ErrorCodes.ERROR_IO + "]", events.toString());
    }

    @Test
    public void compressesTheImageFileBeforeUploadingIt() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File image = writeImage(dir);
        server.enqueue(new MockResponse().setBody("stored"));
        RequestOptions options = new ClientConfigBuilder()
                .setProcessor(new ImageCompressor(new File(dir, "out"), 50, 50)).build();
        run(new RequestDetails(null, server.url("/up").toString(), image.getAbsolutePath(), "image/jpeg", null,
                callback, null, options));
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("image/jpeg", r.getHeader("Content-Type"));
        byte[] sent = r.getBody().readByteArray();
        Bitmap uploaded = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(50, uploaded.getWidth());
        assertEquals(25, uploaded.getHeight());
        assertEquals("[result stored]", events.toString());
    }

    private static File writeImage(File dir) throws Exception {
        File image = new File(dir, "in.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return image;
    }

    @Test
    public void imageThatCannotBeSavedCompressedIsUploadedAsItIs() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File image = writeImage(dir);
        File notAFolder = new File(dir, "plain");
        assertTrue(notAFolder.createNewFile());
        server.enqueue(new MockResponse().setBody("stored"));
        RequestOptions options = new ClientConfigBuilder()
                .setProcessor(new ImageCompressor(new File(notAFolder, "out"), 50, 50)).build();
        run(new RequestDetails(null, server.url("/up").toString(), image.getAbsolutePath(), "image/jpeg", null,
                callback, null, options));
        assertEquals("[result stored]", events.toString());
        assertEquals(image.length(), server.takeRequest(5, TimeUnit.SECONDS).getBodySize());
    }

    @Test
    public void missingUploadFileFailsBeforeSendingAndTheNextRequestGetsItsOwnAnswer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().equals("/up")
                        ? "stored " + request.getBodySize() + " bytes" : "answer");
            }
        });
        run(new RequestDetails(null, server.url("/up").toString(), "/no/such/photo.jpg", "image/jpeg", null,
                callback, null, null));
        assertEquals("[error " + ErrorCodes.ERROR_IO + "]", events.toString());
        events.clear();
        run(new RequestDetails(null, server.url("/q").toString(), null, "text/plain", "question", callback, null, null));
        assertEquals("[result answer]", events.toString());
        assertEquals(1, server.getRequestCount());
    }
}
