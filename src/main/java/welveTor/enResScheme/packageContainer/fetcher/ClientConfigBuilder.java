/*
 * Collects an optional Fetcher and ImageProcessor through chained setters that each return the
 * builder, then passes the builder itself to the RequestOptions constructor; fields never set stay
 * null.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.compress.ImageProcessor;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;

public class ClientConfigBuilder {
    Fetcher parser;
    ImageProcessor processor;


    public ClientConfigBuilder setProcessor(ImageProcessor processor) {
        this.processor = processor;
        return this;
    }

    public ClientConfigBuilder setParser(Fetcher parser) {
        this.parser = parser;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }
}
