/*
 * Fetches the Google Play Services advertising ID on whichever thread runs it. The ID is handed
 * back through the first slot of a caller-supplied array, which the caller reads after the task
 * finishes.
 */
package welveTor.enResScheme.packageContainer;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AdvertisingIdTask implements Runnable {
    final Context context;
    /**
     * Output slot shared with the caller. Only index 0 is written, and it is left untouched if the
     * lookup throws.
     */
    final String[] result;

    AdvertisingIdTask(Context context, String[] result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // Get the Google Play Services advertising ID
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            // A null or empty ID becomes an empty string, so result[0] is never null after a
            // successful lookup.
            result[0] = TextUtils.isEmpty(idInfo.getId()) ? "" : idInfo.getId();
            AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 93), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 93) + result);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 93), e.getMessage());
        }
    }
}
