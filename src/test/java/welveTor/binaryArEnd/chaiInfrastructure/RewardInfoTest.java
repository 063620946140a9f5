package welveTor.binaryArEnd.chaiInfrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import SeldaZa.AdInfo;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.NativeCalls;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Reward.class})
public class RewardInfoTest {

    @After
    public void tearDown() {
        AdInfo.setNetworkName("");
        AdInfo.setPlacement("");
        NativeCalls.clear();
    }

    @Test
    public void gameSettersFillTheAdInfoAndRevenueReachesTheGame() {
        Activity activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().resume().get();
        netFlRecord.initialize(activity);
        netFlRecord.atomicSlider("applovin");
        netFlRecord.hyperlinkScroll("level_end");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("applovin", AdInfo.getNetworkName());
        assertEquals("level_end", AdInfo.getPlacement());

        AdInfo.notifyRevenue("0.015", 1, "applovin");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("fleCreatePr(0.015, 1, applovin)"));
    }
}
