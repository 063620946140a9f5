/*
 * Static helpers around one shared OkHttpClient with 30-second connect and read timeouts. Three
 * private builders make a GET, a POST with a raw string body, or a POST with a form body, and each
 * one attaches the caller's tag and headers. The synchronous helpers run the request on the
 * calling thread, throw IOException on a non-2xx status, and return the body as a string or
 * stream. The async helpers queue the call with the caller's Callback. cancelByTag finds calls by
 * the tag the builders set.
 */
package welveTor.enResScheme.packageContainer.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.res2.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpExecutor {
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * A single client means a single dispatcher, and that dispatcher holds every call made here,
     * which is what cancelByTag searches.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();
    private static Request buildBodyRequest(String url, Map<String, String> headers, String body, String tag) {
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(MediaType.parse(StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{})), body))
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // OkHttp's addHeader rejects a null name or value with an exception, unlike
                // buildRequest, which sends a null value as an empty string.
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static Request buildGetRequest(String url, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static Request buildRequest(String url, Map<String, String> params, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag);
        // FormBody form-encodes the fields. With null or empty params, the request still posts an
        // empty form.
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Headers.Builder headerBuilder = new Headers.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                // null values are sent as empty strings
                headerBuilder.add(key, value == null? "": value);
            }
        }
        // headers() replaces the builder's headers with the full set built above, and post is
        // always applied, so this request is a POST even when there are no params.
        return builder.headers(headerBuilder.build())
                .post(form.build())
                .build();
    }

    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    public static Response execute(Request request) throws IOException {
        // Blocks the calling thread until a response arrives. A timeout or network failure
        // surfaces as IOException.
        return newCall(request).execute();
    }

    public static void enqueue(Request request, Callback callback) {
        // Returns at once; OkHttp's dispatcher runs the call on its own threads and calls the
        // callback there.
        newCall(request).enqueue(callback);
    }

    public static InputStream requestStream(String url, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildGetRequest(url, headers, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        // The caller owns the returned stream and must close it to release the connection.
        return response.body().byteStream();
    }

    public static void requestAsync(String url, Map<String, String> headers, Map<String, String> params, String tag, Callback callback) {
        // requestAsync takes headers before params, but buildRequest takes params before headers,
        // so the arguments are reordered here.
        enqueue(buildRequest(url, params, headers, tag), callback);
    }

    public static String requestString(String url, Map<String, String> params, Map<String, String> headers,
                                       String tag) throws IOException {
        Response response = execute(buildRequest(url, params, headers, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        // string() reads the whole body into memory and closes the response.
        return response.body().string();
    }

    public static void requestAsync(String url, Map<String, String> headers, String body, String tag, Callback callback) {
        enqueue(buildBodyRequest(url, headers, body, tag), callback);
    }

    /**
     * This differs from the form overload of requestString by argument order: here headers come
     * second and a String body third, while the form overload takes params second and headers
     * third.
     */
    public static String requestString(String url, Map<String, String> headers, String body, String tag)
            throws IOException {
        Response response = execute(buildBodyRequest(url, headers, body, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        return response.body().string();
    }

    public static String getString(String url, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildGetRequest(url, headers, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        return response.body().string();
    }

    public static void getAsync(String url, Map<String, String> headers, String tag, Callback callback) {
        enqueue(buildGetRequest(url, headers, tag), callback);
    }

    public static void cancelByTag(String tag) {
        // With a null tag nothing is cancelled.
        if (tag == null) return;
        // Both lists are checked because a call waiting for a free dispatcher slot appears only
        // among the queued calls, not the running ones.
        List<Call> calls = client.dispatcher().runningCalls();
        if (calls != null) {
            for (Call c : calls) {
                // Calling equals on the given tag means a call whose tag is null or not an equal
                // String does not match.
                if (tag.equals(c.request().tag())) {
                    c.cancel();
                }
            }
        }

        calls = client.dispatcher().queuedCalls();
        if (calls != null) {
            for (Call c : calls) {
                if (tag.equals(c.request().tag())) {
                    c.cancel();
                }
            }
        }
    }
}
