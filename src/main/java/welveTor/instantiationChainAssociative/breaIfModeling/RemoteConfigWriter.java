/*
 * Callback that stores each received key/value pair into RemoteConfig through putValue, one call
 * per pair.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import welveTor.enResScheme.packageContainer.StringPairCallback;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;

class RemoteConfigWriter implements StringPairCallback {

    @Override
    public void onPair(String key, String value) {
        RemoteConfig.putValue(key, value);
    }
}
