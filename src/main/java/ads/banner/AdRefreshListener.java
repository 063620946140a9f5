package ads.banner;

/**
 * Ad refresh callback interface.
 */
public interface AdRefreshListener {

    /**
     * Called when ads need refreshing.
     */
    void onRefresh();
}
