package welveTor.enResScheme.packageContainer.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkHttpRequestsTest {
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
    private final Callback callback = new Callback() {
        @Override public void onFailure(Call call, IOException e) { results.add(e); }
        @Override public void onResponse(Call call, Response response) throws IOException { results.add(response.body().string()); }
    };

    @Before public void setUp() throws IOException { server.start(java.net.InetAddress.getLoopbackAddress(), 0); }
    @After public void tearDown() throws IOException { server.shutdown(); }

    private String url(String path) { return server.url(path).toString(); }

    private RecordedRequest taken() throws InterruptedException { return server.takeRequest(5, TimeUnit.SECONDS); }

    @Test
    public void getPostAndStreamReachTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody("got"));
        server.enqueue(new MockResponse().setBody("posted"));
        server.enqueue(new MockResponse().setBody("form"));
        server.enqueue(new MockResponse().setBody("stream"));
        server.enqueue(new MockResponse().setResponseCode(500));

        assertEquals("got", HttpRequests.get(url("/g"), Collections.singletonMap("X-A", "1"), null));
        RecordedRequest r = taken();
        assertEquals("GET /g HTTP/1.1", r.getRequestLine());
        assertEquals("1", r.getHeader("X-A"));

        assertEquals("posted", HttpRequests.post(url("/p"), "payload"));
        r = taken();
        assertEquals("POST /p HTTP/1.1", r.getRequestLine());
        assertEquals("payload", r.getBody().readUtf8());

        assertEquals("form", HttpRequests.post(url("/f"), Collections.singletonMap("a", "1"),
                Collections.singletonMap("X-B", "2"), null));
        r = taken();
        assertEquals("POST /f HTTP/1.1", r.getRequestLine());
        assertEquals("a=1", r.getBody().readUtf8());
        assertEquals("2", r.getHeader("X-B"));

        assertEquals("stream", new Scanner(HttpRequests.getStream(url("/s"))).nextLine());
        assertNull(HttpRequests.get(url("/e")));
    }

    // postFormAsync used to hand its params to buildRequest as headers
    @Test
    public void postFormAsyncSendsParamsAsForm() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        HttpRequests.postFormAsync(url("/fa"), Collections.singletonMap("a", "1"), callback);
        assertEquals("ok", results.poll(5, TimeUnit.SECONDS));
        RecordedRequest r = taken();
        assertEquals("POST /fa HTTP/1.1", r.getRequestLine());
        assertEquals("a=1", r.getBody().readUtf8());
        assertNull(r.getHeader("a"));
    }

    @Test
    public void cancelByTagCancelsTheCall() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        HttpExecutor.getAsync(url("/c"), null, "tag1", callback);
        assertEquals("/c", taken().getPath());
        HttpRequests.cancelByTag("tag1");
        Object result = results.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(result), result instanceof IOException);
    }
}
