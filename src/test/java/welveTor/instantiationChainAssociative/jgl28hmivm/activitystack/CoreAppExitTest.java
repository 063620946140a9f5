package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreAppExitTest {

    /** Turns System.exit into an exception so that the test run goes on. */
    @DoNotInstrument
    static class NoExit extends SecurityManager {
        final List<Integer> statuses = new ArrayList<>();

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            statuses.add(status);
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void exitAppFinishesStackedActivitiesAndRunsExitCallbacks() {
        AppManager manager = AppManager.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        manager.addActivity(first);
        manager.addActivity(second);
        final List<String> calls = new ArrayList<>();
        manager.addExitCallback(() -> calls.add("exit"));
        assertEquals(second, manager.getTopActivity());

        NoExit noExit = new NoExit();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(noExit);
        try {
            manager.exitApp(first);
            fail("exitApp returned");
        } catch (SecurityException expected) {
            // System.exit reached
        } finally {
            System.setSecurityManager(before);
        }

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertNull(manager.getTopActivity());
        assertEquals(1, calls.size());
        // the process lookup asks for a system service by a hidden name (""), so exit is reached through the error path
        assertEquals(1, noExit.statuses.size());
    }
}
