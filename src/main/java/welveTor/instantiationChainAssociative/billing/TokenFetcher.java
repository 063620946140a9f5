/*
 * Obtains an OAuth2 access token from service-account credentials JSON and reports either its
 * value or an error message through a FailCallback. Refreshing credentials makes network requests,
 * so run() belongs on a background thread.
 */
package welveTor.instantiationChainAssociative.billing;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import app.res2.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class TokenFetcher implements Runnable {

    @Override
    public void run() {

        try {

            // The JSON string is converted to bytes with the platform default charset and parsed;
            // the scope comes from a decoded string.
            OAuth2Credentials credentials = GoogleCredentials.fromStream(new ByteArrayInputStream(credentialsJson.getBytes())).createScoped(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -45));

            credentials.refreshIfExpired();

            // refreshAccessToken asks the token endpoint for a new token, and its value is what
            // onSuccess receives.
            AccessToken token = credentials.refreshAccessToken();

            callback.onSuccess(token.getTokenValue());

        } catch (IOException ex) {

            // Only IOException is caught here; its message, which can be null, is logged and
            // passed to onFail.
            AppLogger.log(StringDecoder.decodeSeedFirst((byte) -45, new byte[]{}, new byte[]{}), ex.getMessage());

            callback.onFail(ex.getMessage());
        }
    }

    // ── internals

    final String credentialsJson;
    final FailCallback callback;
    final BillingHelper helper;

    // ── constructors

    TokenFetcher(BillingHelper helper, String credentialsJson, FailCallback callback) {
        super();

        this.helper = helper;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }
}
