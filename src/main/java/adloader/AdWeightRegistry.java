/*
 * Keeps per-key lists of integer weights, persisted as one JSON object in preferences, and chooses
 * which AdLoader runs for each load request. The singleton, created on first getInstance, reads
 * the stored weights once in its constructor; addEntry appends entries capped at ten per key, and
 * saveWeights writes every list back. load records the ad names and listener, then starts a
 * ReloadingAdLoader or CachedAdLoader; onLoaded and onFailed pass results on only when they come
 * from the loader started last.
 */
package adloader;

import adsdk.SdkAd;

import androidx.collection.ArrayMap;

import com.appsflyer.DebugLogger;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PrefsHelper;
import util.StringDecoder;

public class AdWeightRegistry {

    private static AdWeightRegistry instance;

    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * addEntry drops the oldest entry once an eleventh is added, so a list never holds more than
     * ten.
     */
    private static final int MAX_ENTRIES_PER_KEY = 10;
    /**
     * 5 * 60 * 1000 = 300000 ms, that is five minutes.
     */
    private static final long RELOAD_INTERVAL_MS = 5 * 60 * 1000;
    /**
     * Set by the constructor and again whenever an expired interval forces a reload; the first
     * load call does not reset it.
     */
    private long lastLoadTime = 0;

    private boolean firstLoad = true;
    /**
     * Each list is kept oldest first, which is what lets addEntry evict from the front.
     */
    private final Map<String, List<WeightEntry>> weightsByKey = new ArrayMap<>();
    private AdLoader currentLoader;
    private LoadListener listener;
    String[] adUnitIds;

    /**
     * Mutable holder: addEntry returns it with weight 0 already in the list, so the caller sets
     * the weight in place.
     */
    public static class WeightEntry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public interface LoadListener {
        void onLoaded(LoadedAd ad, SdkAd sdkAd);
        void onFailed();
    }

    /**
     * Records the time before reading weights so the five-minute interval counts from creation.
     */
    protected AdWeightRegistry() {
        lastLoadTime = System.currentTimeMillis();
        loadWeights();
    }

    public void init() {

    }

    /**
     * Sums the weights of one key, skipping null entries; for example entries 3, 5 and 2 give 10,
     * and an unknown key gives 0.
     */
    public int getWeight(String key) {
        int result = 0;
        if (!weightsByKey.containsKey(key)) {
            return result;
        }

        List<WeightEntry> entries = weightsByKey.get(key);
        if (entries == null) {
            return result;
        }

        for (WeightEntry entry : entries) {
            if (entry == null) {
                continue;
            }
            result += entry.weight;
        }
        return result;
    }

    public static AdWeightRegistry getInstance() {
        if (instance == null) {
            instance = new AdWeightRegistry();
        }
        return instance;
    }

    /**
     * Text that isn't a JSON object throws JSONException, which is caught, so keys read before the
     * failure stay and the rest are skipped.
     */
    private void loadWeights() {
        String stringValue = PrefsHelper.getByKey(x9T6jaj_raiders_2.getContext(),
                StringDecoder.decode(new byte[]{}, ""),
                "");
        try {
            JSONObject adWeightKeys = new JSONObject(stringValue);

            Iterator<String> iterator = adWeightKeys.keys();
            while (iterator.hasNext()) {
                String adWeightKey = iterator.next();
                List<WeightEntry> entries = new LinkedList<>();
                // The list is mapped before it is filled, so a key whose value is not an array
                // still gets an empty list.
                weightsByKey.put(adWeightKey, entries);
                JSONArray weightArr = adWeightKeys.optJSONArray(adWeightKey);
                if (weightArr != null) {
                    for (int i = 0; i < weightArr.length(); i++) {
                        WeightEntry entry = new WeightEntry();
                        // optInt turns unreadable elements into 0; for example [4, "x", 2] gives
                        // weights 4, 0 and 2.
                        entry.weight = weightArr.optInt(i, 0);
                        entries.add(entry);
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the whole JSON object from the map and commits it, replacing what was stored
     * before.
     */
    public void saveWeights() {
        try {
            JSONObject root = new JSONObject();

            for (Map.Entry<String, List<WeightEntry>> entry : weightsByKey.entrySet()) {
                String adWeightKey = entry.getKey();
                JSONArray array = new JSONArray();
                List<WeightEntry> entries = entry.getValue();
                for (WeightEntry weightEntry : entries) {
                    array.put(weightEntry.weight);
                }
                root.put(adWeightKey, array);
            }
            PrefsHelper.putAndCommitKey(x9T6jaj_raiders_2.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With ten entries present, the add makes eleven and remove(0) drops the oldest, leaving ten;
     * the change stays in memory until saveWeights runs.
     */
    WeightEntry addEntry(String adClassName) {
        WeightEntry adWeight = new WeightEntry();

        List<WeightEntry> entries;
        if (!weightsByKey.containsKey(adClassName)) {
            entries = new LinkedList<>();
            weightsByKey.put(adClassName, entries);
        } else {
            entries = weightsByKey.get(adClassName);
        }
        entries.add(adWeight);
        if(entries.size() > MAX_ENTRIES_PER_KEY){
            entries.remove(0);
        }
        return adWeight;
    }

    /**
     * The listener and names are replaced on every call, so results from an earlier request go to
     * the newest listener only if their loader is still current.
     */
    public void load(String[] adNames, LoadListener listener) {
        this.listener = listener;
        this.adUnitIds = adNames;

        // Reloading loader on the first call and once the reload interval has passed, cached loader otherwise
        if (firstLoad) {
            firstLoad = false;
            currentLoader = new ReloadingAdLoader(this);
        } else {
            // The comparison is strict: at exactly 300000 ms since the last reload the cached
            // loader is still chosen.
            if (System.currentTimeMillis() - lastLoadTime > RELOAD_INTERVAL_MS) {
                currentLoader = new ReloadingAdLoader(this);
                lastLoadTime = System.currentTimeMillis();
            } else {
                currentLoader = new CachedAdLoader(this);
            }
        }
        // The new loader is stored before start, so callbacks it raises during start pass the
        // current-loader check.
        currentLoader.start();
    }

    public void onLoaded(AdLoader loader, LoadedAd ad, SdkAd sdkAd) {
        // A loader replaced by a later load call is ignored, even if it finishes after the newer
        // one.
        if (this.currentLoader != loader) {
            return;
        }
        // Logs the loader's name and its configured URL before notifying.
        DebugLogger.d(TAG, loader.getName() + StringDecoder.decode(new byte[]{}, "") + loader.adConfig.url);
        if (listener != null) {
            listener.onLoaded(ad, sdkAd);
        }
    }

    public void onFailed(AdLoader loader) {
        // Same staleness check as onLoaded: failures from a superseded loader are dropped.
        if (this.currentLoader != loader) return;
        if (listener != null) {
            listener.onFailed();
        }
    }
}
