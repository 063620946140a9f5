package welveTor.enResScheme.packageContainer.http.fetcher.listener;

import welveTor.enResScheme.packageContainer.fetcher.RequestDetails;

/**
 * Result of a request, delivered on the request's handler.
 */
public interface RequestCallback {
    void deliverResult(RequestDetails request, Object result);

    /**
     * @param errorCode one of {@link welveTor.enResScheme.packageContainer.fetcher.ErrorCodes}
     */
    void onError(RequestDetails request, int errorCode, String message);
}
