/*
 * Groups static helpers around HttpURLConnection; most of them return early on a null connection,
 * and where they catch an exception they log its message through AppLogger and return a fallback
 * such as 0, 1 or null. A caller opens a connection with openConnection, sets timeouts, headers,
 * method and an optional pinned certificate, connects, writes a body with writeBody, then reads
 * the status, headers and body before calling disconnect. Header maps become text lines through
 * join, and one header name is reformatted into tab-separated columns by formatHeaderEntries,
 * which calls parseDateToSeconds for a date attribute. The only shared state is the log tag and
 * the two method names read by setRequestMethodSafe.
 */
package veldeTo.primeAudio.coverRobust;

import app.res2.StringDecoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class chainCombo {

    /**
     * Log tag for every AppLogger call in this class; it holds the simple class name.
     */
    private static String TAG = chainCombo.class.getSimpleName();

    /**
     * Returns 0 for a null connection, a null or empty name, or an absent header; a present value
     * goes straight to Integer.parseInt, so text such as "abc" throws NumberFormatException to the
     * caller.
     */
    static int getHeaderInt(HttpURLConnection connection, String name) {
        if (connection == null || name == null || name.isEmpty()) {
            return 0;
        }
        String headerField = connection.getHeaderField(name);
        if (headerField == null) {
            return 0;
        }
        return Integer.parseInt(headerField);
    }

    /**
     * Reports the outcome as a status: 0 once connect returns, 1 when the connection is null or
     * connect throws.
     */
    static int connectQuietly(HttpURLConnection connection) {
        int status = 1;
        if (connection == null) {
            return 1;
        }
        try {
            connection.connect();
            status = 0;
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
        return status;
    }

    /**
     * Walks the header map in its iteration order and formats only the entry at the given
     * zero-based position, in the same layout getAllHeaders uses; for position 2 entries 0 and 1
     * are skipped. A negative position or one past the last entry falls out of the loop and
     * returns null.
     */
    static String getHeaderLineAt(HttpURLConnection connection, int position) {
        if (connection == null) {
            return null;
        }
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields == null) {
            return null;
        }
        int index = 0;
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (index == position) {
                String key = entry.getKey();
                // HttpURLConnection keeps the status line under a null key, so that entry is
                // written as its joined values without a key or separator.
                return key == null ? join(entry.getValue(), StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{})) + "\n" : key + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}) + join(entry.getValue(), StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{})) + "\n";
            }
            index++;
        }
        return null;
    }

    // Trusts only the certificate loaded from the given file or asset path for this connection.
    static void pinCertificate(HttpURLConnection connection, String path) {
        // A null argument or a plain HTTP connection leaves the connection untouched, so pinning
        // applies only to HTTPS.
        if (connection == null || path == null) {
            return;
        }
        if (!(connection instanceof HttpsURLConnection)) {
            return;
        }
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
        try {
            InputStream inputStream;
            // A path with the decoded prefix is opened from the file system as written; any other
            // path has as many leading characters as that prefix removed and the remainder is
            // opened as an app asset.
            if (path.startsWith(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}))) {
                inputStream = new BufferedInputStream(new FileInputStream(path));
            } else {
                String assetName = path.substring(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}).length());
                inputStream = new BufferedInputStream(asFullRef.getContext().getAssets().open(assetName));
            }
            Certificate certificate = CertificateFactory.getInstance(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{})).generateCertificate(inputStream);
            System.out.println(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89) + ((X509Certificate) certificate).getSubjectDN());
            inputStream.close();
            // load(null, null) initialises an empty key store, so the single certificate entry
            // added next is its only trust anchor.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}), certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89));
            // No key managers and the default random source are passed, so only server trust
            // changes and no client certificate is offered.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            // Without its pinned certificate the connection trusts no server, rather than the default ones.
            try {
                // Uses the first protocol listed in the platform's default SSL parameters; if this
                // setup also fails, the connection keeps whatever socket factory it had and the
                // error is only logged.
                SSLContext trustNone = SSLContext.getInstance(SSLContext.getDefault().getDefaultSSLParameters().getProtocols()[0]);
                trustNone.init(null, new TrustManager[0], null);
                httpsURLConnection.setSSLSocketFactory(trustNone.getSocketFactory());
            } catch (Exception refused) {
                AppLogger.logError(TAG, refused.getMessage());
            }
        }
    }

    /**
     * Creates the connection without connecting it, adds one decoded request header and enables
     * input; a null url, a malformed URL or a failure while opening gives null.
     */
    static HttpURLConnection openConnection(String url) {
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}));
            connection.setDoInput(true);
            return connection;
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Both values are milliseconds, read timeout first; 0 means wait indefinitely and
     * HttpURLConnection rejects a negative value with IllegalArgumentException.
     */
    static void setTimeouts(HttpURLConnection connection, int readTimeout, int connectTimeout) {
        if (connection == null) {
            return;
        }
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
    }

    /**
     * A null key is skipped, while a null value is passed on to setRequestProperty.
     */
    static void setRequestHeader(HttpURLConnection connection, String key, String value) {
        if (connection == null || key == null) {
            return;
        }
        connection.setRequestProperty(key, value);
    }

    /**
     * Writes one line per header entry: the key, a decoded separator and the values joined by
     * another decoded separator, or only the joined values for the null-key entry. An empty map
     * gives an empty string.
     */
    static String getAllHeaders(HttpURLConnection connection) {
        if (connection == null) {
            return null;
        }
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields == null) {
            return null;
        }
        String result = "";
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                result = result + join(entry.getValue(), StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{})) + "\n";
            } else {
                result = result + key + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}) + join(entry.getValue(), StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{})) + "\n";
            }
        }
        return result;
    }

    /**
     * There is no null check here: a null connection throws inside the try, so the caller receives
     * that exception's toString text, just as for any other failure.
     */
    static String getResponseMessageSafe(HttpURLConnection connection) {
        String message;
        try {
            message = connection.getResponseMessage();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            message = e.toString();
        }
        return message;
    }

    /**
     * getOutputStream connects if that has not happened yet, so timeouts, headers and method must
     * be set before this call, and it needs doOutput, which setRequestMethodSafe enables for the
     * two body methods. A null buffer still opens and closes the stream, sending an empty body.
     */
    static void writeBody(HttpURLConnection connection, byte[] buffer) {
        OutputStream outputStream;
        if (connection == null) {
            return;
        }
        try {
            outputStream = connection.getOutputStream();
            if (buffer != null) {
                outputStream.write(buffer);
                outputStream.flush();
            }
            outputStream.close();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * 0 stands for a null connection or a failed request, a value no HTTP status uses;
     * getResponseCode itself can also return -1 when the response is not valid HTTP.
     */
    static int getResponseCodeSafe(HttpURLConnection connection) {
        if (connection == null) {
            return 0;
        }
        try {
            return connection.getResponseCode();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return 0;
        }
    }

    /**
     * A method HttpURLConnection does not accept throws ProtocolException, which is logged with a
     * decoded prefix and leaves doOutput unchanged.
     */
    static void setRequestMethodSafe(HttpURLConnection connection, String method) {
        if (connection == null || method == null) {
            return;
        }
        try {
            connection.setRequestMethod(method);
            // Compared case-insensitively with bodyMethod and altBodyMethod; any other method
            // keeps doOutput as it was.
            if (method.equalsIgnoreCase(bodyMethod) || method.equalsIgnoreCase(altBodyMethod)) {
                connection.setDoOutput(true);
            }
        } catch (ProtocolException e) {
            AppLogger.logError(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89) + e.toString());
        }
    }

    // Splits each value into key/value attributes and writes one tab-separated line per value.
    public static String formatHeaderEntries(List<String> list, String defaultHost) {
        // A null list and an empty list both yield an empty string.
        if (list == null) {
            return "";
        }
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String constantColumn = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89);
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // Each value starts from decoded default columns, a null name, value and timestamp,
            // and the host passed in; attributes found below overwrite these.
            String secondColumn = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{});
            String thirdColumn = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89);
            String entryName = null;
            String entryValue = null;
            String timestamp = null;
            String host = defaultHost;
            // Attributes are split on one decoded separator, and each is cut at the first
            // occurrence of another, with the value starting one character after it, so later
            // occurrences stay in the value; parts without that separator are ignored.
            for (String part : it.next().split(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}))) {
                int separatorIndex = part.indexOf(StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}));
                if (-1 != separatorIndex) {
                    String[] pair = new String[2];
                    pair[0] = part.substring(0, separatorIndex);
                    pair[1] = part.substring(separatorIndex + 1);
                    // Keys are trimmed and checked in this order, so the first matching branch
                    // wins; only the date value is trimmed, other values keep their surrounding
                    // spaces.
                    if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        timestamp = parseDateToSeconds(pair[1].trim());
                    } else if (StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        secondColumn = pair[1];
                    } else if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        thirdColumn = pair[1];
                    } else if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89).equalsIgnoreCase(pair[0].trim())) {
                        host = pair[1];
                    } else if (!StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim()) && !StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        entryName = pair[0];
                        entryValue = pair[1];
                    }
                }
            }
            // Reached when defaultHost is null and no host attribute was found; a decoded fallback
            // is used instead.
            if (host == null) {
                host = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89);
            }
            sb.append(host);
            sb.append('\t');
            sb.append(constantColumn);
            sb.append('\t');
            sb.append(secondColumn);
            sb.append('\t');
            sb.append(thirdColumn);
            sb.append('\t');
            // StringBuilder writes a missing timestamp, name or value as "null", so each line
            // always has seven tab-separated columns.
            sb.append(timestamp);
            sb.append("\t");
            sb.append(entryName);
            sb.append("\t");
            sb.append(entryValue);
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Picks a GZIP or inflater decoder when Content-Encoding matches one of two decoded names
     * case-insensitively. HttpURLConnection throws an IOException from getInputStream for error
     * statuses, and that case switches to the error stream so error bodies are still returned.
     */
    static byte[] readResponseBody(HttpURLConnection connection) {
        InputStream inputStream;
        if (connection == null) {
            return null;
        }
        try {
            inputStream = connection.getInputStream();
            String contentEncoding = connection.getContentEncoding();
            if (contentEncoding != null) {
                if (contentEncoding.equalsIgnoreCase(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89))) {
                    inputStream = new GZIPInputStream(connection.getInputStream());
                } else if (contentEncoding.equalsIgnoreCase(StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}))) {
                    inputStream = new InflaterInputStream(connection.getInputStream());
                }
            }
        } catch (IOException e) {
            // When getErrorStream returns null, the read loop below fails, the message is logged
            // and the method returns null.
            inputStream = connection.getErrorStream();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return null;
        }
        try {
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte body takes at least
            // three reads, for example 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] body = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return body;
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Scans the map with equalsIgnoreCase, so header case does not matter and the null-key entry
     * never matches. One decoded name is sent to formatHeaderEntries with the URL host as default;
     * any other header returns its values joined by a decoded separator.
     */
    static String getHeaderValue(HttpURLConnection connection, String name) {
        if (name == null || connection == null) {
            return null;
        }
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}).equalsIgnoreCase(name)) {
                    return formatHeaderEntries(entry.getValue(), connection.getURL().getHost());
                }
                return join(entry.getValue(), StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    static void disconnect(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
    }

    /**
     * Returns null only for a null list; an empty list gives an empty string and a null element is
     * written as empty text, so [a, null, b] joined with ", " gives "a, , b".
     */
    public static String join(List<String> list, String separator) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String next : list) {
            if (!first) {
                sb.append(separator);
            }
            if (next == null) {
                next = "";
            }
            sb.append(next);
            first = false;
        }
        return sb.toString();
    }

    // Returns the parsed date as epoch seconds, or 0 when it cannot be parsed.
    private static String parseDateToSeconds(String dateString) {
        // A null input returns a decoded string instead of a number of seconds.
        if (dateString == null) {
            return StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{});
        }
        long seconds = 0;
        Calendar calendar = Calendar.getInstance();
        try {
            // Locale.US makes month and day names parse in English whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}), Locale.US);
            calendar.setTime(simpleDateFormat.parse(dateString));
            // Integer division truncates, so a time ending in 1999 ms yields the same second as
            // one ending in 1000 ms.
            seconds = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            AppLogger.logError(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89) + e.toString());
        }
        return Long.toString(seconds);
    }

    /**
     * The two request method names that setRequestMethodSafe treats as carrying a body.
     */
    private static final String altBodyMethod = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89);
    private static final String bodyMethod = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89);
}
