/*
 * Handles the results of camera, gallery and file-pick requests, turns the returned data into a
 * file path and passes that path on. It also offers bitmap helpers for downscaled decoding and for
 * recompressing a JPEG in place. onActivityResult chooses a branch by request code. The gallery
 * branch goes through resolveIntentPath, which picks a lookup by URI authority or scheme and reads
 * the path column through queryMediaPath. The file-pick branch starts a media scan and then hands
 * the path to the native softwareBracketArgument. The camera branch reads the static cameraPath,
 * and content queries use the activity from iterateMember.getActivity().
 */
package welveTor.enResScheme.packageContainer.functorCharacterMouse;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.res2.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class ImageHelper {

    private static final String TAG = "";
    
    
    /**
     * These codes are compared with the requestCode given to onActivityResult to choose a branch;
     * any other code reaches the default case and does nothing.
     */
    public static final int REQUEST_CAMERA = 10110;
    public static final int REQUEST_GALLERY = 20110;
    public static final int REQUEST_FILE_SCAN = 3011;

    public static Uri imageUri;

    public static final String fullPathSuffix  = iterateMember.pathSuffix + StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{});
    /**
     * Edge length in pixels that compressImage divides the image's longer side by when it picks a
     * sample size.
     */
    private static int thumbWidth = 100;
    private static int thumbHeight = 100;

    /**
     * Filled from the file-pick result and then passed to the native call; it is replaced by an
     * empty string when the intent carried no value, so that branch never hands null to native
     * code.
     */
    public static String filePath = "";
    
    /**
     * The camera branch reads this as the captured image's location, and nothing in this class
     * assigns it, so it has to be set before the camera result arrives.
     */
    public static String cameraPath = "";

    /**
     * Lifecycle hooks with empty bodies; nothing in this class depends on their being called.
     */
    public static void onActivityCreate(Activity activity, Bundle savedInstanceState) {
    }

    public static void onStopHook() {
    }

    /**
     * Exceptions from any branch are caught by the outer handler and only logged, so a malformed
     * result is never rethrown to the caller.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = iterateMember.getActivity();
        String path = null;
        try {
            AppLogger.verbose(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}) + resultCode);
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // A camera result carries no path of its own, so the path is the recorded
                    // cameraPath, passed with isTemp true, while gallery paths pass false.
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            AppLogger.debug(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}) + cameraPath);
                            path = cameraPath;
                            onPathPicked(path, true);
                        } catch (Exception e) {
                            AppLogger.debug(TAG, e.getMessage());

                        }
                    }
                    break;
                case REQUEST_GALLERY:
                    AppLogger.verbose(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}));
                    if (resultCode == Activity.RESULT_OK) {
                        // resolveIntentPath returns null when no URI case matches, or an empty
                        // string when the media query finds nothing; either value reaches
                        // onPathPicked unchanged.
                        path = resolveIntentPath(data);
                        AppLogger.debug(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}) + path);
                        onPathPicked(path, false);
                    }
                    break;
                case REQUEST_FILE_SCAN:
                    if (resultCode == Activity.RESULT_OK) {
                        filePath = data.getStringExtra(StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}));
                        AppLogger.debug(TAG, filePath);
                        try {
                            // A null extra makes new File throw; the inner catch logs it so that
                            // the null check below still runs.
                            File file = new File(filePath);
                            new FileMediaScanner(activity, file);
                        } catch (Exception e) {
                            AppLogger.debug(TAG, e.getMessage());

                        }
                        if (filePath == null) {
                            filePath = "";
                        }
                        // The native receiver gets the path right after the scan request is
                        // started; the scan itself completes later through the scanner callbacks.
                        softwareBracketArgument(filePath);
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.debug(TAG, e.getMessage());
        }
    }

    /**
     * Reads the path column for the intent's URI directly, with no document or scheme handling.
     */
    private static String resolveDataPath(Intent data) {
        Uri uri = data.getData();
        AppLogger.debug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 85) + uri.getPath());
        return queryMediaPath(uri, null);
    }

    @TargetApi(19)
    private static String resolveIntentPath(Intent data) {
        String filePath = null;
        Activity activity = iterateMember.getActivity();
        Uri uri = data.getData();
        AppLogger.debug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 85) + uri.toString());
        // Document URIs are resolved by authority. One authority carries a typed id, which is
        // split on a decoded separator and matched against the external images table. Another
        // carries a numeric id, which is appended to a decoded base URI.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            if (StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                // Takes the second segment after the split; an id without the separator throws
                // ArrayIndexOutOfBoundsException, which the outer catch in onActivityResult logs.
                id = id.split(StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}))[1];
                String selection = StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}) + id;
                filePath = queryMediaPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}).equals(uri.getAuthority())) {
                // Long.valueOf throws NumberFormatException for a non-numeric id, which also ends
                // in the caller's outer catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{})), Long.valueOf(id));
                filePath = queryMediaPath(contentUri, null);
            }
        } else if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 85).equalsIgnoreCase(uri.getScheme())) {
            filePath = queryMediaPath(uri, null);
        } else if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 85).equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Queries all columns with the given selection and reads the decoded path column from the
     * first row only. Returns an empty string when the cursor is null, has no rows or the query
     * throws, so a failed lookup gives "" rather than null.
     */
    private static String queryMediaPath(Uri uri, String selection) {
        Context context = iterateMember.getActivity();
        String filePath = "";
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 85)));
                }
                cursor.close();
            }
        } catch (Exception e) {
            AppLogger.debug(TAG, e.getMessage());
        }
        return filePath;
    }

    /**
     * 计算inSampleSize，用于压缩图片
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        // First decodes only the bounds to learn the image size, then decodes again with a sample
        // size equal to the larger of the width and height ratios, truncated to an int. For a
        // 4000x3000 image and a 1000x1000 request, rateX is 4.0 and rateY 3.0, so inSampleSize is
        // 4; for 2700x1000 it becomes 2. An image already within bounds leaves both rates at 0,
        // and BitmapFactory treats a sample size of 1 or less as no scaling. Returns null if
        // anything throws.
        Bitmap bm;
        try {
            // 1. 获取图片的宽,高.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(filePath, options);

            float rateX = 0;
            float rateY = 0;
            // 宽,高
            int imgWidth = options.outWidth;
            int imgHeight = options.outHeight;
            // 2. 计算比例
            if (imgWidth > reqWidth || imgHeight > reqHeight) {
                rateX = (float) imgWidth / reqWidth;
                rateY = (float) imgHeight / reqHeight;
                AppLogger.debug(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}) + imgWidth);
                AppLogger.debug(TAG, StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}) + imgHeight);
                AppLogger.debug(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}) + reqWidth);
                AppLogger.debug(TAG, StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}) + reqHeight);
            }
            options.inJustDecodeBounds = false;
            // 3. 取比例大的那个
            float rate = Math.max(rateX, rateY);

            AppLogger.debug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 85) + rateX);
            AppLogger.debug(TAG, StringDecoder.decodeSeedFirst((byte) 85, new byte[]{}, new byte[]{}) + rateY);
            options.inSampleSize = (int) rate;
            AppLogger.debug(TAG, StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}) + rate);
            bm = BitmapFactory.decodeFile(filePath, options);
            WeakReference weakBitmap = new WeakReference<Bitmap>(bm);
            bm = (Bitmap) weakBitmap.get();
            return bm;
        } catch (Exception e) {
            AppLogger.debug(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * 压缩图片
     */
    public static void compressImage(String filePath, int quality) {
        // Picks a sample size, decodes the file, re-encodes it as JPEG at the given quality (0 to
        // 100 for Bitmap.compress) and overwrites the source file.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int size = 1;
        // For 800x600 the size is 800/100 = 8, then 9 after the increment; a square image or one
        // within the thumb size skips both branches and ends at 2, so the sample size is at least
        // 2 on every path.
        if (w > h && w > thumbWidth) {
            size = w / thumbWidth;
        } else if (w < h && h > thumbHeight) {
            size = h / thumbHeight;
        }
        size++;
        options.inSampleSize = size;

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        // The whole JPEG is built in memory first, so the source file is opened for overwrite only
        // after encoding has finished.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(new File(filePath));
            fos.write(out.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception ex) {
            AppLogger.debug(TAG, ex.getMessage());
        }
    }

    /**
     * Appends a decoded suffix to path, creates that empty file only when it does not exist and
     * asks the media scanner to index it. An existing file is left alone and not rescanned, and
     * creation failures are logged, not thrown.
     */
    public static void createMediaFile(Context context, String path) {
        File file = new File(path + StringDecoder.decodeTrailing(new byte[]{}, (byte) 85, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
                new FileMediaScanner(context, file);
            } catch (Exception e) {
                AppLogger.debug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Implemented in native code; it receives the picked file path from the REQUEST_FILE_SCAN
     * branch.
     */
    public static native void softwareBracketArgument(String filepath);

    public static void onAssertion(int test, int line) {
    }

    /**
     * Receives the camera and gallery paths, but its body is empty, as are those of the other
     * callbacks here.
     */
    public static void onPathPicked(String path, boolean isTemp) {
    }

    public static void onUriPicked(Uri uri) {
    }

    public static void onProgress(int current, int total) {
    }
}
