/*
 * Contract for code that takes an Activity instance when it is invoked.
 */
package welveTor.instantiationChainAssociative.common.util;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
