/*
 * Caps its measured width and height at maximum sizes read from XML attributes, then lets
 * FrameLayout measure its children. Each cap replaces the parent's offered size only when the
 * offer is larger and the cap is positive, and the original measure mode is kept. Example: a
 * parent offers 800px AT_MOST with maxWidth 500, so the children are measured against 500px
 * AT_MOST. Only the two-argument constructor reads the attributes, so the other constructors leave
 * both caps at 0, which means no cap.
 */
package welveTor.instantiationChainAssociative.breaIfModeling.whavo;

import app.res.ResourceIds.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeFrameLayout extends FrameLayout {
    /**
     * Pixel caps; 0 disables the limit on that axis.
     */
    private int maxWidth;
    private int maxHeight;

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthSize > maxWidth && maxWidth > 0) {
            // cap the width
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,widthMode);
            // super.onMeasure at the end measures with the capped specs and sets the final
            // measured size.
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }


        if (heightSize > maxHeight && maxHeight > 0) {
            // cap the height
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }


        // the usual measuring
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Layout inflation from XML uses the two-argument constructor, so caps apply to views
        // declared in layouts.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.maxSizeFrameLayout);

        maxWidth = attributes.getDimensionPixelOffset(StyleableIds.maxWidthIndex, 0);
        maxHeight = attributes.getDimensionPixelOffset(StyleableIds.maxHeightIndex, 0);

        // The TypedArray must be recycled after its values are read.
        attributes.recycle();
    }
}
