package welveTor.enResScheme.packageContainer.http;

import veldeTo.primeAudio.network.Call2;
import veldeTo.primeAudio.network.HttpCallback;
import veldeTo.primeAudio.network.HeadersBuilder;
import veldeTo.primeAudio.network.HttpClient;
import veldeTo.primeAudio.network.HttpClientBuilder;
import veldeTo.primeAudio.network.HttpUrl;
import veldeTo.primeAudio.network.Request2;
import veldeTo.primeAudio.network.RequestBuilder;
import veldeTo.primeAudio.network.Response2;
import veldeTo.primeAudio.network.UrlUtils;

import app.res2.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpExecutor {
    private static final int TIMEOUT_SECONDS = 30;
    private static final HttpClient client = new HttpClientBuilder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();
    private static Request2 buildPathRequest(String url, Map<String, String> params, String path, String tag) {
        RequestBuilder builder = new RequestBuilder()
                .url(UrlUtils.addPath(HttpUrl.parse(StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{})), path))
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addParam(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static Request2 buildGetRequest(String url, Map<String, String> params, String tag) {
        RequestBuilder builder = new RequestBuilder()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addParam(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static Request2 buildRequest(String url, Map<String, String> params, Map<String, String> headers, String tag) {
        RequestBuilder builder = new RequestBuilder()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addParam(e.getKey(), e.getValue());
            }
        }
        HeadersBuilder hb = new HeadersBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                // null values are sent as empty strings
                hb.add(key, value == null? "": value);
            }
        }
        return builder.headers(hb.build())
                .build();
    }

    private static Call2 newCall(Request2 request) {
        return client.newCall(request);
    }

    public static Response2 execute(Request2 request) throws IOException {
        return newCall(request).execute();
    }

    public static void enqueue(Request2 request, HttpCallback callback) {
        newCall(request).enqueue(callback);
    }

    public static InputStream requestStream(String url, Map<String, String> params, String tag) throws IOException {
        Response2 response = execute(buildGetRequest(url, params, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        return response.body().byteStream();
    }

    public static void requestAsync(String url, Map<String, String> headers, Map<String, String> params, String tag, HttpCallback callback) {
        enqueue(buildRequest(url, headers, params, tag), callback);
    }

    public static String requestString(String url, Map<String, String> params1, Map<String, String> params2,
                                       String tag) throws IOException {
        Response2 response = execute(buildRequest(url, params1, params2, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        return response.body().string();
    }

    public static void requestAsync(String url, Map<String, String> params, String body, String tag, HttpCallback callback) {
        enqueue(buildPathRequest(url, params, body, tag), callback);
    }

    public static String requestString(String url, Map<String, String> params, String body, String tag)
            throws IOException {
        Response2 response = execute(buildPathRequest(url, params, body, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        return response.body().string();
    }

    public static String getString(String url, Map<String, String> params, String tag) throws IOException {
        Response2 response = execute(buildGetRequest(url, params, tag));
        if (!response.isSuccessful()) {
            throw new IOException(
                    StringDecoder.decodeWithByte(new byte[]{}, (byte)63, new byte[]{}) + response
            );
        }
        return response.body().string();
    }

    public static void getAsync(String url, Map<String, String> params, String tag, HttpCallback callback) {
        enqueue(buildGetRequest(url, params, tag), callback);
    }

    public static void cancelByTag(String tag) {
        if (tag == null) return;
        List<Call2> calls = client.dispatcher().runningCalls();
        if (calls != null) {
            for (Call2 c : calls) {
                if (tag.equals(c.request().tag())) {
                    c.cancel();
                }
            }
        }

        calls = client.dispatcher().queuedCalls();
        if (calls != null) {
            for (Call2 c : calls) {
                if (tag.equals(c.request().tag())) {
                    c.cancel();
                }
            }
        }
    }
}
