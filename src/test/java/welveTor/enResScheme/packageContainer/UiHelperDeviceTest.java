package welveTor.enResScheme.packageContainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import welveTor.NativeCalls;
import welveTor.enResScheme.packageContainer.functorCharacterMouse.ImageHelper;

/** Device jobs the game asks of iterateMember. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Ui.class, NativeCalls.Image.class})
public class UiHelperDeviceTest {
    private Activity activity;

    @Before
    public void setUp() {
        UiHelperActivity.hiddenService = null;
        activity = Robolectric.buildActivity(UiHelperActivity.class).setup().get();
        iterateMember.setActivity(activity);
        iterateMember.setTaskRunner(Runnable::run);
        NativeCalls.clear();
    }

    @After
    public void tearDown() {
        iterateMember.setActivity(null);
        iterateMember.setTaskRunner(null);
    }

    @Test
    public void vibratesTheRecordedPatternAndCancelsIt() {
        UiHelperActivity.hiddenService = Context.VIBRATOR_SERVICE;
        iterateMember.prFunctor();
        iterateMember.programmingGu(0, 100);
        iterateMember.programmingGu(50, 200);
        iterateMember.scForm(true);
        shadowOf(Looper.getMainLooper()).idle();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(new long[]{0, 100, 50, 200}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());
        assertEquals(350, iterateMember.patternPeriodMs);

        iterateMember.prFunctor();
        assertFalse(shadowOf(vibrator).isVibrating());
        iterateMember.arrayForwarding(0);
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void opensUrlsAndLaunchesAnotherApp() {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(iterateMember.openUri("https://example.org/a"));
        assertEquals("https://example.org/a", shadow.getNextStartedActivity().getDataString());
        UrlOpener.openUrl("example.org/b");
        assertEquals("example.org/b", shadow.getNextStartedActivity().getDataString());

        iterateMember.showMessage("com.other.app", "com.other.app.Main");
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.other.app.Main", launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tellsWhetherAPackageIsInstalled() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.other.app";
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertTrue(iterateMember.isPackageInstalled(activity, "com.other.app"));
        assertFalse(iterateMember.isPackageInstalled(activity, "com.missing.app"));
    }

    @Test
    public void sharesThroughAChooser() {
        iterateMember.pairRefer(new String[]{"a@example.org"}, "subject", "text");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesAnImageToTheGalleryAndTellsTheGame() throws Exception {
        File file = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(iterateMember.backSpl(file.getPath()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(file.getPath(), scan.getDataString());
        assertTrue(NativeCalls.called("scrollDestroy(, 0)"));
    }

    @Test
    public void compressesAPhotoInPlaceToTheThumbnailSize() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ImageHelper.compressImage(file.getPath(), 80);
        int width = BitmapFactory.decodeFile(file.getPath()).getWidth();
        assertTrue(width > 50 && width <= 100);
    }

    @Test
    public void copiesTextToTheClipboard() {
        UiHelperActivity.hiddenService = Context.CLIPBOARD_SERVICE;
        assertTrue(iterateMember.overheadAssignEven("copied text"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void takesACameraPhotoAndPassesScannedFilesToTheGame() {
        assertTrue(iterateMember.performanceCach());
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(ImageHelper.REQUEST_CAMERA, capture.requestCode);
        assertEquals(ImageHelper.imageUri, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        iterateMember.onActivityResult(ImageHelper.REQUEST_FILE_SCAN, Activity.RESULT_OK, new Intent().putExtra("", "/sdcard/a.png"));
        assertTrue(NativeCalls.called("softwareBracketArgument(/sdcard/a.png)"));
    }

    @Test
    public void makesTheAdvertisingIdOnceAndKeepsIt() {
        String id = ValueCache.fetchValue(activity);
        assertEquals(36, id.length());
        assertEquals(id, ValueCache.fetchValue(activity));
    }
}
