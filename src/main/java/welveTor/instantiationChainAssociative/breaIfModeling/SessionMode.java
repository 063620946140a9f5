package welveTor.instantiationChainAssociative.breaIfModeling;

/**
 * How the ad hub picks an ad network: in the order of its map, by the weighted lists of its item store,
 * or without the readiness test. The callers name the same modes under several names (the aliases below).
 */
public enum SessionMode {
    DEFAULT,
    ORDERED,
    RANKED,
    UNRESTRICTED;

    // weighted order
    public static final SessionMode PRIORITY = ORDERED;
    public static final SessionMode WATERFALL = RANKED;
    public static final SessionMode LOADING = ORDERED;
    public static final SessionMode IDLE = RANKED;
    public static final SessionMode MODE_FIRST = ORDERED;
    public static final SessionMode MODE_SECOND = RANKED;
    public static final SessionMode RUNNING = ORDERED;
    public static final SessionMode PAUSED = RANKED;
    public static final SessionMode LOCAL = ORDERED;
    public static final SessionMode REMOTE = RANKED;

    // no readiness test
    public static final SessionMode READY = UNRESTRICTED;
    public static final SessionMode ALL = UNRESTRICTED;
    public static final SessionMode ENABLED = UNRESTRICTED;
    public static final SessionMode SHARED = UNRESTRICTED;
}
