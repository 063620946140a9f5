/*
 * Calling warmUp loads AnalyticsManager, which creates its single instance and so runs the
 * constructor that registers it in ComponentRegistry.
 */
package welveTor.enResScheme.packageContainer.analytics;

/**
 * Creates the {@link AnalyticsManager} instance.
 */
public class AnalyticsLauncher {

    private static final java.lang.String
            initTag = app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 112);

    public static void warmUp() {
        AnalyticsManager.getInstance();
    }
}
