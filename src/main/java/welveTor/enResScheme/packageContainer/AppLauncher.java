/*
 * Starts another app's activity, named by package and class. run builds an Intent with a decoded
 * action and category, adds FLAG_ACTIVITY_NEW_TASK and an explicit ComponentName, and starts it
 * from the application context of iterateMember's current activity.
 */
package welveTor.enResScheme.packageContainer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AppLauncher implements Runnable {
    final String packageName, className;

    AppLauncher(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run() {
        try {
            AppLogger.logError(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33), StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}));
            Context applicationCtx = iterateMember.getActivity().getApplicationContext();
            Intent intent = new Intent(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -33, new byte[]{}));
            // The flag is needed because startActivity is called on an application context rather
            // than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(packageName, className));
            applicationCtx.startActivity(intent);
        } catch (Exception e) {
            // Any failure is logged with its message instead of being thrown. Examples include a
            // null current activity and a component that cannot be resolved.
            AppLogger.logError(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
