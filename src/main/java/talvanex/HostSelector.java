/*
 * Picks a connection strategy for a list of hosts and keeps a per-host history of integer weights
 * that orders later attempts. The single shared instance loads this history from preferences when
 * it is built. Each start() call stores the hosts and listener, creates a new strategy and runs
 * it. The strategy reads the hosts field, calls getTotalWeight and addWeight for each host, and
 * reports back through onConnected or onAllFailed, which reach the listener only while that
 * strategy is still the current one. Strategies set weights on the entries that addWeight
 * returned, then call saveWeights to persist the whole map.
 */
package talvanex;

import socket_raiders.SocketResponse;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.DebugLogger;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HostSelector {

    public interface Listener {
        void onConnected(HostConnection connection, SocketResponse data);
        void onAllFailed();
    }
    private static HostSelector instance;
    // 5 minutes
    private static final long PARALLEL_INTERVAL_MS = 300000L;
    private static String TAG = "";
    static {
        TAG = strings_raiders.StringDecoder.decode(new byte[]{}, "");
    }

    private HostStrategy strategy;
    /**
     * Set to construction time, so the parallel window also counts from when the instance was
     * built; the forced parallel pass on the first run does not reset it.
     */
    private long lastParallelStart = 0;

    /**
     * HostStrategy.start reads this field, so it must be set before strategy.start() runs.
     */
    String[] hosts;
    private Listener listener;
    private boolean firstRun = true;
    private static final int MAX_WEIGHTS_PER_HOST = 10;

    protected HostSelector() {
        lastParallelStart = System.currentTimeMillis();
        loadWeights();
    }

    public void init() {
    }

    /**
     * Sums the stored weights for a host and skips null entries; an unknown host gives 0. Stored
     * weights of 2, 0 and 5 give 7.
     */
    public int getTotalWeight(String url) {
        if (!weights.containsKey(url)) {
            return 0;
        }
        List<HostWeight> w = weights.get(url);
        if (w == null) {
            return 0;
        } else {
            int total = 0;
            for (HostWeight weight : w) {
                if (weight == null) {
                    continue;
                }
                total += weight.weight;
            }
            return total;
        }
    }

    public static class HostWeight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Keyed by host string. Each list holds at most MAX_WEIGHTS_PER_HOST entries, oldest first.
     */
    private final Map<String, List<HostWeight>> weights = new ArrayMap<>();

    public static HostSelector getInstance() {
        if (instance == null) {
            instance = new HostSelector();
        }
        return instance;
    }

    /**
     * Expects a JSON object that maps each host to an array of ints. An empty stored value leaves
     * the map empty, a value that is not an array gives an empty list, and a non-numeric element
     * reads as 0. Parse errors are printed, and whatever was read before the error is kept.
     */
    private void loadWeights() {
        String weightJson = prefs_raiders.PrefsUtil.getByKey(x9T6jaj_raiders_2.getContext(), strings_raiders.StringDecoder.decode(new byte[]{}, ""), "");
        try {
            if (TextUtils.isEmpty(weightJson)) {
                return;
            }
            JSONObject map = new JSONObject(weightJson);
            Iterator<String> iter = map.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                List<HostWeight> list = new LinkedList<>();
                this.weights.put(key, list);
                JSONArray array = map.optJSONArray(key);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        HostWeight weight = new HostWeight();
                        weight.weight = array.optInt(i, 0);
                        list.add(weight);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole map in the format that loadWeights reads and replaces the stored value;
     * errors are printed, not thrown.
     */
    public void saveWeights() {
        try {
            JSONObject all = new JSONObject();
            Iterator<Map.Entry<String, List<HostWeight>>> iterator = this.weights.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry<String, List<HostWeight>> entry = iterator.next();
                String key = entry.getKey();
                JSONArray array = new JSONArray();
                for (HostWeight weight : entry.getValue()) {
                    array.put(weight.weight);
                }
                all.put(key, array);
            }
            prefs_raiders.PrefsUtil.putAndCommitKey(x9T6jaj_raiders_2.getContext(), strings_raiders.StringDecoder.decode(new byte[]{}, ""), all.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a new entry with weight 0 and returns it, so the strategy can set the weight after
     * the run. Past 10 entries the oldest is dropped, so totals cover only the last ten runs.
     */
    HostWeight addWeight(String url) {
        List<HostWeight> list;
        HostWeight w = new HostWeight();
        if (!this.weights.containsKey(url)) {
            list = new LinkedList<>();
            weights.put(url, list);
        } else {
            list = weights.get(url);
        }
        list.add(w);
        if (list.size() > MAX_WEIGHTS_PER_HOST) {
            list.remove(0);
        }
        return w;
    }

    public void start(String[] hosts, Listener listener) {
        this.listener = listener;
        this.hosts = hosts;

        // The first run on this instance is always parallel. Later runs are parallel only once
        // PARALLEL_INTERVAL_MS has passed since the last parallel start; otherwise they are
        // staggered.
        if (firstRun) {
            firstRun = false;
            strategy = new ParallelHostStrategy(this);
        } else if (System.currentTimeMillis() - lastParallelStart > PARALLEL_INTERVAL_MS) {
            strategy = new ParallelHostStrategy(this);
            lastParallelStart = System.currentTimeMillis();
        } else {
            strategy = new StaggeredHostStrategy(this);
        }

        strategy.start();
    }

    public void onConnected(HostStrategy strategy, HostConnection connection, SocketResponse data) {
        // Callbacks from a strategy that a later start() has replaced are dropped, so an old run
        // cannot report to the new listener.
        if (this.strategy != strategy) {
            return;
        }
        DebugLogger.d(TAG, strategy.getName() + strings_raiders.StringDecoder.decode(new byte[]{}, "") + strategy.winner.url);
        if (listener != null) {
            listener.onConnected(connection, data);
        }
    }

    public void onAllFailed(HostStrategy strategy) {
        if (this.strategy != strategy) {
            return;
        }
        if (listener != null) {
            listener.onAllFailed();
        }
    }
}
