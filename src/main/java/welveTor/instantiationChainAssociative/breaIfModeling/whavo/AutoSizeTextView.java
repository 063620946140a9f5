/*
 * Shrinks the text once so it fits the view's width across its line limit, then keeps drawing at
 * that size. On a draw before any shrink, it measures the full text on one line with the view's
 * paint and compares that with the width times the line limit. If the text is too wide, it scales
 * the size by the ratio, with an 11dp floor, and applies it. On later draws, onDraw reapplies the
 * stored size before drawing.
 */
package welveTor.instantiationChainAssociative.breaIfModeling.whavo;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.DimenUtil;

/**
 * A text view that shrinks its text size so the text fits.
 */
public class AutoSizeTextView extends AppCompatTextView {
    /**
     * Set only by the three-argument constructor; otherwise onDraw fills it on first use.
     */
    private TextPaint paint;
    private Float originalTextSize;
    /**
     * Stays negative until a shrink has been computed; any positive value means the size is final.
     */
    private float scaleRatio = -1;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = getPaint();
        originalTextSize = paint.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reapplies the stored shrunk size, which ends up the same as the current one, so the text
        // keeps that size across redraws.
        if (scaleRatio > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        super.onDraw(canvas);


        if (scaleRatio > 0) {// already adjusted
            return;
        }
        if (paint == null || originalTextSize == null) {
            paint = getPaint();
            originalTextSize = paint.getTextSize();
            if (paint == null) {
                return;
            }
        }

        AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -24,
                new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -24) + getText() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -24) + getTextSize()
                        + StringDecoder.decodeSeedFirst((byte) -24, new byte[]{}, new byte[]{}) + toString());

        if (!TextUtils.isEmpty(getText())) {
            float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);
            // A line limit that reads -1 is treated as one line.
            int maxLine = getMaxLines() == -1 ? 1 : getMaxLines();

            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -24,
                    new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -24,
                    new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -24) + maxLine + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}) + getWidth());
            // If the text fits, scaleRatio stays negative, so this check runs again on the next
            // draw. Example: width 300, maxLine 2, text 700px wide: 700 > 580, so ratio = 600 /
            // 700 ≈ 0.857 and a 40px size becomes about 34.3px.
            if (textWidth > (getWidth() - 10) * maxLine) {
                scaleRatio = getWidth() * maxLine / textWidth;
                originalTextSize = originalTextSize * scaleRatio;

                // A computed size under 11dp is raised to 11dp, so very long text can still
                // overflow.
                if (originalTextSize < DimenUtil.dpToPx(getContext(), 11.0F)) {
                    originalTextSize = (float) DimenUtil.dpToPx(getContext(), 11.0F);
                }
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);

        }
    }
}
