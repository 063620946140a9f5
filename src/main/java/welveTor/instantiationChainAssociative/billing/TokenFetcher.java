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

            OAuth2Credentials credentials = GoogleCredentials.fromStream(new ByteArrayInputStream(credentialsJson.getBytes())).createScoped(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -45));

            credentials.refreshIfExpired();

            AccessToken tkn = credentials.refreshAccessToken();

            callback.onSuccess(tkn.getTokenValue());

        } catch (IOException ex) {

            AppLogger.log(StringDecoder.decodeSeedFirst((byte) -45, new byte[]{}, new byte[]{}), ex.getMessage());

            callback.onFail(ex.getMessage());
        }
    }

    // ── internals

    final String credentialsJson;
    final FailCallback callback;
    final BillingHelper helper;

    // ── constructors

    TokenFetcher(BillingHelper h, String s, FailCallback c) {
        super();

        this.helper = h;
        this.credentialsJson = s;
        this.callback = c;
    }
}
