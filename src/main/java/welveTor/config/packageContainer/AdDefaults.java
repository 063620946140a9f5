package welveTor.config.packageContainer;

/**
 * Ad settings used when the game has not set its own.
 */
public final class AdDefaults {
    private static final String AD_UNIT_ID = "";

    private AdDefaults() {
    }

    /** The ad unit id used until the game sets one; none is built in. */
    public static String defaultAdUnitId() {
        return AD_UNIT_ID;
    }
}
