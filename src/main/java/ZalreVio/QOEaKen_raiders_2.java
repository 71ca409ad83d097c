/*
 * Holds one app-wide configuration state as an eager singleton whose values are only set once
 * `init` runs; until then every getter returns null. `init` first reads a stored JSON string into
 * `cachedValues` through `PelteVel_2.getByKey`, then writes default values into `state`. It
 * replaces some of those defaults with cached ones only when `zentaTia_2.sluEKMa_raiders()` is
 * true and `hasRequiredValues` passes. The two setter-style methods only write to storage through
 * `putAndCommitKey`, so what they write reaches `state` on a later `init`.
 */
package ZalreVio;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.BMwfuwe_raiders_2;
import com.appsflyer.zentaTia_2;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import bellaRia.PelteVel_2;

public class QOEaKen_raiders_2 {

    /**
     * Tag for the verbose log lines written by `init`.
     */
    private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    /**
     * Lookup keys into `cachedValues`; only the first and required entries are checked before the
     * cached values override the defaults.
     */
    private final String firstKey = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private final String thirdKey = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private final String secondKey = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private final String requiredKey = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    /**
     * Starts empty and is replaced only by a non-empty parse result, so a later `init` with
     * nothing stored keeps the map loaded earlier.
     */
    private Map<String, String> cachedValues = new HashMap<>();
    private ConfigState state = new ConfigState();

    /**
     * Built when the class loads; the private constructor leaves `getInstance` as the only way to
     * reach it.
     */
    private static final QOEaKen_raiders_2 INSTANCE = new QOEaKen_raiders_2();

    public static QOEaKen_raiders_2 getInstance() {
        return INSTANCE;
    }

    private QOEaKen_raiders_2() {}

    /**
     * Tests the `FLAG_DEBUGGABLE` bit of the application flags, which gates the state dump in
     * `init`.
     */
    private boolean isDebug() {
        return (x9T6jaj_raiders_2.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Turns a flat JSON object into a string map, skipping empty keys; returns null for empty
     * input or any parse error, so callers treat malformed text like absent text.
     */
    private Map<String, String> parseMap(String json) {
        if (TextUtils.isEmpty(json)) return null;

        try {
            JSONObject jsonObject = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                if (TextUtils.isEmpty(key)) continue;

                String value = jsonObject.has(key) ? jsonObject.getString(key) : "";
                // Values equal to this marker are left out of the map
                if (TextUtils.equals(value, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                    continue;
                }
                map.put(key, value);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Swallows every failure, leaving `cachedValues` as it was.
     */
    private void loadCachedValues() {
        try {
            String cached = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(cached)) return;

            Map<String, String> parsed = parseMap(cached);
            if (parsed != null && !parsed.isEmpty()) {
                cachedValues = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs three things to hold: a separate stored entry that is non-empty, plus non-empty first
     * and required values in `cachedValues`; the second and third values are not checked.
     */
    private boolean hasRequiredValues() {
        String mainConfig = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(mainConfig)) return false;

        String first = cachedValues.get(firstKey);
        if (TextUtils.isEmpty(first)) return false;

        String required = cachedValues.get(requiredKey);
        return !TextUtils.isEmpty(required);
    }

    /**
     * Resets every field of `state` to its default on each call, so calling it again discards
     * earlier overrides.
     */
    public void init() {
        // Runs before the override check, so `hasRequiredValues` sees freshly loaded values.
        loadCachedValues();

        state.setArray(BMwfuwe_raiders_2.CZ7n3iu_raiders);
        state.setFourth(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        state.setFifth(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

        state.setFirst(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        state.setSecond("");
        state.setThird(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        // `parseMap` can return null here, and `Dx17eH9_raiders` then returns null.
        state.setMap(parseMap(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));

        // Cached values override the defaults only when all required entries are present
        if (zentaTia_2.sluEKMa_raiders() && hasRequiredValues()) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

            String cachedFirst = cachedValues.get(firstKey);
            if (!TextUtils.isEmpty(cachedFirst)) {
                state.setFirst(cachedFirst);
            }
            // These keys are not checked, so the second and third values can become null.
            state.setSecond(cachedValues.get(secondKey));
            state.setThird(cachedValues.get(thirdKey));
            // Shares the `cachedValues` object itself, so changes made through the map returned by
            // `Dx17eH9_raiders` show up in `cachedValues` too.
            state.setMap(cachedValues);
        }

        if (isDebug()) {
            // `describe` is only built in debuggable builds.
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + state.describe());
        }
    }

    /**
     * Ignores null or empty input, unlike `a7W9jdv_raiders`, which passes any value on to storage.
     */
    public void dPaX2lR_raiders(String value) {
        if (TextUtils.isEmpty(value)) return;
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), value);
    }

    public void a7W9jdv_raiders(String value) {
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), value);
    }

    /**
     * Returns null if `init` has not run yet.
     */
    public String Q7uHAiF_raiders() {
        return state.getFirst();
    }

    public String t2gqf3J_raiders() {
        return state.getSecond();
    }

    public String SolmeBex() {
        return state.getThird();
    }

    public Map<String, String> Dx17eH9_raiders() {
        return state.getMap();
    }

    public String[] prilaNo() {
        // Returns the same array object passed to `setArray`, so writes into it change the shared
        // array.
        return state.getArray();
    }

    public String AlvoRio() {
        return state.getFourth();
    }

    public String brisaVel() {
        return state.getFifth();
    }

    /**
     * Inner, non-static holder for the values `init` assigns; it only stores and returns them.
     */
    private class ConfigState {
        private String firstValue;
        private String secondValue;
        private String thirdValue;
        private String fourthValue;
        private String fifthValue;
        private Map<String, String> map;
        private String[] array;

        public String[] getArray() {
            return array;
        }

        public void setArray(String[] array) {
            this.array = array;
        }

        public String getFourth() {
            return fourthValue;
        }

        public void setFourth(String fourth) {
            this.fourthValue = fourth;
        }

        public String getFifth() {
            return fifthValue;
        }

        public void setFifth(String fifth) {
            this.fifthValue = fifth;
        }

        public String getFirst() {
            return firstValue;
        }

        public void setFirst(String first) {
            this.firstValue = first;
        }

        public String getSecond() {
            return secondValue;
        }

        public void setSecond(String second) {
            this.secondValue = second;
        }

        public String getThird() {
            return thirdValue;
        }

        public void setThird(String third) {
            this.thirdValue = third;
        }

        public Map<String, String> getMap() {
            return map;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }

        /**
         * Concatenates a label before each value; null fields print as "null", and so does a null
         * array through `Arrays.toString`.
         */
        public String describe() {
            return QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + firstValue + "" +
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + secondValue + "" +
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + thirdValue + "" +
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + map +
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + Arrays.toString(array) +
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + fourthValue + "" +
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + fifthValue + "";
        }
    }
}
