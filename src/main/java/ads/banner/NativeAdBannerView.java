package ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The view of a native ad: the network's ad view with an icon, a badge frame and a pulsing call-to-action button
 * that forwards clicks on the ad to the button.
 */
public class NativeAdBannerView extends BannerView {
    ImageView icon;
    FrameLayout frame;
    Button button;

    public NativeAdBannerView(Context context, int badgeSize) {
        super(context, badgeSize);
    }

    /** Builds the view around the network's ad view; the badge frame goes if it covers the icon. */
    public RelativeLayout build(View adView) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        icon = new ImageView(context);
        layout.addView(icon, new RelativeLayout.LayoutParams(badgeSize, badgeSize));
        frame = new FrameLayout(context);
        frame.addView(createBadge(context, badgeSize));
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        frameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        frameParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(frame, frameParams);
        button = new Button(context);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(button, buttonParams);
        if (clickListener != null) button.setOnClickListener(clickListener);
        layout.setOnClickListener(new ButtonClickForwarder(this, button));
        startPulse(button);
        rootView = layout;
        badgeFrame = frame;
        childViews.add(adView);
        childViews.add(button);
        layout.post(new ViewOverlapTask(this, icon, frame, layout));
        return layout;
    }

    @Override
    public void reset() {
        if (rootView != null) rootView.clearAnimation();
        if (button != null) button.clearAnimation();
        childViews.clear();
    }
}
