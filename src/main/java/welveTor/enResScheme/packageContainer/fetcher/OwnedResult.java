package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Result;

class OwnedResult extends Result {
    final StringFetcher owner;

    OwnedResult(StringFetcher owner, Object data) {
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
