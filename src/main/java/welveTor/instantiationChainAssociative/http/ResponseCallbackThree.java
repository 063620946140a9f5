/*
 * Adapts an OkHttp Callback to a ResponseCallback. Failures map to onError with -1 and the
 * exception message, and non-2xx responses map to onError with the code and message. A successful
 * body is re-decoded into a String with a charset named by a decoded constant. That constant is
 * built with decodeWithSeed and a different seed from its sibling callbacks.
 */
package welveTor.instantiationChainAssociative.http;

import app.res2.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback handler for an OkHttp response.
 */
class ResponseCallbackThree implements Callback {
    final ResponseCallback listener;

    ResponseCallbackThree(ResponseCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() consumes the body, which can be read only once. The bytes use the platform
            // default charset before they are decoded with the named one.
            final byte[] responseBytes = response.body().string().getBytes();
            final String text = new String(responseBytes, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 129));
            listener.onSuccess(text);

        } else {
            listener.onError(response.code(), response.message());
        }
    }
}
