/*
 * Stacks a ZoomImageView under a PhotoOverlayView, both filling this layout and given the same
 * padding, which the constructor converts from pixelSize dp to pixels. loadImage reads the file's
 * Exif orientation, decodes the file, rotates the bitmap by the matching angle and hands it to the
 * zoom view. getBitmap returns the zoom view's cropped bitmap. setPixelSize only stores the value,
 * so calling it after construction does not change the padding already applied to the two child
 * views.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import java.io.FileInputStream;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class OrientedImageView extends RelativeLayout {
    private ZoomImageView zoomView;
    private PhotoOverlayView overlayView;
    /**
     * The default of 20 is in dp; the constructor overwrites it with the pixel equivalent,
     * truncated to int, e.g. 20 dp at density 2.0 becomes 40 px.
     */
    private int pixelSize = 20;
    private String tag = StringDecoder.decodeSeedFirst((byte) 88,
            new byte[]{},
            new byte[]{});

    /**
     * 获取缩放视图中的Bitmap
     */
    public Bitmap getBitmap() {
        return zoomView.getCroppedBitmap();
    }

    /**
     * 设置像素大小
     */
    public void setPixelSize(int size) {
        pixelSize = size;
    }

    public OrientedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        zoomView = new ZoomImageView(context);
        overlayView = new PhotoOverlayView(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Added in this order, so the overlay is drawn on top of the zoom view.
        this.addView(zoomView, layoutParams);
        this.addView(overlayView, layoutParams);

        pixelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                pixelSize,
                getResources().getDisplayMetrics());
        zoomView.setPaddingX(pixelSize);
        overlayView.setPadding(pixelSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 读取图片文件的Exif方向信息
     *
     * @param path 图片文件路径
     * @return 旋转角度
     */
    private static int readExifRotation(String path) {
        // A null or empty path gives 0 without touching the file.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }

        int degree = 0;
        // Any failure opening or parsing the file is swallowed here and also gives 0.
        try {
            ExifInterface exif = new ExifInterface(path);
            // Falls back to ORIENTATION_NORMAL when the attribute is absent; that value and any
            // other not matched below, such as the flipped orientations, leave degree at 0.
            int orientation = exif.getAttributeInt(
                    StringDecoder.decodeWithSeed(new byte[]{},
                            new byte[]{}, (byte) 88),
                    ExifInterface.ORIENTATION_NORMAL
            );
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
        }
        return degree;
    }

    /**
     * 旋转Bitmap
     *
     * @param src 源Bitmap
     * @param angle 旋转角度
     * @return 旋转后的Bitmap
     */
    private static Bitmap rotateBitmap(Bitmap src, float angle) {
        if (src == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // postRotate turns about the origin, and createBitmap over the full source rectangle with
        // filtering returns a bitmap sized to the rotated bounds, so width and height swap for 90
        // or 270 degrees.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * 加载图片并根据Exif方向旋转
     */
    public void loadImage(String filePath, boolean isBp) {
        Bitmap bitmap = null;
        try {
            String pathTag = StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 88);
            String pathMessage = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 88);
            AppLogger.log(pathTag, pathMessage + filePath);

            // readExifRotation handles its own errors, so an unreadable orientation gives 0 and
            // decoding still goes ahead.
            int degree = readExifRotation(filePath);
            String degreeTag = StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 88);
            String degreeMessage = StringDecoder.decodeSeedFirst((byte) 88, new byte[]{}, new byte[]{}) + degree;
            AppLogger.log(degreeTag, degreeMessage);

            FileInputStream inputStream = new FileInputStream(filePath);
            String decodeTag = StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 88);
            String decodeMessage = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 88, new byte[]{});
            AppLogger.log(decodeTag, decodeMessage);
            // decodeFileDescriptor returns null when the data cannot be decoded as an image;
            // bitmap then stays null and nothing is shown.
            Bitmap decoded = BitmapFactory.decodeFileDescriptor(inputStream.getFD());

            if (decoded != null) {
                if (degree != 0) {
                    bitmap = rotateBitmap(decoded, degree);
                }else{
                    bitmap = rotateBitmap(decoded, 0);
                }
            }
        } catch (Exception e) {
            // 日志输出本身失败时再记录一次并放弃
            try {
                // If logging the exception itself throws, a second log is attempted and the method
                // returns. Otherwise control falls through to the display step with bitmap still
                // null, because bitmap is only assigned as the last step of the try block.
                AppLogger.log(tag, e.getMessage());
            } catch (Exception logError) {
                AppLogger.log(tag, logError.getMessage());
                return;
            }
        }

        try {
            // Only a decoded bitmap replaces the zoom view's image, so a failed load leaves the
            // earlier image in place.
            if (bitmap != null) {
                 zoomView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            AppLogger.log(tag, e.getMessage());
        }
    }
}
