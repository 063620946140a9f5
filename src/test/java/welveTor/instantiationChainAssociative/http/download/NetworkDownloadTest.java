package welveTor.instantiationChainAssociative.http.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkDownloadTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(100);
    private final DownloadListener listener = new DownloadListener() {
        @Override public void onProgress(int progress) { }
        @Override public void onError(Throwable throwable) { results.add(throwable); }
        @Override public void onComplete(byte[] data) { results.add(new String(data)); }
    };

    @Before public void setUp() throws IOException { server.start(java.net.InetAddress.getLoopbackAddress(), 0); }
    @After public void tearDown() throws IOException { server.shutdown(); }

    @Test
    public void downloadBytesReturnsTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("some bytes"));
        DownloadManager.getInstance().downloadBytes(server.url("/b").toString(), null, listener);
        assertEquals("some bytes", results.poll(5, TimeUnit.SECONDS));
        assertEquals("GET /b HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void errorStatusEndsInAnErrorNotInTheErrorPage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("broken"));
        DownloadManager.getInstance().downloadBytes(server.url("/b").toString(), null, listener);
        assertTrue(results.poll(5, TimeUnit.SECONDS).toString().contains("IOException: 404"));
        DownloadManager.getInstance().download(server.url("/f/file.bin").toString(), folder.getRoot().getAbsolutePath(), listener);
        assertTrue(results.poll(5, TimeUnit.SECONDS).toString().contains("IOException: 500"));
    }

    @Test
    public void cancelEndsTheDownloadWithAnError() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        String url = server.url("/slow").toString();
        DownloadManager.getInstance().downloadBytes(url, null, listener);
        assertEquals("/slow", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        DownloadManager.getInstance().cancel(url);
        assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof IOException);
    }

    // onFailure left the url in calls, so download() refused it for good after one network failure.
    // The file name is cut at a hidden separator (""), so the file download itself ends in onError.
    @Test
    public void downloadAfterNetworkFailureIsSentAgain() throws Exception {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        String url = "http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/file.bin";
        String dir = folder.getRoot().getAbsolutePath();
        DownloadManager.getInstance().download(url, dir, listener);
        assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof IOException);

        MockWebServer later = new MockWebServer();
        later.enqueue(new MockResponse().setBody("file"));
        later.start(java.net.InetAddress.getLoopbackAddress(), port);
        try {
            DownloadManager.getInstance().download(url, dir, listener);
            assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof StringIndexOutOfBoundsException);
            assertEquals("GET /file.bin HTTP/1.1", later.takeRequest(5, TimeUnit.SECONDS).getRequestLine());
        } finally {
            later.shutdown();
        }
    }
}
