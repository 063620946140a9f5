/*
 * Keeps a static name-to-component map filled by register and fans each activity lifecycle or
 * tracking call out to every stored AnalyticsBase. Each public static method loops over the map's
 * entries and invokes the matching package-private hook. On an exception it logs a decoded prefix
 * plus the entry's name, then moves to the next entry. Registration and dispatch share only this
 * map, so a component must be registered before the calls it should receive, since earlier calls
 * are not queued or replayed.
 */
package welveTor.enResScheme.packageContainer.analytics;

import android.app.Activity;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Forwards each callback to every registered component; a component that throws is logged and skipped.
 */
public class ComponentRegistry {

    /**
     * Log tag passed to every error logged by this class; it is decoded once, when the class is
     * loaded.
     */
    private static final String TAG = StringDecoder.decodeKeyed(new byte[]{102, 118, -18, -96, 59, -94, 20, 80, 58, 83, -121, -68, -103, 45, -86, -37, 95, 126, -7, 103}, (byte) -51, new byte[]{-96, 115, -77, 85, -36, 99, -42, -6});
    /**
     * Shared by every dispatch method and written only by register. Keys are component names, so
     * registering a name again replaces the earlier component. HashMap defines no iteration order,
     * so components are not called in registration order.
     */
    private static HashMap<String, AnalyticsBase> components = new HashMap<>();

    public static void onActivityResumed(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            // Null values are skipped; register already refuses a null component, so nothing it
            // stores is null.
            if (base != null) {
                try {
                    base.onActivityResumed(activity);
                } catch (Exception e) {
                    // Appending the entry's key identifies which component failed. Catching
                    // Exception lets the loop continue to the remaining components, but an Error
                    // still propagates and ends the dispatch.
                    AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -51, new byte[]{124, -107, 12, 14, -42, 52, -11, -15, -102, 121, 52, 123, 12, -120, -45, -10, -19}, new byte[]{77, -89, -24, -42, -3, -81, 97, -47, 111, -3, 86, 74, 49, 40, -20, -36, -29}) + entry.getKey(), e);
                }
            }

        }

    }

    public static void onActivityCreated(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // onActivityCreated is abstract in AnalyticsBase, so every component supplies
                    // its own handling here.
                    base.onActivityCreated(activity);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{-70, 70, 87, 116, -43, -38, -97, -67, -47, 116, 4, 51, -5, -110, -8, 70, 31, -41, 83, -90, 38, -78, 57, -61, -85}, (byte) -51, new byte[]{110, -28, 118, 88, -82, -69, -6, -56}) + entry.getKey(), e);

                }
            }

        }
    }

    public static void onActivityPaused(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // A component that does not override this hook inherits an empty body, so the
                    // call does nothing for it.
                    base.onActivityPaused(activity);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -51, new byte[]{-73, 9, -125, -115, -65, 44, -35, 62, -40, -34, 77, 38, 38, 77, 110}, new byte[]{20, -23, 13, 67, 77, 111, -115, -93, 37, -114, -72, -41, -51, -44, -18}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void trackEvent(String category, String action) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // Category and action are forwarded as given to each component, with no null
                    // or empty check here.
                    base.trackEvent(category, action);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{-52, 45, -120, -98, 2, -102, 34, -103, 23, 112, -65, -111, -82, 8, -93, 17, -110, 50, 74, 99, -60, 77, 111, -35, 55}, (byte) -51, new byte[]{-72, 96, -25, -6, 111, -8, 77, -83}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void trackTiming(String category, long value) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // The long value reaches each component unchanged; no unit conversion or
                    // rounding happens in this loop.
                    base.trackTiming(category, value);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{-58, 9, -90, 64, -76, -91, -123, -89, -35, -27, -42, 92, -81, 118, 90, -19, 1, 68, -90, -21, -68, -8, 89, -70, -20}, (byte) -51, new byte[]{-6, -64, -59, 37, 88, -58, -38, -45}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void trackCount(String category, int value) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // Like onActivityCreated and trackCustom, trackCount is abstract, so each
                    // component must handle it.
                    base.trackCount(category, value);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{104, -23, -44, 13, -87, -121, 60, 6, -20, -112, -112, -65, -29, -55, 123, -13, -94, 71, -89, -108, 72, -9, -25, -53, 53}, (byte) -51, new byte[]{28, -69, -107, 118, -62, -28, 89, -95}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void trackScreen(String screenName) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // The screen name is passed through as given, including null.
                    base.trackScreen(screenName);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -51, new byte[]{-90, 86, -4, 3, -85, 126, 117, 56, 55, 75, 100, -65, -20, -49, 123, -6, -83}, new byte[]{-43, 48, -96, -61, 57, -39, 27, -125, -56, -41, 3, -89, 44, 5, -11, -72, -4}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void setUserProperty(String key, String val) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // Each component receives the same key and value pair; nothing here validates
                    // or filters them.
                    base.setUserProperty(key, val);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeNeedle(new byte[]{127, 97, -3, -6, -1, -26, 91, 64, -90, -73, 22, 71, 71, 117, -7, 64, -60, 38, -16, 48, 101, -39, -15, 72, -29}, new byte[]{-55, -54, 41, -79, 59, 74, 74, 60}, (byte) -51) + entry.getKey(), e);
                }
            }

        }
    }

    public static void onActivityStopped(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // This follows the same skip-and-log loop as the other lifecycle hooks, so a
                    // throwing component never blocks the rest.
                    base.onActivityStopped(activity);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -51, new byte[]{101, -34, -123, -85, 77, -22, -108, 60, 28, -49, -8, -2, 95, -108, -32, -98, -21}, new byte[]{88, 23, 37, -104, 20, -104, -29, -119, 67, -122, -96, -65, 43, -17, -91, 16, -58}) + entry.getKey(), e);
                }
            }

        }
    }


    public static void trackException(String exception) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // Only the exception text is forwarded, never a Throwable, so components see a
                    // plain string.
                    base.trackException(exception);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -51, new byte[]{-23, -48, 82, -122, 62, 63, -61, -19, -64, -15, 34, -65, 11, -30, 56, -25, -57}, new byte[]{-93, -23, 35, -22, 82, 82, -95, -103, -29, -126, 115, -89, 98, -98, 4, -121, -82}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void trackCustom(String key, String val) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // trackCustom is abstract, so every registered component must implement it.
                    base.trackCustom(key, val);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{-85, -75, -123, -50, -65, 56, -17, -108, 102, -87, -2, -66, 66, -63, -21, -37, -80, 18, -116, -119, -122, 61, -44, -5, -38}, (byte) -51, new byte[]{125, 19, 80, -95, -57, -17}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void trackUserId(String userId) {
        for (Map.Entry<String, AnalyticsBase> entry : components.entrySet()) {
            AnalyticsBase base = entry.getValue();
            if (base != null) {
                try {
                    // The user id is forwarded unchanged to every component; a component without
                    // an override ignores it.
                    base.trackUserId(userId);
                } catch (Exception e) {
                    AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -51, new byte[]{-107, -48, -52, 87, 78, -93, 33, -13, 74, -114, -81, -65, 10, 96, -41, -63, -94}, new byte[]{-4, -34, -70, 31, 28, -39, 75, -91, -16, 98, -30, -54, 66, 28, -59, 94, -43}) + entry.getKey(), e);
                }
            }

        }
    }

    public static void register(String registeredComponentName, AnalyticsBase analyticsBase) {
        // TextUtils.isEmpty is true for both null and "", so register(null, c) or register("", c)
        // logs an error and stores nothing. The same happens for a valid name with a null
        // component.
        if (TextUtils.isEmpty(registeredComponentName) || analyticsBase == null) {
            AppLogger.logError(TAG,
                    StringDecoder.decodeKeyed(new byte[]{-37, 78, 52, 6, -116, -121, 25, -8, 110, 86, 80, 94, -72, 52, 96, 15, -94, -31, -35, -79, 72, 36, -103, -74, 70, -93, -19, 68, -98, 105, -40, 0, -116, 17, -8, -82, 34, -15, -70}, (byte) -51, new byte[]{-31, 19, -50, -48, 76, -109, 41}));
            return;
        }
        // For example, register("a", x) followed by register("a", y) leaves only y under "a", and
        // later dispatches reach y but not x.
        components.put(registeredComponentName, analyticsBase);
    }
}
