package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import welveTor.NativeCalls;

/**
 * Starts the program under Robolectric (the README's start command): the application from the manifest, the
 * launcher activity through create, start and resume, then the main looper runs the startup tasks. It prints the
 * app's log and each call that reaches the game's native methods. Not part of the test run (no "Test" in its name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Store.class, NativeCalls.Popup.class, NativeCalls.Debug.class, NativeCalls.Image.class,
        NativeCalls.Ui.class, NativeCalls.Reward.class})
public class StartProgram {

    @Test
    public void start() {
        System.setProperty("native.print", "true");
        ShadowLog.stream = System.out;
        System.out.println("start: application " + RuntimeEnvironment.getApplication().getClass().getName());
        StoreContext activity = Robolectric.buildActivity(StoreContext.class).setup().get();
        System.out.println("start: launcher activity resumed: " + activity.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.out.println("start: main looper idle; native calls: " + NativeCalls.CALLS.size());
    }
}
