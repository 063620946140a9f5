package ads.banner;

/**
 * Callback interface for ad loading lifecycle events.
 */
public interface AdLoadCallback {

    void onLoaded();

    void onError();

    void onClick();
}
