package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.compress.ImageProcessor;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;

/**
 * Per-request options: the image processor run on the request's file and the parser of the response.
 */
public class RequestOptions {
    private final ImageProcessor storage;
    private final Fetcher fetcher;

    RequestOptions(ClientConfigBuilder builder) {
        this.storage = builder.interceptor;
        this.fetcher = builder.dispatcher;
    }

    public ImageProcessor getStorage() {
        return storage;
    }

    public Fetcher getFetcher() {
        return fetcher;
    }
}
