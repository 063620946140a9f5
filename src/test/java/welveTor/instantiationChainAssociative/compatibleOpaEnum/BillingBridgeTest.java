package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.PlayStoreTestAccess;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import welveTor.NativeCalls;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.enResScheme.packageContainer.config.ConfigLoader;
import welveTor.instantiationChainAssociative.billing.BillingHelper;

/** The store bridge driven through its public statics as the game calls them, over the stand-in store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeCalls.Store.class)
public class BillingBridgeTest {
    private subroutineStatusArgument activity;

    @Before
    public void setUp() throws Exception {
        PlayStoreTestAccess.reset();
        PlayStoreTestAccess.addProduct("gem", BillingHelper.TYPE_INAPP, "$0.99", 990000, "Gem");
        NativeCalls.CALLS.clear();
        bitwiseContainmentTa.ownedProducts.clear(); // kept for the life of the process, so per test here
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        bitwiseContainmentTa.checkPlayServices(activity);
    }

    @After
    public void tearDown() {
        bitwiseContainmentTa.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (the game thread here) until a native call starting with the prefix arrives. */
    private static String await(String prefix) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> found = calls(prefix);
            if (!found.isEmpty()) {
                return found.get(0);
            }
            Thread.sleep(20);
        }
        fail("no native call " + prefix + " in " + NativeCalls.CALLS);
        return null;
    }

    private static List<String> calls(String prefix) {
        List<String> found = new ArrayList<>();
        synchronized (NativeCalls.CALLS) {
            for (String call : NativeCalls.CALLS) {
                if (call.startsWith(prefix)) {
                    found.add(call);
                }
            }
        }
        return found;
    }

    private void connect() throws InterruptedException {
        bitwiseContainmentTa.initialize();
        await("equQuaLoad(");
    }

    @Test
    public void initializeConnectsAndHandsOwnedPurchasesToTheGame() throws Exception {
        String owned = PlayStoreTestAccess.own(activity.getPackageName(), "gem");

        bitwiseContainmentTa.initialize();

        await("equQuaLoad(");
        String orderId = new JSONObject(owned).getString("orderId");
        assertEquals("genData(" + owned + ", , gem, " + orderId + ", )", await("genData("));
    }

    @Test
    public void registeredProductsDetailsReachTheGameAndRegistrationEndsDone() throws Exception {
        connect();

        bitwiseContainmentTa.startSkuFlow("gem");
        bitwiseContainmentTa.beginRegistration();

        await("constructorSpl(");
        assertEquals("mechSearch(gem, $0.99, Gem, Gem)", await("mechSearch("));
    }

    @Test
    public void productDetailsAskedBeforeTheStoreConnectsEndInTheLaunchError() throws Exception {
        bitwiseContainmentTa.initialize();
        bitwiseContainmentTa.beginRegistration();

        assertEquals("configurationSignal(-1, )", await("configurationSignal("));
        assertTrue(calls("constructorSpl(").isEmpty());
    }

    @Test
    public void purchaseFlowEndsCancelledByTheUser() throws Exception {
        connect();
        bitwiseContainmentTa.startSkuFlow("gem");

        assertTrue(bitwiseContainmentTa.startPurchase("gem", "gem"));

        assertEquals("groupFlasScreen(1, User canceled the purchase.)", await("groupFlasScreen("));
        assertTrue(calls("genData(").isEmpty());
    }

    @Test
    public void paidPurchaseReachesTheGame() throws Exception {
        PlayStoreTestAccess.setPaid(true);
        connect();
        bitwiseContainmentTa.startSkuFlow("gem");

        bitwiseContainmentTa.startPurchase("gem", "gem");

        String call = await("genData(");
        assertTrue(call, call.contains("\"productId\":\"gem\"") && call.contains(", gem, GPA."));
    }

    @Test
    public void purchaseReportedByTheGameIsAcknowledgedAndDelivered() throws Exception {
        String owned = PlayStoreTestAccess.own(activity.getPackageName(), "gem");
        connect();
        bitwiseContainmentTa.startSkuFlow("gem");

        bitwiseContainmentTa.handlePurchaseResult(owned, "sig");

        String orderId = new JSONObject(owned).getString("orderId");
        assertEquals("intBitmapIt(gem, " + orderId + ", )", await("intBitmapIt("));
    }

    @Test
    public void purchaseTheStoreDoesNotKnowFailsToFinishAndTheGameHearsIt() throws Exception {
        connect();
        bitwiseContainmentTa.startSkuFlow("gem");

        bitwiseContainmentTa.handlePurchaseResult("{\"productId\":\"gem\",\"purchaseToken\":\"forged\"}", "sig");

        assertEquals("asseRadianCom(8, Item not owned.)", await("asseRadianCom("));
        assertTrue(calls("intBitmapIt(").isEmpty());
    }

    @Test
    public void restoreHandsPurchaseHistoryOfNonConsumablesToTheGame() throws Exception {
        String owned = PlayStoreTestAccess.own(activity.getPackageName(), "gem");
        connect();
        bitwiseContainmentTa.startSkuFlow("gem");
        NativeCalls.CALLS.clear();

        bitwiseContainmentTa.retryLaunch();

        assertEquals("genData(" + owned + ", , gem, , )", await("genData("));
        assertTrue(calls("profRecursiveList(").isEmpty());
    }

    @Test
    public void serverCheckGetsAnAccessTokenWithTheServiceAccountThenAsksTheServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"t1\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"));
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"t2\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"));
        server.start();
        try {
            writeServiceAccount(server.url("/token").toString());
            PlayStoreTestAccess.own(activity.getPackageName(), "gem");

            connect();

            // The server URL is a hidden string (""), so the request for the purchase cannot be built.
            String call = await("profRecursiveList(");
            assertTrue(call, call.startsWith("profRecursiveList(-1, ") && call.contains("URL"));
            RecordedRequest tokenRequest = server.takeRequest();
            assertEquals("/token", tokenRequest.getPath());
            assertTrue(tokenRequest.getBody().readUtf8().contains("jwt-bearer"));
        } finally {
            server.shutdown();
        }
    }

    private void writeServiceAccount(String tokenUri) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        String json = new JSONObject().put("type", "service_account").put("project_id", "p")
                .put("private_key_id", "k1").put("private_key", key).put("client_email", "b@p.iam.example")
                .put("client_id", "1").put("token_uri", tokenUri).toString();
        File file = new File(activity.getFilesDir(), ConfigLoader.buildKey(activity.getPackageName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void disconnectEndsTheConnectionAndPurchasesAreRefused() throws Exception {
        connect();

        bitwiseContainmentTa.disconnect();
        bitwiseContainmentTa.startPurchase("gem", "gem");

        assertNull(BillingHelper.getClient());
        assertEquals("groupFlasScreen(-1, )", await("groupFlasScreen("));
    }

    @Test
    public void subscriptionWithoutServiceAccountReportsOneError() throws Exception {
        connect();
        bitwiseContainmentTa.launchPurchaseScreen("vip");

        bitwiseContainmentTa.startPurchase("vip", "vip");

        assertEquals("groupFlasScreen(-2, )", await("groupFlasScreen("));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls("groupFlasScreen(").size());
    }
}
