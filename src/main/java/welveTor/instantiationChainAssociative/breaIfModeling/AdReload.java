package welveTor.instantiationChainAssociative.breaIfModeling;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/** After an ad network was used by a forced check or a scored step, the adapters are reloaded. */
class AdReload {
    static boolean reloadStarted = false;

    static void onAdRequested(String adKey) {
        AppLogger.verbose(AdScheduler.LOG_TAG, adKey);
        AdRegistry.runSafelyDelayed(new ReloadAdaptersTask(), 1000L);
    }
}
