/*
 * Keeps six lists of named counts and updates all of them on each recorded count. It returns
 * filtered, scored and sorted views of a list when asked. recordItem either replaces the count on
 * a matching name or appends a new item. It merges saved counts into the stored list first, then
 * writes that list back as a JSON object of name-to-count pairs. Scoring reads activeValue, so
 * call setActiveValue before the getters.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import java.util.Collections;

public class ScoredItemStore {
    /**
     * Preference key for the saved name-to-count JSON, read in loadStoredItems and written in
     * saveStoredItems.
     */
    private static final String STORAGE_KEY = app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84);
    /**
     * Name of the preference store that loadStoredItems opens through SafePrefs.
     */
    private static final String PREFS_NAME = app.res2.StringDecoder.decodeSeedFirst((byte) -84, new byte[]{}, new byte[]{});
    public static final String LOG_TAG = ScoredItemStore.class.getSimpleName();
    /**
     * Used in place of an active item's own count when scoreAndSort sums totals; it is 0 until
     * setActiveValue runs.
     */
    private int activeValue;

    /**
     * Every name passed to recordItem goes into each of these lists; only storedItems is also
     * loaded from and saved to preferences.
     */
    private java.util.ArrayList<ads.banner.ScoredItem> primaryItems = new java.util.ArrayList<>();
    private java.util.ArrayList<ads.banner.ScoredItem> secondaryItems = new java.util.ArrayList<>();
    private java.util.ArrayList<ads.banner.ScoredItem> recentItems = new java.util.ArrayList<>();
    private java.util.ArrayList<ads.banner.ScoredItem> rankedItems = new java.util.ArrayList<>();
    private java.util.ArrayList<ads.banner.ScoredItem> archivedItems = new java.util.ArrayList<>();
    private java.util.ArrayList<ads.banner.ScoredItem> storedItems = new java.util.ArrayList<>();

    /**
     * Builds one item per JSON key with its int value, so {"a":3,"b":1} gives a=3 and b=1, in the
     * object's key order. A missing store or an empty value yields an empty list. A parse or type
     * failure is logged, and the items read so far are returned.
     */
    private java.util.ArrayList<ads.banner.ScoredItem> loadStoredItems() {
        java.util.ArrayList<ads.banner.ScoredItem> loaded = new java.util.ArrayList<>();
        try {
            String jsonData = null;
            welveTor.instantiationChainAssociative.logging.prefs.SharedPrefsStore prefs = welveTor.instantiationChainAssociative.logging.prefs.SafePrefs.getStore(PREFS_NAME);
            if (prefs != null) {
                jsonData = prefs.getString(STORAGE_KEY, null);
            }

            welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeSeedFirst((byte) -84, new byte[]{}, new byte[]{}) + jsonData);

            if (android.text.TextUtils.isEmpty(jsonData)) {
                return loaded;
            }

            org.json.JSONObject obj = new org.json.JSONObject(jsonData);
            java.util.Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                ads.banner.ScoredItem item = new ads.banner.ScoredItem(key, obj.getInt(key));
                loaded.add(item);
            }
        } catch (Exception e) {
            welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + e.toString());
        }
        return loaded;
    }

    private void resetEach(java.util.ArrayList<ads.banner.ScoredItem> list) {
        for (int i = 0; i < list.size(); i++) {
            ads.banner.ScoredItem item = list.get(i);
            item.reset();
        }
    }

    /**
     * Sets the count on the first item with a matching name and returns false. It returns true
     * only when no name matches, so callers append a new item on true. The new count replaces the
     * old one rather than adding to it.
     */
    private boolean updateIfPresent(java.util.ArrayList<ads.banner.ScoredItem> list, String name, int count) {
        for (ads.banner.ScoredItem item : list) {
            if (item.getName().equals(name)) {
                item.setCount(count);
                return false;
            }
        }
        return true;
    }

    /**
     * The result is a new list but holds the same item objects, so rate and score are also written
     * onto the source list's items. Items with a count of 0 or less are dropped, so an empty or
     * all-zero list gives an empty result.
     */
    private java.util.ArrayList<ads.banner.ScoredItem> scoreAndSort(java.util.ArrayList<ads.banner.ScoredItem> list) {
        java.util.ArrayList<ads.banner.ScoredItem> scored = new java.util.ArrayList<>();
        welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeSeedFirst((byte) -84, new byte[]{}, new byte[]{}) + list);
        scored.clear();

        for (int i = 0; i < list.size(); i++) {
            ads.banner.ScoredItem item = list.get(i);
            if (item.getCount() > 0) {
                welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + item.toString());
                scored.add(item);
            }
        }

        // Example with activeValue 4: a (count 3, not active, hits 2) and b (count 5, active, hits
        // 1) give total 3+4=7 and totalActive 2+1=3. Each item then gets setRate(7) and
        // computeScore(3).
        double total = 0;
        double totalActive = 0;
        for (int i = 0; i < scored.size(); i++) {
            ads.banner.ScoredItem item = scored.get(i);
            welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + item.toString());

            int contribution = item.isActive() ? activeValue : item.getCount();
            total += contribution;
            totalActive += item.getHits();
        }

        // Both totals must be complete before this loop, because each item is rated against the
        // sums of the whole filtered list.
        for (int i = 0; i < scored.size(); i++) {
            ads.banner.ScoredItem item = scored.get(i);
            welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -84, new byte[]{}) + item.toString());
            item.setRate(total);
            item.computeScore(totalActive);
        }

        // Sorts by ScoredItem's natural ordering once every item has been scored.
        Collections.sort(scored);
        welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + list.toString());
        welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + scored.toString());
        return scored;
    }

    /**
     * Items that share a name overwrite each other in the JSON, so the last one wins. An empty
     * list writes nothing and leaves the previously saved value in place. Failures are logged and
     * swallowed.
     */
    private void saveStoredItems(java.util.ArrayList<ads.banner.ScoredItem> list) {
        try {
            welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + list);
            org.json.JSONObject json = new org.json.JSONObject();

            for (ads.banner.ScoredItem item : list) {
                welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeSeedFirst((byte) -84, new byte[]{}, new byte[]{}) + item.getName() + app.res2.StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -84, new byte[]{}) + item.getCount());
                json.put(item.getName(), item.getCount());
            }

            if (!list.isEmpty()) {
                welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -84, new byte[]{}) + json.toString());
                veldeTo.primeAudio.coverRobust.asFullRef.compatibleConst(STORAGE_KEY, json.toString());
            }
        } catch (Exception e) {
            welveTor.instantiationChainAssociative.common.util.AppLogger.debug(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + e.toString());
        }
    }

    /**
     * Each getter rescores its list on every call and returns a new sorted list.
     */
    public java.util.ArrayList<ads.banner.ScoredItem> getRecentItems() {
        return scoreAndSort(recentItems);
    }

    public java.util.ArrayList<ads.banner.ScoredItem> getRankedItems() {
        return scoreAndSort(rankedItems);
    }

    public java.util.ArrayList<ads.banner.ScoredItem> getSecondaryItems() {
        return scoreAndSort(secondaryItems);
    }

    public java.util.ArrayList<ads.banner.ScoredItem> getPrimaryItems() {
        return scoreAndSort(primaryItems);
    }

    /**
     * Calls reset on every item in all six lists. Items stay in place, so a non-empty storedItems
     * is not reloaded from preferences afterwards.
     */
    public void resetAll() {
        resetEach(secondaryItems);
        resetEach(primaryItems);
        resetEach(recentItems);
        resetEach(rankedItems);
        resetEach(archivedItems);
        resetEach(storedItems);
    }

    public void setActiveValue(int value) {
        activeValue = value;
    }

    /**
     * Upserts the count into each of the six lists, then saves the whole stored list on every
     * call.
     */
    public void recordItem(String name, int count) {
        welveTor.instantiationChainAssociative.common.util.AppLogger.verbose(LOG_TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -84) + name + app.res2.StringDecoder.decodeSeedFirst((byte) -84, new byte[]{}, new byte[]{}) + count);

        if (updateIfPresent(recentItems, name, count)) {
            ads.banner.ScoredItem item = new ads.banner.ScoredItem(name, count);
            recentItems.add(item);
        }
        if (updateIfPresent(secondaryItems, name, count)) {
            ads.banner.ScoredItem item = new ads.banner.ScoredItem(name, count);
            secondaryItems.add(item);
        }
        if (updateIfPresent(primaryItems, name, count)) {
            ads.banner.ScoredItem item = new ads.banner.ScoredItem(name, count);
            primaryItems.add(item);
        }
        // Saved counts are merged in before the upsert; otherwise the save below would write only
        // this instance's names and drop the earlier ones.
        if (storedItems.isEmpty()) {
            storedItems.addAll(loadStoredItems());
        }
        if (updateIfPresent(storedItems, name, count)) {
            ads.banner.ScoredItem item = new ads.banner.ScoredItem(name, count);
            storedItems.add(item);
        }
        if (updateIfPresent(rankedItems, name, count)) {
            ads.banner.ScoredItem item = new ads.banner.ScoredItem(name, count);
            rankedItems.add(item);
        }
        if (updateIfPresent(archivedItems, name, count)) {
            ads.banner.ScoredItem item = new ads.banner.ScoredItem(name, count);
            archivedItems.add(item);
        }
        saveStoredItems(storedItems);
    }

    /**
     * Loads saved counts when nothing is held in memory yet, then scores them the same way as the
     * other getters.
     */
    public java.util.ArrayList<ads.banner.ScoredItem> getStoredItems() {
        if (storedItems.isEmpty()) {
            storedItems.addAll(loadStoredItems());
        }
        return scoreAndSort(storedItems);
    }
}
