/*
 * Wraps fetched data in a Result that reports success every time with a null message. It also
 * keeps the SimpleFetcher it was given when constructed.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Result;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.SimpleFetcher;

class OwnedResult extends Result {
    final SimpleFetcher owner;

    OwnedResult(SimpleFetcher owner, Object data) {
        super(data);
        this.owner = owner;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public String getMessage() {
        return null;
    }
}
