/*
 * Shrinks an image file so that its decoded size fits a configured width and height, corrects its
 * EXIF orientation, and writes it as a JPEG under a target directory. compressImage drives the
 * flow. A bounds-only decode feeds computePowerOfTwoSampleSize, which rounds the factor from
 * computeSampleSize, and a second decode applies that factor. readExifOrientation then gives the
 * flip and rotation, applied through a Matrix, and saveBitmap writes the result under a name from
 * newFileName. Failures are logged and become a null return rather than an exception.
 */
package welveTor.enResScheme.packageContainer.http.fetcher.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import app.res2.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * 图片压缩管理
 *
 */
public class ImageCompressor extends ImageProcessor {

    private static final String TAG = StringDecoder.decode((byte) -39,
            new byte[]{},
            new byte[]{});

    /**
     * 保存目录
     */
    private File directory;

    /**
     * 压缩的最大宽度
     */
    private int maxWidth;

    /**
     * 压缩的最大高度
     */
    private int maxHeight;

    /**
     * 构造器
     *
     * @param directory 保存目录
     * @param maxWidth  压缩的最大宽度
     * @param maxHeight 压缩的最大高度
     */
    public ImageCompressor(File directory, int maxWidth, int maxHeight) {
        this.directory = directory;
        // Both limits feed the sample size: the smaller one acts as the minimum side length and
        // their product as the pixel cap.
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * 获取缩放因数
     *
     * @param options       参数
     * @param minSideLength 压缩的最小尺寸
     * @param maxNumOfPixels 压缩的最大像素数
     * @return 缩放因数
     */
    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength,
                                         int maxNumOfPixels) {
        // 原始图像的宽高
        double width = options.outWidth;
        // The sizes are doubles so that the ratios below use real division before ceil and floor
        // are applied.
        double height = options.outHeight;

        // 从原始图像的宽高和目标图像的最大像素数计算缩放因数下界
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(width * height / maxNumOfPixels));

        // 从原始图像的宽高和目标图像的最小边长计算缩放因数上界
        int upperBound = (minSideLength == -1) ? 128 :
                (int) Math.min(Math.floor(width / minSideLength), Math.floor(height / minSideLength));

        //上界小于下界，取较大值
        if (upperBound < lowerBound) {
            // A pixel cap that conflicts with the side limit wins. For example, 4000x3000 with
            // minSideLength 800 and maxNumOfPixels 800000 gives lower = ceil(sqrt(15)) = 4 and
            // upper = min(5, 3) = 3, so 4 is returned.
            return lowerBound;
        }

        // -1 turns a limit off; with both off, no downsampling happens.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            // With only a pixel cap, the smallest factor that meets it is used.
            return lowerBound;
        } else {
            // With both limits set and a consistent range, the strongest shrink that keeps the
            // short side at or above minSideLength is used. For example, 1600x1200 with 200 and
            // 1000000 gives lower 2 and upper 6, so 6 is returned.
            return upperBound;
        }
    }

    /**
     * 读取照片旋转方向，防止加载后进行旋转
     * 即获取输入文件的旋转方向，用于后期保存输出文件
     *
     * @param imgPath 图起始路径
     * @return Orientation
     */
    private static Orientation readExifOrientation(String imgPath) {
        boolean reflectX = false;
        int rotateDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imgPath);
            String orientation = StringDecoder.decodeString(new byte[]{},
                    (byte) -39, new byte[]{});
            // A missing tag falls back to ORIENTATION_NORMAL, which reaches the default branch and
            // leaves no flip and no rotation.
            int orientationValue = exifInterface.getAttributeInt(orientation, ExifInterface.ORIENTATION_NORMAL);
            // Each EXIF case becomes a horizontal-mirror flag plus a number of degrees;
            // compressImage applies the mirror first and the rotation second.
            switch (orientationValue) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    reflectX = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    rotateDegree = 180;
                    reflectX = true;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    rotateDegree = 270;
                    reflectX = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    rotateDegree = 90;
                    reflectX = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // An unreadable file is only logged, and the defaults then yield an unrotated,
            // unmirrored result.
            AppLogger.error(TAG, e.getMessage());
        }

        return new Orientation(rotateDegree, reflectX);
    }

    /**
     * 保存图像
     *
     * @param bitmap 位图对象
     * @param outputFile 保存文件
     * @return 是否保存成功
     */
    private static boolean saveBitmap(Bitmap bitmap, File outputFile) {
        FileOutputStream fileOutputStream = null;
        try {
            // 创建输出流
            fileOutputStream = new FileOutputStream(outputFile);
            // Quality 100 is the highest JPEG quality. A false return from compress counts as
            // failure, and the finally block still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                return false;
            }
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
            return false;
        } finally {
            // 关闭输出流
            if (fileOutputStream != null) {
                try {
                    // A close failure is only logged, so the method can still return true after
                    // it.
                    fileOutputStream.close();
                } catch (IOException e) {
                    AppLogger.error(TAG, e.getMessage());
                }
            }
        }

        return true;
    }

    /**
     * 执行图片压缩
     *
     * @param imgPath 图片必须存在文件间
     * @return 图片压缩成功后的文件路径，失败为null
     */
    public String compressImage(String imgPath) {
        try {
            // The result of mkdirs is not checked; if the directory is missing, opening the stream
            // in saveBitmap fails and the call returns null.
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // Only the path is built here; the file is first created when saveBitmap opens its
            // stream.
            File outputFile = new File(directory, newFileName());

            // 第一次加载：只获取图片尺寸
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile returns no bitmap but fills outWidth and
            // outHeight, which computeSampleSize reads.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, options);

            // 获取缩放因数
            int sampleSize = computePowerOfTwoSampleSize(options, Math.min(maxWidth, maxHeight),
                    maxWidth * maxHeight);
            // The same options object is reused, so bounds-only decoding must be switched off, or
            // the second decode would also return no pixels.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;

            // 第二次加载：真正加载图片，已经根据sampleSize进行了加载
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);

            // 获取图片的旋转方向，用于输出文件保存后的图像旋转
            Orientation orientation = readExifOrientation(imgPath);
            // 根据Orientation对象对图片进行旋转
            if (orientation.rotation != 0 || orientation.flipped) {
                // The flip is posted before the rotation, so the mirror acts on the unrotated
                // image; for example, TRANSPOSE mirrors and then turns 270 degrees.
                Matrix matrix = new Matrix();
                if (orientation.flipped) {
                    matrix.postScale(-1, 1);
                }

                if (orientation.rotation != 0) {
                    matrix.postRotate(orientation.rotation);
                }

                // Only OutOfMemoryError is caught here; when it occurs, the untransformed bitmap
                // is saved as is.
                try {
                    // createBitmap may hand back the same object, which is why the original is
                    // recycled only when a distinct copy came back.
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    // 若产生了新位图，则回收原有的位图
                    if (bitmap != newBitmap) {
                        bitmap.recycle();
                        bitmap = newBitmap;
                    }
                } catch (OutOfMemoryError e) {
                    // 内存不足，不对原来的bitmap变量进行赋值
                    AppLogger.error(TAG, e.getMessage());
                }
            }

            // 保存图片
            boolean saved = saveBitmap(bitmap, outputFile);
            // The bitmap is recycled whether or not the save succeeded, since only the file
            // outlives this call.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            // The absolute path is returned only when the JPEG write and compress both succeeded.
            return saved ? outputFile.getAbsolutePath() : null;

        } catch (Exception e) {
            // Any other exception is logged, and the method returns null instead of throwing.
            AppLogger.error(TAG, e.getMessage());
        }

        return null;
    }

    @Override
    public String process(String imgPath) {
        // The null-on-failure result of compressImage passes straight through to ImageProcessor
        // callers.
        return compressImage(imgPath);
    }

    /**
     * 新文件名
     *
     * @return 文件名
     */
    protected String newFileName() {
        // The name joins the current time in milliseconds, a string from StringDecoder and a
        // random number from 0 to 999.
        return System.currentTimeMillis()
                + StringDecoder.decode((byte) -39, new byte[]{}, new byte[]{})
                + new Random().nextInt(1000);
    }

    /**
     * 计算缩放因数，不大于8时取2的幂，否则取8的倍数
     *
     * @param options 参数
     * @param minSideLength 压缩的最小尺寸
     * @param maxNumOfPixels 压缩的最大像素数
     * @return 缩放因数
     */
    public static int computePowerOfTwoSampleSize(BitmapFactory.Options options,
                                                  int minSideLength, int maxNumOfPixels) {
        // A factor of 1 stays 1.
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Factors up to 8 round up to the next power of two, so 3 becomes 4 and 5 becomes 8.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Larger factors round up to a multiple of 8, so 11 becomes (11 + 7) / 8 * 8 = 16.
            roundedSize = ((initialSize + 7) / 8) * 8;
        }

        return roundedSize;
    }

}
