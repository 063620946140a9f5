package welveTor.enResScheme.packageContainer.events;

import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;

/** Logs a UI event to every registered analytics component. */
public class EventLogger {
    public static void logEvent(String category, String action) {
        ComponentRegistry.trackEvent(category, action);
    }
}
