/*
 * Receives the AppLovin SDK initialization callback, writes a verbose log line under the adapter's
 * tag, then calls the adapter's onSetupDone; the configuration argument is not read.
 */
package ads.banner;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MaxAdAdapter controller;
    SdkInitListener(MaxAdAdapter ref){
        this.controller = ref;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        AppLogger.verbose(controller.logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0xD5, new byte[]{}));
        controller.onSetupDone();
    }
}
