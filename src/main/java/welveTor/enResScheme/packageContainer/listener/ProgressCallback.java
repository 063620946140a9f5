package welveTor.enResScheme.packageContainer.listener;

/**
 * Progress of a request, delivered on the request's handler.
 */
public interface ProgressCallback {
    void onProgress(long current, long total, int percent);
}
