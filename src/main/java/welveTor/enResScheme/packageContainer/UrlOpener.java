/*
 * Opens a URL through an Android intent started from iterateMember's activity. Null or empty input
 * is ignored. A prefix is added when the text starts with neither of two accepted prefixes.
 * Exceptions from starting the intent are logged rather than thrown.
 */
package welveTor.enResScheme.packageContainer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class UrlOpener {
    private static String logTag = StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{});

    public static void openUrl(String url) {
        AppLogger.verbose(StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -72, new byte[]{}, new byte[]{}) + url);

        // TextUtils.isEmpty covers both null and "", so either returns here and no intent is
        // built.
        if (true == TextUtils.isEmpty(url)) {
            return;
        }

        // Prepend the prefix when the url starts with neither known prefix
        if (false == url.startsWith(StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{})) &&  false == url.startsWith(StringDecoder.decodeSeedFirst((byte) -72, new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{}) + url;
        }

        // Any exception from startActivity, for example when no activity handles the intent, is
        // caught below. The method then returns normally.
        Context context = iterateMember.getActivity();
        try {
            AppLogger.info(UrlOpener.class.getName(), StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{}) + url);
            Intent viewIntent = new Intent(StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{}));
            viewIntent.setData(Uri.parse(url));
            context.startActivity(viewIntent);
        } catch (Exception e) {
            // The same error message is logged twice: once under logTag and once under a tag built
            // at call time.
            AppLogger.error(logTag, e.getMessage());
            AppLogger.error(StringDecoder.decodeKeyed(new byte[]{}, (byte) -72, new byte[]{}), e.getMessage());
        }
    }
}
