package welveTor.instantiationChainAssociative.http.download;

/**
 * Callback interface for receiving download progress updates
 */
public interface DownloadListener {
    /**
     * Called repeatedly during the download process to indicate how complete the download is.
     *
     * @param progress the percentage complete
     */
    void onProgress( int progress );

    /**
     * Called when an error occurs during the download process.
     *
     * @param throwable the error that occurred
     */
    void onError( Throwable throwable );

    /**
     * Called when the download is complete
     *
     * @param data the downloaded bytes, or an empty array when written to a file
     */
    void onComplete( byte[] data );
}
