package welveTor.enResScheme.packageContainer.listener;

/**
 * Byte progress of a running request, reported by the downloader.
 */
public interface ProgressListener {
    void onProgress(long current, long total);
}
