/*
 * Streams the response of a request enqueued by DownloadManager.download into a file in the
 * destination directory, named by getFileName. It reports percentage progress after each chunk and
 * completion with an empty array. Errors raised inside the try go to listener.onError, and the
 * finally block removes the URL from the manager's calls map.
 */
package welveTor.instantiationChainAssociative.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final DownloadManager downloadManager;
    final DownloadListener listener;
    final String directory;
    final String url;

    FileDownloadCallback( DownloadManager downloadManager, DownloadListener listener, String directory, String url ) {
        this.downloadManager = downloadManager;
        this.listener        = listener;
        this.directory       = directory;
        this.url             = url;
    }

    @Override
    public void onFailure( Call call, IOException e ) {
        downloadManager.calls.remove( url );
        listener.onError( e );
    }

    @Override
    public void onResponse( Call call, Response response ) throws IOException {
        InputStream is = null;
        byte[] buff = new byte[2048];
        FileOutputStream fos = null;
        String path = downloadManager.createDirectory( directory );

        long downloadSize = 0;
        try {
            is = response.body().byteStream();
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + response.message());
            long total = response.body().contentLength();
            File file = new File( path, downloadManager.getFileName(url) );
            // an existing file of the same size counts as already downloaded
            if (file.exists() && file.length() == total) {
                // Returning here still runs the finally block, so the URL leaves calls and the
                // body stream is closed.
                listener.onComplete( new byte[0]);
                return;
            }

            // FileOutputStream truncates an existing file whose size differed, so the file is
            // rewritten from the start.
            fos = new FileOutputStream( file );
            for (;;) {
                int len = is.read(buff);
                if (len == -1) {
                    break;
                }
                fos.write(buff, 0, len);
                downloadSize += len;

                // Progress is bytes written over Content-Length, e.g. 1024 of 4096 gives 0.25 *
                // 100 = 25.
                listener.onProgress( (int)(downloadSize*1.0f/total*100) );
            }
            fos.flush();
            listener.onComplete( new byte[0]);
        } catch (Exception e) {
            listener.onError( e );
        } finally {
            downloadManager.calls.remove( url );
            // Each stream closes in its own try, so a failure closing one still lets the other
            // close.
            try {
                if( is != null ) is.close();
            } catch( IOException e ) { }
            try {
                if (fos != null) fos.close();
            } catch( IOException e ) { }
        }
    }
}
