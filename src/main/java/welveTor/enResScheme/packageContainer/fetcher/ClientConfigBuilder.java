package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.compress.ImageProcessor;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;

public class ClientConfigBuilder {
    Fetcher dispatcher;
    ImageProcessor interceptor;


    public ClientConfigBuilder setInterceptor(ImageProcessor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public ClientConfigBuilder setDispatcher(Fetcher dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }
}
