/*
 * Abstract contract for an ad source, which is set up with an Activity, asked whether it is ready,
 * shown, and given a timeout in milliseconds.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

public abstract class AdHandler {
    public abstract void initialize(Activity activity);

    public abstract boolean isReady();

    public abstract void show();

    public abstract void setTimeout(long timeoutMs);

    private static String className = "welveTor.instantiationChainAssociative.breaIfModeling.maxjiyvyo6";
}
