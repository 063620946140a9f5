/*
 * Holds everything about one request: the URL, headers, content type, body, name, callbacks and
 * options. The constructor sets all of these, and the only later change is an optional override
 * name. getEffectiveName returns that override when it has non-blank text and falls back to the
 * original name otherwise. Getters return the stored references exactly as they were passed in.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import app.res2.StringDecoder;

import java.util.Map;

import welveTor.enResScheme.packageContainer.http.fetcher.listener.RequestCallback;
import welveTor.enResScheme.packageContainer.listener.ProgressCallback;

public class RequestDetails  {

    private String body;
    private RequestOptions options;
    private String name;
    private String url;
    private String contentType;
    private Map<String, String> headers;
    private RequestCallback callback;
    /**
     * Stays null until setOverrideName is called, and only getEffectiveName reads it.
     */
    private String overrideName;
    private ProgressCallback listener;

    public RequestDetails(Map<String, String> headers, String url, String name, String contentType, String body,
                          RequestCallback callback, ProgressCallback listener, RequestOptions options) {
        this.headers = headers;
        this.url = url;
        this.name = name;
        this.contentType = contentType;
        this.body = body;
        this.callback = callback;
        this.listener = listener;
        this.options = options;
    }

    public String getBody() {
        return body;
    }

    public RequestOptions getOptions() {
        return options;
    }

    public String getName() {
        return name;
    }

    public void setOverrideName(String overrideName) {
        this.overrideName = overrideName;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        // Returns the caller's own map rather than a copy, so changes made through it affect this
        // request.
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        // Each field goes through string concatenation, so a null field prints as null. The URL,
        // name, content type and body are each followed by a single-quote character.
        return StringDecoder.decodeSeedFirst((byte)174, new byte[]{}, new byte[]{}) + callback +
                StringDecoder.decodeWithByte(new byte[]{}, (byte)174, new byte[]{}) + headers +
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)174) + url + '\'' +
                StringDecoder.decodeWithByte(new byte[]{}, (byte)174, new byte[]{}) + name + '\'' +
                StringDecoder.decodeSeedFirst((byte)174, new byte[]{}, new byte[]{}) + contentType + '\'' +
                StringDecoder.decodeSeedFirst((byte)174, new byte[]{}, new byte[]{}) + body + '\'' +
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)174) + listener +
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)174) + options +
                '}';
    }

    public RequestCallback getCallback() {
        return callback;
    }

    public String getEffectiveName() {
        // Example: an override of "  " trims to empty, so name is returned. An override of "
        // a.jpg" passes the blank check and is returned untrimmed, with its leading space kept.
        return (overrideName != null && !overrideName.trim().equals("")) ? overrideName : name;
    }

    public ProgressCallback getListener() {
        return listener;
    }
}
