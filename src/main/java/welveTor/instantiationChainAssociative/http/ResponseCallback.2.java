package welveTor.instantiationChainAssociative.http;

import app.res2.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback handler for an OkHttp response.
 */
class ResponseCallback implements Callback {
    final ResponseListener listener;

    ResponseCallback( ResponseListener listener ) {
        this.listener = listener;
    }

    @Override
    public void onFailure( Call call, IOException e ) {
        listener.onError( -1, e.getMessage() );
    }

    @Override
    public void onResponse( Call call, Response response ) throws IOException {
        if( response.isSuccessful() ) {
            byte[] byteArray = response.body().string().getBytes();
            String rawJson = new String( byteArray, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) -127) );
            listener.onSuccess( rawJson );
        }
        else {
            listener.onError( response.code(), response.message() );
        }
    }
}
