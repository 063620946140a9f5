/*
 * Two static providers that both ignore the context and return an empty string; getEmptyLogged
 * also writes a verbose log entry first.
 */
package welveTor.enResScheme.packageContainer;

import android.content.Context;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class EmptyValueProvider {
    private static final String logTag = StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -124, new byte[]{});

    public static String getEmptyLogged(Context context) {
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -124));
        return "";
    }

    public static String getEmpty(Context context) { return ""; }
}
