package welveTor.instantiationChainAssociative.http;

public interface ResponseCallback {

    /**
     * Called with the decoded response body when the request succeeds.
     *
     * @param response The response body.
     */
    void onSuccess(String response);

    /**
     * Called when the response is not successful or the request fails.
     *
     * @param code    The HTTP status code, or -1 if the request failed.
     * @param message The response message or the failure message.
     */
    void onError(int code, String message);

}
