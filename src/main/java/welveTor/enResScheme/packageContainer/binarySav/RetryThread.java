/*
 * Background thread that asks AnalyticsManager for a device token and, if there is one, dispatches
 * a report with it and the manager's reportRetries. With no token it counts the miss on the
 * manager and posts InitTask to the main thread after 200 ms.
 */
package welveTor.enResScheme.packageContainer.binarySav;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RetryThread extends Thread {

    final AnalyticsManager analytics;
    final Context context;

    RetryThread(AnalyticsManager analytics, Context context) {
        this.analytics = analytics;
        this.context = context;
    }

    @Override
    public void run() {
        final String token = this.analytics.getDeviceToken(this.context);
        if (token != null) {
            this.analytics.dispatchReport(
                    this.context,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 5), token, true,
                    analytics.reportRetries, 0);
        } else {
            // The counter lives on the shared AnalyticsManager, so misses add up across
            // RetryThread instances and are not reset in this class.
            this.analytics.missingTokenCount++;
            AppLogger.verbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 5), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 5) + this.analytics.missingTokenCount);
            // Starting from 0, misses one to three reschedule; the fourth makes the count 4, logs
            // a warning and returns without posting.
            if (this.analytics.missingTokenCount > 3) {
                AppLogger.warn(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 5), StringDecoder.decodeKeyFirst((byte) 5, new byte[]{}, new byte[]{}) + this.analytics.missingTokenCount);
                return;
            }
            // A Handler on the main looper is needed because this code runs off the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new InitTask(this), 200L);
        }
    }
}
