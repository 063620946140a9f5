package welveTor.instantiationChainAssociative.logging.image;

import android.graphics.Bitmap;

/** Where the image loader gets an image from, by its url or file path. */
public interface ImageSource {

    /** The decoded image kept for this id, or null. */
    Bitmap getBitmap(String id);

    /** The image file's bytes for this url or path, or null. */
    byte[] getBytes(String data);
}
