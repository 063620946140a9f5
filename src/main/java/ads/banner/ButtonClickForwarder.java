package ads.banner;

import android.view.View;
import android.widget.Button;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Click listener that logs the click and performs a click on the associated button.
 */
class ButtonClickForwarder implements View.OnClickListener {

    /** The {@link NativeAdBannerView} this listener was created for. */
    final NativeAdBannerView banner;
    /** The button that receives the forwarded click. */
    final Button button;

    /**
     * Creates a forwarder for a banner/button pair.
     *
     * @param banner the NativeAdBannerView this listener belongs to
     * @param btn    the button clicked when this listener fires
     */
    ButtonClickForwarder(NativeAdBannerView banner, Button btn) {
        this.banner = banner;
        this.button = btn;
    }

    @Override
    public void onClick(View v) {
        AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}));
        button.performClick();
    }
}
