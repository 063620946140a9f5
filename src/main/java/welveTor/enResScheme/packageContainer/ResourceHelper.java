package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.widget.ImageView;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class ResourceHelper {

    private static final String logTag = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -111, new byte[]{});

    public static void logImage(String s, ImageView imageView) {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -111, new byte[]{}, new byte[]{}));
    }

    public static int getDefaultStatus() {
        return 0;
    }

    public static int getActivityStatus(Activity activity) {
        return 0;
    }
}
