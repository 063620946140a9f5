package welveTor.binaryArEnd.queue;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

// ═══════════════════════════════════════════════════════════
// Counts user activity, persists the counters and posts
// milestone messages.
// ═══════════════════════════════════════════════════════════

public class UsageTracker {

    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});

    // ── Storage keys (persisted across app restarts) ──
    public static final String dayCountKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String openCountKey = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String clickCountKey = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String sessionCountKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String launchCountKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String pageCountKey = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String eventCountKey = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String actionCountKey = StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{});
    public static final String retryCountKey = StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{});
    public static final String milestoneOneFlagKey = StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{});
    public static final String milestoneTwoFlagKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String dialogCountKey = StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{});
    // ── Messages ──
    public static final String dayOneMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String dayTwoMessage = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String daySixMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String openOneMessage = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String openTwoMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String openThreeMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String openFiveMessage = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String clickFiveMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String clickSevenMessage = StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{});
    public static final String clickTenMessage = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{});
    public static final String milestoneOneMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);
    public static final String milestoneTwoMessage = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D);

    // ── Counters for current session ──
    private int openCount = 0;
    private int clickCount = 0;
    private int sessionCount = 0;
    private int launchCount = 0;
    private int pageCount = 0;
    private int eventCount = 0;
    private int actionCount = 0;

    // ── Flags to prevent duplicate actions ──
    private boolean initialized = false;
    private boolean rewardChecked = false;
    private boolean milestoneOneReached = false;
    private boolean milestoneTwoReached = false;

    // ── Context supplied at init ──
    private WeakReference<Context> contextRef;


    private void postMessage(String message) {
        EventRegistry.fireUrlEvent(message);
    }

    // ═══════════════════════════════════════════════════════════
    // Check and trigger all reward milestones (once)
    // ═══════════════════════════════════════════════════════════
    private void checkAllRewards() {
        if (rewardChecked) return;
        rewardChecked = true;

        checkMilestoneOne();
        checkMilestoneTwo();
        checkDayRewards();
    }

    // ═══════════════════════════════════════════════════════════
    // Check day-based rewards
    // ═══════════════════════════════════════════════════════════
    private void checkDayRewards() {
        int dayReturned = SafePrefs.getInt(dayCountKey, 0);
        long firstLaunchTs = mechanismOperatingRoutine.getFirstLaunchTime();
        long elapsed = System.currentTimeMillis() - firstLaunchTs;
        long days = elapsed / (24L * 60L * 60L * 1000L);

        if (days == 1 && dayReturned < 2) {
            // Day 2 reward.
            String message = dayOneMessage;
            reportMessage(message);
            NativeBridge.stringOverloaded(message, "");
            SafePrefs.putInt(dayCountKey, 2);
        } else if (days == 2 && dayReturned < 3) {
            // Day 3 reward.
            String message = dayTwoMessage;
            reportMessage(message);
            NativeBridge.stringOverloaded(message, "");
            SafePrefs.putInt(dayCountKey, 3);
        } else if (days == 6 && dayReturned < 7) {
            // Day 7 reward.
            String message = daySixMessage;
            reportMessage(message);
            NativeBridge.stringOverloaded(message, "");
            SafePrefs.putInt(dayCountKey, 7);
        }
    }

    // ═══════════════════════════════════════════════════════════
    // Get formatted date string
    // ═══════════════════════════════════════════════════════════
    private String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}), Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    // ═══════════════════════════════════════════════════════════
    // Forward a message as a text event
    // ═══════════════════════════════════════════════════════════
    private void reportMessage(String message) {
        EventRegistry.fireTextEvent(message);
    }

    // ═══════════════════════════════════════════════════════════
    // Milestone checks: onOpen
    // Milestone one: at least two opens once the day count is two or more
    // ═══════════════════════════════════════════════════════════
    private void checkMilestoneOne() {
        int days = mechanismOperatingRoutine.getDayCount();
        if (!milestoneOneReached && days >= 2 && openCount >= 2) {
            String message = milestoneOneMessage;
            postMessage(message);
            NativeBridge.stringOverloaded(message, "");
            milestoneOneReached = true;
            SafePrefs.putBoolean(milestoneOneFlagKey, true);
            AppLogger.verbose(logTag, message);
        }
    }

    // ═══════════════════════════════════════════════════════════
    // Milestone checks: onClick
    // Milestone two: at least five clicks once the day count is two or more
    // ═══════════════════════════════════════════════════════════
    private void checkMilestoneTwo() {
        int days = mechanismOperatingRoutine.getDayCount();
        if (!milestoneTwoReached && days >= 2 && clickCount >= 5) {
            String message = milestoneTwoMessage;
            postMessage(message);
            NativeBridge.stringOverloaded(message, "");
            milestoneTwoReached = true;
            SafePrefs.putBoolean(milestoneTwoFlagKey, true);
            AppLogger.verbose(logTag, message);
        }
    }

    // Names the callers use: an ad shown at the game's request counts as a click, a purchase as a shown dialog
    public void refresh() { onClick(); }
    public void recordProduct(String productId) { onDialogShown(productId); }

    public static UsageTracker getInstance() {
        return UsageTrackerHolder.INSTANCE;
    }

    UsageTracker() {
        // Auto-initialize with current activity if available
        Activity activity = iterateMember.getActivity();
        if (activity != null) {
            init(activity);
        } else {
            AppLogger.error(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}));
        }
    }

    // ═══════════════════════════════════════════════════════════
    // Event hooks
    // ═══════════════════════════════════════════════════════════
    /** Counts a launch and persists it. */
    public void recordLaunch() {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D));
        launchCount++;
        SafePrefs.putInt(launchCountKey, launchCount);
        EventRegistry.fireSizeEvent(launchCount);
    }

    /** Counts a session and persists it. */
    public void recordSession() {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}));
        sessionCount++;
        SafePrefs.putInt(sessionCountKey, sessionCount);
        AppLogger.verbose(logTag, StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{}));
        EventRegistry.fireScoreEvent(sessionCount);
    }

    /** Counts an event and persists it. */
    public void onEvent() {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}));
        eventCount++;
        SafePrefs.putInt(eventCountKey, eventCount);
        EventRegistry.fireCodeEvent(eventCount);
    }

    // ═══════════════════════════════════════════════════════════
    // Initialize the tracker
    // ═══════════════════════════════════════════════════════════
    public void init(Context context) {
        if (initialized || context == null) {
            AppLogger.warn(StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{}));
            return;
        }
        this.contextRef = new WeakReference<>(context);

        // Load persisted counts
        openCount = SafePrefs.getInt(openCountKey, 0);
        clickCount = SafePrefs.getInt(clickCountKey, 0);
        sessionCount = SafePrefs.getInt(sessionCountKey, 0);
        launchCount = SafePrefs.getInt(launchCountKey, 0);
        pageCount = SafePrefs.getInt(pageCountKey, 0);
        eventCount = SafePrefs.getInt(eventCountKey, 0);
        // loaded under the key onActionTaken saves it with
        actionCount = SafePrefs.getInt(actionCountKey, 0);
        milestoneOneReached = SafePrefs.getBoolean(milestoneOneFlagKey, false);
        milestoneTwoReached = SafePrefs.getBoolean(milestoneTwoFlagKey, false);

        initialized = true;

        int days = mechanismOperatingRoutine.getDayCount();
        AppLogger.verbose(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{}),
            days, openCount, clickCount, milestoneOneReached, milestoneTwoReached));

        // Run initial reward checks
        checkAllRewards();
    }

    // ═══════════════════════════════════════════════════════════
    // User action hooks
    // ═══════════════════════════════════════════════════════════

    /** Counts a page view. */
    public void onPageView() {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D));
        pageCount++;
        AppLogger.verbose(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D) + pageCount);
        SafePrefs.putInt(pageCountKey, pageCount);
        EventRegistry.fireTimeEvent(pageCount);
    }

    /** Counts a shown dialog and fires an event for the first three. */
    public void onDialogShown(String dialogName) {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D) + dialogName);
        if (TextUtils.isEmpty(dialogName)) return;

        // Forward to EventRegistry
        EventRegistry.fireTagEvent(dialogName);

        int count = SafePrefs.getInt(dialogCountKey, 0) + 1;
        AppLogger.verbose(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D) + count);
        SafePrefs.putInt(dialogCountKey, count);

        switch(count) {
            case 1:
                EventRegistry.fireNameEvent(StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{}));
                break;
            case 2:
                EventRegistry.fireNameEvent(StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{}));
                break;
            case 3:
                EventRegistry.fireNameEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D));
                break;
        }
    }

    /** Counts an action, then records an open. */
    public void onActionTaken() {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyFirst((byte)0x1D, new byte[]{}, new byte[]{}));
        actionCount++;
        SafePrefs.putInt(actionCountKey, actionCount);
        EventRegistry.firePageEvent(actionCount);
        onOpen();
    }

    // ═══════════════════════════════════════════════════════════
    // onClick - counts a click and posts click milestones
    // ═══════════════════════════════════════════════════════════
    public void onClick() {
        clickCount++;
        SafePrefs.putInt(clickCountKey, clickCount);
        EventRegistry.fireLevelEvent(clickCount);

        if (!initialized || contextRef == null) {
            AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}));
            return;
        }
        // Check milestone at click count >= 5
        checkMilestoneTwo();

        String messageToPost = "";
        switch(clickCount) {
            case 5:
                messageToPost = clickFiveMessage;
                break;
            case 7:
                messageToPost = clickSevenMessage;
                break;
            case 10:
                messageToPost = clickTenMessage;
                break;
            default:
                AppLogger.verbose(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)0x1D) + clickCount);
                break;
        }

        if (!TextUtils.isEmpty(messageToPost)) {
            postMessage(messageToPost);
            NativeBridge.stringOverloaded(messageToPost, "");
        }
    }

    // Counts an open and posts open milestones
    public void onOpen() {
        openCount++;
        SafePrefs.putInt(openCountKey, openCount);

        if (!initialized || contextRef == null) {
            AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}));
            return;
        }
        // Check milestone at open count >= 2
        checkMilestoneOne();

        String messageToPost = "";
        switch(openCount) {
            case 1:
                messageToPost = openOneMessage;
                break;
            case 2:
                messageToPost = openTwoMessage;
                break;
            case 3:
                messageToPost = openThreeMessage;
                break;
            case 5:
                messageToPost = openFiveMessage;
                break;
            default:
                AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)0x1D, new byte[]{}) + openCount);
                break;
        }

        if (!TextUtils.isEmpty(messageToPost)) {
            postMessage(messageToPost);
            NativeBridge.stringOverloaded(messageToPost, "");
        }
    }
}
