package ads.banner;

/**
 * Plain data holder with public fields.
 */
public class AdConfig {
    public String adUnitId;
    public int slotId;
    public int retryCount;
    public String requestId;
    public int pageSize;
    public int pageIndex;
}
