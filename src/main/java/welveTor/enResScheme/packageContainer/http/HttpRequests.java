/*
 * A facade over HttpExecutor. The synchronous get, post and getStream methods catch IOException,
 * log its message under a fixed tag and return null, so callers see a failure only as a null
 * result. The async methods pass the caller's Callback straight through, with no headers and a
 * null tag.
 */
package welveTor.enResScheme.packageContainer.http;

import okhttp3.Callback;

import app.res2.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class HttpRequests {

    private static final String logTag = StringDecoder.decodeWithByte(new byte[]{}, (byte)-105, new byte[]{});

    public static void postAsync(String url, String body, Callback callback) {
        HttpExecutor.requestAsync(url, null, body, null, callback);
    }

    public static void postFormAsync(String url, Map<String, String> params, Callback callback) {
        // The Map-typed params argument selects the form-body overload of requestAsync rather than
        // the raw-body one.
        HttpExecutor.requestAsync(url, null, params, null, callback);
    }

    public static String post(String url, Map<String, String> params, Map<String, String> headers, String tag) {
        try {
            return HttpExecutor.requestString(url, params, headers, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            // A non-2xx status and a network error both end up here, so the caller cannot tell
            // them apart.
            return null;
        }
    }

    public static InputStream getStream(String url, Map<String, String> headers, String tag) {
        try {
            // On success the caller must close the returned stream.
            return HttpExecutor.requestStream(url, headers, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    public static void cancelByTag(String tag) {
        HttpExecutor.cancelByTag(tag);
    }

    public static void getAsync(String url, Callback callback) {
        HttpExecutor.getAsync(url, null, null, callback);
    }

    public static String post(String url, Map<String, String> headers, String body, String tag) {
        try {
            return HttpExecutor.requestString(url, headers, body, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    public static String get(String url, Map<String, String> headers, String tag) {
        try {
            return HttpExecutor.getString(url, headers, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    public static String post(String url, Map<String, String> headers) {
        // The two-argument post overloads differ only in the type of their second argument. A Map
        // sends an empty form with those headers, while a String is sent as the raw body with no
        // headers.
        return post(url, null, headers, null);
    }

    public static InputStream getStream(String url) {
        return getStream(url, null, null);
    }

    public static String post(String url, String body) {
        return post(url, null, body, null);
    }

    public static String get(String url) {
        return get(url, null, null);
    }
}
