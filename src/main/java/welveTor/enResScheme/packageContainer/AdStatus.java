package welveTor.enResScheme.packageContainer;

import android.content.Context;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class AdStatus {
    private static final String TAG = StringDecoder.decodeSeedFirst((byte)18,
            new byte[]{}, new byte[]{});

    /**
     * Logs a status message
     * @param context not used
     * @return an empty string
     */
    public static String getStatus(Context context){
        AppLogger.verbose(TAG,
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte)18, new byte[]{}));
        return "";
    }
}
