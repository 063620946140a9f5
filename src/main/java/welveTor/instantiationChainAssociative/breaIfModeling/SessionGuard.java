package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

import ads.banner.AdNetwork;

/** The second full-screen ad host: loads both formats on every adapter, then keeps them renewed (at most 30 times). */
class SessionGuard {
    static String LOG_TAG = SessionGuard.class.getSimpleName();
    static int pendingCount = 0;
    static int renewalCount = 0;
    private static final SessionGuard instance = new SessionGuard();

    static void start(Activity activity) {
        AdRegistry.runSafely(new SessionCheckTask(instance));
        instance.scheduleRenewal(0L, 1000L);
        instance.scheduleNext(0L, 1000L);
    }

    void scheduleRenewal(long delay, long period) {
        AdRegistry.runSafelyDelayed(new RenewalTask(this, delay, period), period);
    }

    void scheduleNext(long timeoutMs, long retryMs) {
        AdRegistry.runSafelyDelayed(new SlotAssignTask(this, timeoutMs, retryMs), retryMs);
    }

    void show(AdNetwork ad, boolean landscape) {
        if (landscape) {
            ad.showAd();
        } else {
            ad.showPrimary();
        }
    }
}
