package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.compress.ImageProcessor;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;

/**
 * Per-request options: the image processor run on the request's file and the parser of the response.
 */
public class RequestOptions {
    private final ImageProcessor processor;
    private final Fetcher parser;

    RequestOptions(ClientConfigBuilder builder) {
        this.processor = builder.processor;
        this.parser = builder.parser;
    }

    public ImageProcessor getProcessor() {
        return processor;
    }

    public Fetcher getParser() {
        return parser;
    }
}
