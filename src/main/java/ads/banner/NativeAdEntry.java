/*
 * Mutable holder pairing an AppLovin MAX native ad with an integer position and a
 * MaxNativeAdLoader; getters and setters give direct access.
 */
package ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * A native ad entry that holds a MaxAd along with its position and loader.
 */
public class NativeAdEntry {
    private MaxAd ad;
    private int position;
    private MaxNativeAdLoader loader;

    /**
     * References are stored exactly as passed, with no null checks on ad or loader and no range
     * check on pos.
     */
    public NativeAdEntry(MaxAd ad, int pos, MaxNativeAdLoader nativeAdLoader) {
        this.ad = ad;
        this.position = pos;
        this.loader = nativeAdLoader;
    }

    public MaxAd getAd() {
        return this.ad;
    }

    public int getPosition() {
        return this.position;
    }

    public MaxNativeAdLoader getLoader() {
        return this.loader;
    }

    public void setAd(MaxAd maxAd) {
        this.ad = maxAd;
    }

    public void setLoader(MaxNativeAdLoader maxNativeAdLoader) {
        this.loader = maxNativeAdLoader;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
