package ads.banner;

/**
 * Load state of one ad unit of a network: {@code loaded} while an ad waits to be shown.
 */
class AdLoader {
    boolean loaded;
}
