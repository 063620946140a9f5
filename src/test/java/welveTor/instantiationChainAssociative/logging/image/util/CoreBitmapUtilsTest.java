package welveTor.instantiationChainAssociative.logging.image.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CoreBitmapUtilsTest {

    private static Bitmap noise(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        return bitmap;
    }

    @Test
    public void shrinkToSizeReturnsTheSmallerBitmap() {
        Bitmap big = noise(200, 200);

        Bitmap shrunk = BitmapUtils.shrinkToSize(big, 10);

        assertTrue(shrunk.getWidth() < 200);
        assertTrue(big.isRecycled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void streamDecodeWithTargetSizeDecodesAfterTheBoundsPass() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        noise(500, 500).compress(Bitmap.CompressFormat.PNG, 100, png);

        Bitmap bitmap = ThumbnailDecoder.decodeStream(new ByteArrayInputStream(png.toByteArray()), null, 100, 100);

        assertNotNull(bitmap);
        assertTrue(bitmap.getWidth() < 500);

        Bitmap decoded = BitmapDecoder.decode(new ByteArrayInputStream(png.toByteArray()), null, 100, 100);

        assertNotNull(decoded);
        assertTrue(decoded.getWidth() < 500);
    }
}
