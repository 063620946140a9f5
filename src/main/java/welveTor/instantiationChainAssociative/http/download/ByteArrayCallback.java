/*
 * Handles the asynchronous result of a request enqueued by DownloadManager.downloadBytes. It reads
 * the whole response body into memory and passes the bytes to the listener, or reports any error
 * to it. On network failure, on success and on an HTTP error alike, the URL is removed from the
 * manager's calls map, so a later download of that URI is not skipped.
 */
package welveTor.instantiationChainAssociative.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ByteArrayCallback implements Callback {
    final DownloadManager downloadManager;
    final DownloadListener listener;
    final String url;

    ByteArrayCallback( DownloadManager downloadManager, DownloadListener listener, String url ) {
        this.downloadManager = downloadManager;
        this.listener        = listener;
        this.url             = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        downloadManager.calls.remove( url );
        listener.onError( e );
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buff = new byte[2048];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = response.body().byteStream();
            // A status outside 200-299 becomes an IOException with the code and message, which the
            // catch below sends to onError instead of onComplete.
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + response.message());
            for( int len; (len = is.read(buff)) != -1; ) {
                baos.write( buff, 0, len );
            }
            listener.onComplete( baos.toByteArray() );
        } catch (Exception e) {
            listener.onError( e );
        }
        finally {
            downloadManager.calls.remove( url );
            try {
                if( is != null ) is.close();
            } catch( IOException e ) { }
        }
    }
}
