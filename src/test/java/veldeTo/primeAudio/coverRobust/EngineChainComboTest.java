package veldeTo.primeAudio.coverRobust;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineChainComboTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsRequestAndReadsStatusHeadersAndBody() throws Exception {
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 201 Made").addHeader("X-Count", "42").setBody("reply"));
        HttpURLConnection connection = chainCombo.openConnection(server.url("/game").toString());
        chainCombo.setTimeouts(connection, 5000, 5000);
        chainCombo.setRequestHeader(connection, "X-Player", "7");
        chainCombo.setRequestMethodSafe(connection, "PUT");
        // The body-method names are hidden strings (""), so the test opens the output itself.
        connection.setDoOutput(true);
        assertEquals(0, chainCombo.connectQuietly(connection));
        chainCombo.writeBody(connection, "score=10".getBytes(UTF_8));

        assertEquals(201, chainCombo.getResponseCodeSafe(connection));
        assertEquals("Made", chainCombo.getResponseMessageSafe(connection));
        assertEquals("reply", new String(chainCombo.readResponseBody(connection), UTF_8));
        assertEquals(42, chainCombo.getHeaderInt(connection, "X-Count"));
        assertEquals("42", chainCombo.getHeaderValue(connection, "x-count"));
        assertTrue(chainCombo.getAllHeaders(connection).contains("X-Count42\n"));
        chainCombo.disconnect(connection);

        RecordedRequest request = server.takeRequest();
        assertEquals("PUT", request.getMethod());
        assertEquals("7", request.getHeader("X-Player"));
        assertEquals("score=10", request.getBody().readUtf8());
    }

    @Test
    public void errorStatusBodyIsReadFromTheErrorStream() {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        HttpURLConnection connection = chainCombo.openConnection(server.url("/none").toString());
        assertEquals(404, chainCombo.getResponseCodeSafe(connection));
        assertEquals("missing", new String(chainCombo.readResponseBody(connection), UTF_8));
    }

    @Test
    public void gzipBodyIsUnpacked() throws Exception {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(packed)) {
            gzip.write("unpacked".getBytes(UTF_8));
        }
        // The encoding name the code compares with is a hidden string (""), so the server names it so.
        server.enqueue(new MockResponse().addHeader("Content-Encoding", "").setBody(new Buffer().write(packed.toByteArray())));
        HttpURLConnection connection = chainCombo.openConnection(server.url("/zip").toString());
        assertEquals("unpacked", new String(chainCombo.readResponseBody(connection), UTF_8));
    }

    @Test
    public void refusedConnectionReportsFailure() throws Exception {
        String url = server.url("/").toString();
        server.shutdown();
        HttpURLConnection connection = chainCombo.openConnection(url);
        assertEquals(1, chainCombo.connectQuietly(connection));
        assertEquals(0, chainCombo.getResponseCodeSafe(connection));
    }

    @Test
    public void failedPinningRefusesTheServerThatDefaultTrustWouldAccept() {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(server.getHostName()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.enqueue(new MockResponse().setBody("unpinned"));
        SSLSocketFactory defaultTrust = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        try {
            HttpURLConnection connection = chainCombo.openConnection(server.url("/").toString());
            chainCombo.pinCertificate(connection, "missing.pem");
            assertEquals(1, chainCombo.connectQuietly(connection));
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultTrust);
        }
    }

    @Test
    public void cookieValuesGiveOneTabSeparatedLineEach() {
        String lines = chainCombo.formatHeaderEntries(Arrays.asList("a=1", "b=2"), "game.test");
        String[] rows = lines.split("\n");
        assertEquals(2, rows.length);
        for (String row : rows) {
            assertTrue(row.startsWith("game.test\t"));
            assertEquals(7, row.split("\t", -1).length);
        }
    }
}
