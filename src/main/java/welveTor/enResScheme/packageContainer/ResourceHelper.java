/*
 * Static helpers that supply the spinner and splash drawable resource IDs and write a fixed
 * verbose log line under a single tag.
 */
package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.widget.ImageView;

import app.res2.StringDecoder;
import com.combat.heroes.R;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class ResourceHelper {

    /**
     * Computed once, when the class loads, and shared by every log call in the class.
     */
    private static final String logTag = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -111, new byte[]{});

    public static void logImage(String imageName, ImageView imageView) {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -111, new byte[]{}, new byte[]{}));
    }

    public static int getSpinnerDrawable() {
        // Compile-time resource ID; it needs no context and is the same on every call.
        return R.drawable.ui_spinner;
    }

    public static int getSplashDrawable(Activity activity) {
        return R.drawable.ui_splash_image;
    }
}
