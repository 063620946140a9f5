package welveTor.instantiationChainAssociative.http.download;

import app.res2.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class DownloadManager {
    private final OkHttpClient client = new OkHttpClient();
    final Map<String, Call> calls = Collections.synchronizedMap(new HashMap<String, Call>());
    private static final String TAG = "";

    /**
     * Package-private; use getInstance().
     */
    DownloadManager() { }

    /**
     * Initialization on demand holder idiom.
     */
    public static DownloadManager getInstance() {
        return DownloadManagerHolder.INSTANCE;
    }
    final String getFileName( String url ) {
        return url.substring( url.lastIndexOf( StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) -46) ) + 1 );
    }
    final String createDirectory( String path ) throws IOException {
        File dir = new File( path );
        if( ! dir.mkdirs() ) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Downloads the given URI into a file in the destination directory.
     *
     * @param uri            the download target URI
     * @param destinationDir the directory the file is written to
     * @param listener       receives progress, completion and errors
     */
    public void download(
            String uri,
            String destinationDir,
            DownloadListener listener ) {
        if( calls.containsKey( uri ) ) {
            AppLogger.verbose( TAG, StringDecoder.decodeSeedMiddle(new byte[]{},(byte)-46,new byte[]{}) +  uri );
            return;
        }

        // create an http object to handle uri connections
        Request request = new Request.Builder()
                .url( uri )
                .build();

        Call call = client.newCall( request );
        calls.put( uri, call );
        call.enqueue( new FileDownloadCallback(this,listener,destinationDir,uri) );
    }

    /**
     * Cancels a download in progress.
     * @param uri the URI of the download
     */
    public void cancel( String uri ) {
        try {
            Call call = calls.get( uri );
            if( null != call ) {
                call.cancel();
            }
            calls.remove( uri );
        } catch( Exception e ) {
            AppLogger.error( TAG, e.getMessage() );
        }
    }
    public void downloadBytes(
            String uri,
            String fileNameResId,
            DownloadListener listener ) {
        // create an http object to handle uri connections
        Request request = new Request.Builder()
                .url( uri )
                .build();

        Call call = client.newCall( request );
        calls.put( uri, call );
        call.enqueue( new ByteArrayCallback(this, listener, uri) );
    }
}
