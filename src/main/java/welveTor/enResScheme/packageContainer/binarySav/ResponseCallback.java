/*
 * OkHttp callback bound to one RetryRequest and a numeric id, which tags every log line for that
 * call. Transport failures and non-2xx responses go back to the request's scheduleRetry with its
 * httpMethod and a reason text. Successful responses are only logged.
 */
package welveTor.enResScheme.packageContainer.binarySav;

import app.res2.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ResponseCallback implements Callback {

    /**
     * Used only to tag log lines, not sent to the server.
     */
    final long requestId;
    final RetryRequest request;

    ResponseCallback(RetryRequest request, long requestId) {
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A null exception message is logged as empty text rather than the word "null".
        AppLogger.error(StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + requestId + StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        AppLogger.error(StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + requestId + StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}) + call.toString());
        // Passes the raw message, which may be null, as the retry reason.
        this.request.scheduleRetry(request.httpMethod, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the success check because the log below needs it, and OkHttp
        // lets string() consume a body only once.
        final String body = response.body().string();
        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + response.code());
        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + requestId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 99) + response.message());
        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + requestId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 99) + body);
        // isSuccessful covers codes 200–299, so a 503 triggers a retry whose reason is a fixed
        // prefix followed by 503.
        if (!response.isSuccessful()) {
            AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}) + requestId + StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}) + response.code());
            this.request.scheduleRetry(request.httpMethod, StringDecoder.decodeKeyFirst((byte) 99, new byte[]{}, new byte[]{}) + response.code());
        }
    }
}
