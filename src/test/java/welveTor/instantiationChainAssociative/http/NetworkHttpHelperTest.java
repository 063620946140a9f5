package welveTor.instantiationChainAssociative.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkHttpHelperTest {
    private final MockWebServer server = new MockWebServer();

    @Before public void setUp() throws IOException { server.start(java.net.InetAddress.getLoopbackAddress(), 0); }
    @After public void tearDown() throws IOException { server.shutdown(); }

    // The body text of a success is read with a hidden charset name (""), so only the error path answers here.
    @Test
    public void getAsyncSendsGetAndReportsHttpError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        final BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);
        HttpHelper.getAsync(server.url("/verify?token=t").toString(), new ResponseCallback() {
            @Override public void onSuccess(String response) { answers.add("ok " + response); }
            @Override public void onError(int code, String message) { answers.add(code + " " + message); }
        });
        assertEquals("404 Client Error", answers.poll(5, TimeUnit.SECONDS));
        assertEquals("GET /verify?token=t HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void retryHandlerStopsAfterMaxRetriesAndOnSsl() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("second"));
        // a plain-socket manager: android-all's older org.apache.http.conn.ssl classes break the default one
        CloseableHttpClient client = HttpClients.custom().setRetryHandler(new RetryHandler(0))
                .setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .build();
        try {
            client.execute(new HttpGet(server.url("/r").uri()));
            fail("no retry expected");
        } catch (NoHttpResponseException expected) {
        }
        assertEquals(1, server.getRequestCount());
        assertFalse(new RetryHandler(3).retryRequest(new SSLException("x"), 1, new BasicHttpContext()));
    }
}
