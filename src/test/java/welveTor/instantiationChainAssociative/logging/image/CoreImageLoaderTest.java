package welveTor.instantiationChainAssociative.logging.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import welveTor.instantiationChainAssociative.common.util.CryptoUtils;
import welveTor.instantiationChainAssociative.common.util.HexCodec;
import welveTor.instantiationChainAssociative.logging.core.DiskCache;
import welveTor.instantiationChainAssociative.logging.image.util.BitmapCache;

/**
 * The local source is the loader's disk cache. Its file names are digests whose algorithm name is a hidden
 * string (""), so the test stands in MD5 for that digest; the network path needs hidden strings too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoreImageLoaderTest.DigestShadow.class)
public class CoreImageLoaderTest {

    @Implements(CryptoUtils.class)
    public static class DigestShadow {
        @Implementation
        public static String hashString(String msg) throws Exception {
            return HexCodec.bytesToHex(MessageDigest.getInstance("MD5").digest(msg.getBytes()));
        }
    }

    private static LoaderOptions optionsWithImage(Context context, String url, boolean memoryCache) throws Exception {
        LoaderOptions options = new LoaderOptions();
        options.memoryCacheEnabled = memoryCache;
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        new DiskCache(options.cacheDir, options.cacheSize, context).put(DigestShadow.hashString(url), bitmap);
        return options;
    }

    private static Bitmap shownBitmap(ImageView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (view.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void localImageIsLoadedIntoTheViewThenServedFromTheMemoryCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://images.local/hero-a.png";
        ImageLoader loader = new ImageLoader(context, optionsWithImage(context, url, true));

        ImageView first = new ImageView(context);
        loader.display(first, url);
        Bitmap shown = shownBitmap(first);

        assertNotNull(shown);
        assertEquals(8, shown.getWidth());
        assertNotNull(BitmapCache.getInstance(context).get(url));
        assertTrue(loader.tasks.isEmpty());

        ImageView second = new ImageView(context);
        loader.display(second, url);
        assertNotNull(second.getDrawable());
    }

    @Test
    public void failedLoadIsReportedAndTheTaskEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoaderOptions options = new LoaderOptions();
        List<String> failed = new CopyOnWriteArrayList<>();
        options.listener = new ImageLoadListener() {
            @Override public void onLoadFailed(String imageUri, String failReason) { failed.add(imageUri); }
        };
        ImageLoader loader = new ImageLoader(context, options);

        loader.display(new ImageView(context), "/no/such/hero.png");
        for (long end = System.currentTimeMillis() + 5000; !loader.tasks.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Collections.singletonList("/no/such/hero.png"), failed);
        assertTrue(loader.tasks.isEmpty());
    }

    @Test
    public void withoutMemoryCacheTheImageIsStillShownAndTheTaskEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://images.local/hero-b.png";
        ImageLoader loader = new ImageLoader(context, optionsWithImage(context, url, false));

        ImageView view = new ImageView(context);
        loader.display(view, url);

        assertNotNull(shownBitmap(view));
        assertNull(BitmapCache.getInstance(context).get(url));
        assertTrue(loader.tasks.isEmpty());
    }
}
