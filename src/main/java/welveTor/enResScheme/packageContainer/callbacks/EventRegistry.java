/*
 * Keeps one static listener table per event kind, keyed by a caller-chosen id, plus a shared
 * current-channel record. A register method stores a handler through putListener or putAction, and
 * the latest handler under an id replaces any earlier one. A fire or emit method later hands its
 * value to dispatch or runResetActions, which call each stored handler in turn and log any
 * exception it throws. Each public method pairs one table with a decoded label that appears only
 * in verbose and error log lines. The tables are plain HashMaps, and nothing here synchronizes
 * access across threads.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import app.res2.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class EventRegistry {
    /**
     * Decoded once when the class loads, then used as the log tag for every verbose and error line
     * below.
     */
    private static final String logTag = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127);
    /**
     * Null until setCurrentChannel first runs; each later call swaps in a new record instead of
     * editing the old one.
     */
    private static KeyValueRecord currentChannel = null;
    /**
     * Each table maps a listener id to its handler: exactly one register method writes to it and
     * exactly one fire or emit method reads from it.
     */
    private static final HashMap<String, Consumer<String>> stringHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> urlHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> messageHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<AdImpressionEvent>> recordHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> scoreHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sizeHandlers = new HashMap<>();
    /**
     * Reset actions take no argument, so they are Runnables and go through putAction and
     * runResetActions instead of the generic Consumer helpers.
     */
    private static final HashMap<String, Runnable> resetActions = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> pageHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> timeHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> codeHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<AdRevenueData>> entryHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> tagHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();

    public static void registerPageListener(String id, Consumer<Integer> handler) {
        // The value passed to firePageEvent reaches every handler stored here; registering again
        // under the same id drops the earlier handler.
        putListener(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), pageHandlers, id, handler);
    }

    public static void registerEntryListener(String id, Consumer<AdRevenueData> handler) {
        // Entry handlers receive the AdRevenueData object that emitEntry builds from its five
        // arguments.
        putListener(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), entryHandlers, id, handler);
    }

    public static void fireCodeEvent(int code) {
        // The int is autoboxed to Integer before it reaches the code handlers, so a handler that
        // unboxes it never sees null.
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), codeHandlers, code);
    }

    /**
     * Returns the shared record itself, so callers see whatever setCurrentChannel stored last, or
     * null before the first call.
     */
    public static KeyValueRecord getCurrentChannel() {

        return currentChannel;
    }

    public static void registerSizeListener(String id, Consumer<Integer> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), sizeHandlers, id, handler);
    }

    private static <T> void putFilter(String event, HashMap<String, Function<T, Boolean>> map, String key, Function<T, Boolean> listener) {
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127) + event + " " + key);

        if (map.containsKey(key)) {
            map.remove(key);
        }
        map.put(key, listener);
    }

    public static void fireSizeEvent(int size) {
        // Size handlers get the boxed int; a table with no entries just logs the fire and returns.
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), sizeHandlers, size);
    }

    public static void registerTagListener(String id, Consumer<String> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), tagHandlers, id, handler);
    }

    public static void setCurrentChannel(String type, String value, String name) {
        // Because every call builds a fresh record, a reference obtained earlier from
        // getCurrentChannel is not changed by this call.
        final KeyValueRecord record = new KeyValueRecord();
        record.type = type;
        record.value = value;
        record.name = name;
        // The record is published only after all three fields are set.
        currentChannel = record;
    }

    public static void registerTextListener(String id, Consumer<String> handler) {
        putListener(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), textHandlers, id, handler);
    }

    // Replaces any listener already registered under the same key.
    private static <T> void putListener(String event, HashMap<String, Consumer<T>> map, String key, Consumer<T> listener) {
        // The log line joins a decoded prefix, the event label and the id, for example prefix,
        // label, a space, then the id.
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + event + " " + key);

        // Removing first and then putting leaves the same end state as put alone: one handler per
        // id, the most recent one.
        if (map.containsKey(key)) {
            map.remove(key);
        }
        // A null handler is stored as well; dispatch later skips it rather than calling it.
        map.put(key, listener);
    }

    public static void registerLevelListener(String id, Consumer<Integer> handler) {
        putListener(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), levelHandlers, id, handler);
    }

    public static void registerStringListener(String id, Consumer<String> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), stringHandlers, id, handler);
    }

    public static void fireRecordEvent(AdImpressionEvent value) {
        // Every record handler receives the same AdImpressionEvent reference, so changes one
        // handler makes to it are visible to handlers called after it.
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), recordHandlers, value);
    }

    // Returns true if at least one filter accepted the data; failing filters are logged and skipped.
    private static <T> boolean dispatchFilters(String event, HashMap<String, Function<T, Boolean>> map, T data) {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + event);
        boolean anyFilterAccepted = false;
        for (String key : map.keySet()) {
            final Function<T, Boolean> listener = map.get(key);
            if (listener == null) {
                continue;
            }
            try {
                boolean success = listener.apply(data);
                if (success) {
                    anyFilterAccepted = true;
                }
            } catch (Exception e) {
                AppLogger.error(logTag, StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + event + StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
        return anyFilterAccepted;
    }

    public static void fireScoreEvent(int value) {
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), scoreHandlers, value);
    }

    /**
     * Packs the five revenue fields into one AdRevenueData and sends it to the entry handlers;
     * amount is a boxed Double and is passed through even when null.
     */
    public static void emitEntry(String network, String adUnit, String currency, Double amount, String format) {
        final AdRevenueData entry = new AdRevenueData();
        entry.network = network;
        entry.adUnit = adUnit;
        entry.currency = currency;
        entry.amount = amount;
        entry.format = format;

        dispatch(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), entryHandlers, entry);
    }

    public static void fireLevelEvent(int level) {
        // Level handlers receive the boxed level; their order of execution follows the HashMap,
        // not registration order.
        dispatch(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), levelHandlers, level);
    }

    public static void registerTimeListener(String id, Consumer<Integer> handler) {
        putListener(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), timeHandlers, id, handler);
    }

    public static void registerMessageListener(String id, Consumer<String> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), messageHandlers, id, handler);
    }

    /**
     * Follows the same loop as dispatch, but for actions that take no data; the type parameter T
     * is not used by the body.
     */
    private static <T> void runResetActions(String event, HashMap<String, Runnable> map) {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + event);

        // Iteration follows HashMap order, so reset actions must not rely on running before or
        // after one another.
        for (String key : map.keySet()) {
            final Runnable listener = map.get(key);
            if (listener == null) {
                continue;
            }
            try {
                // An exception from one action is logged with its message, and the remaining
                // actions still run.
                listener.run();
            } catch (Exception e) {
                AppLogger.error(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127) + event + StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void fireMessageEvent(String message) {
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), messageHandlers, message);
    }

    public static void fireNameEvent(String name) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), nameHandlers, name);
    }

    public static void fireUrlEvent(String url) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), urlHandlers, url);
    }

    public static void registerResetAction(String id, Runnable handler) {
        // Only fireResetEvent runs what is stored here; a second registration under the same id
        // replaces the first.
        putAction(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), resetActions, id, handler);
    }

    public static void fireTextEvent(String text) {
        dispatch(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), textHandlers, text);
    }

    public static void registerScoreListener(String id, Consumer<Integer> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), scoreHandlers, id, handler);
    }

    public static void registerCountListener(String id, Consumer<Integer> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), countHandlers, id, handler);
    }

    public static void registerCodeListener(String id, Consumer<Integer> handler) {
        putListener(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), codeHandlers, id, handler);
    }

    public static void fireCountEvent(int count) {
        // Count handlers receive the boxed int; a failing handler is logged and does not stop the
        // rest.
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), countHandlers, count);
    }

    public static void fireTimeEvent(int time) {
        dispatch(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), timeHandlers, time);
    }

    public static void firePageEvent(int page) {
        dispatch(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127), pageHandlers, page);
    }

    // Calls every registered listener; a failing listener is logged and does not stop the others.
    private static <T> void dispatch(String event, HashMap<String, Consumer<T>> map, T data) {
        // Logs once per fire, before any handler runs, even when the table is empty.
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + event);

        // The key-set iterator is fail-fast: a handler that registers into this same table during
        // the loop can make the next step throw ConcurrentModificationException, which is outside
        // the try and reaches the caller.
        for (String key : map.keySet()) {
            // Looking the value up by key also returns the null that putListener may have stored,
            // and the check below skips it.
            final Consumer<T> listener = map.get(key);
            if (listener == null) {
                continue;
            }
            // Only Exception is caught, so an Error thrown by a handler still ends the loop and
            // propagates to the caller.
            try {
                listener.accept(data);
            } catch (Exception e) {
                AppLogger.error(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -127) + event + StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void registerEventListener(String id, Consumer<String> handler) {
        // Only this method writes to urlHandlers, so its handlers are the ones fireUrlEvent calls.
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), urlHandlers, id, handler);
    }

    /**
     * Mirrors putListener for Runnable actions: the latest action under an id wins.
     */
    private static <T> void putAction(String event, HashMap<String, Runnable> map, String key, Runnable listener) {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}) + event + " " + key);

        if (map.containsKey(key)) {
            map.remove(key);
        }
        map.put(key, listener);
    }

    public static void fireTagEvent(String tag) {
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), tagHandlers, tag);
    }

    public static void fireStringEvent(String value) {
        dispatch(StringDecoder.decodeSeedFirst((byte) -127, new byte[]{}, new byte[]{}), stringHandlers, value);
    }

    public static void fireResetEvent() {
        // Runs each stored reset action once, with no data passed in.
        runResetActions(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), resetActions);
    }

    public static void registerNameListener(String id, Consumer<String> handler) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), nameHandlers, id, handler);
    }

    public static void registerRecordListener(String id, Consumer<AdImpressionEvent> handler) {
        // Handlers stored here are reached only through fireRecordEvent.
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -127, new byte[]{}), recordHandlers, id, handler);
    }
}
