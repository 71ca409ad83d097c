/*
 * Keeps one shared remote configuration object, taken from a fetch result or lazily read back from
 * a local file, and answers typed lookups against it. update() stores the new object, then hands a
 * key map and several JSON-serialized lists from it to other singletons, each only when present
 * and non-empty. saveConfigFromJson() writes part of a raw JSON response to a file, while
 * getConfig() loads from a file on first use when nothing is held. The boolean, number and string
 * getters all read the same parameter map and fall back to the caller's default when the config,
 * map or key is missing.
 */
package SolmeBex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mmF3Kif_raiders.SelraNia_2;

import org.json.JSONObject;

public class RemoteConfigManager {

    private static String TAG = "";

    /**
     * Held config; null until update() supplies one or getConfig() loads one from the file, and a
     * failed load leaves it null so the next getConfig() tries the file again.
     */
    private FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 remoteConfig = null;
    private String configKey = "";

    static {
        // The log tag is computed once here, when the class loads.
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Expects result.data to be a SelraNia_2.PelteVel_2; any other non-null type makes the cast
     * throw ClassCastException. A null p19cTS4_raiders keeps the config already held, or whatever
     * getConfig() loads.
     */
    public void update(SelraNia_2 result) {
        if (result.data == null) return;
        if (((SelraNia_2.PelteVel_2) result.data).p19cTS4_raiders != null) {
            remoteConfig = ((SelraNia_2.PelteVel_2) result.data).p19cTS4_raiders;
        }
        FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 config = getConfig();
        // Nothing is pushed unless a config with a non-null version exists; this guard also makes
        // remoteConfig non-null for every dereference below.
        if (config == null || config.version == null) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return;
        }
        try {
            // Builds a flat map from each outer key to one value taken from its inner map, e.g.
            // {a:{k:v1}, b:{k:v2}} becomes {a:v1, b:v2}; a missing inner key maps to null. Any
            // exception in this loop is printed and the rest of update still runs.
            Iterator<Map.Entry<String, Map<String, String>>> iterator = remoteConfig.XWE1a8t_raiders.entrySet().iterator();
            Map<String, String> listOfOdids = new HashMap<>();
            while(iterator.hasNext()) {
                Map.Entry<String, Map<String, String>> pair = iterator.next();
                listOfOdids.put(pair.getKey(), pair.getValue().get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            }
            if (!listOfOdids.isEmpty()) {
                com.appsflyer.QOEaKen_raiders_2.QOEaKen_raiders(listOfOdids);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-checks the held config before the remaining pushes, returning early with a log line
        // when it lacks a version.
        config = getConfig();
        if (config == null || config.version == null) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return;
        }

        // A non-empty bR6imGH_raiders is sent as JSON; otherwise a7W9jdv_raiders receives an empty
        // string instead.
        if (remoteConfig.bR6imGH_raiders != null && !remoteConfig.bR6imGH_raiders.isEmpty()) {
            ZalreVio.QOEaKen_raiders_2.getInstance().dPaX2lR_raiders(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.bR6imGH_raiders));
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            ZalreVio.QOEaKen_raiders_2.getInstance().a7W9jdv_raiders("");
        }

        // ACyVRuR_raiders takes priority; YqR8tde_raiders is sent through the same SelraNia call
        // only when the first is null or empty, and neither being present only logs.
        if (remoteConfig.ACyVRuR_raiders != null && !remoteConfig.ACyVRuR_raiders.isEmpty()) {
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().SelraNia(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.ACyVRuR_raiders));
        } else if (remoteConfig.YqR8tde_raiders != null && !remoteConfig.YqR8tde_raiders.isEmpty()) {
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().SelraNia(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.YqR8tde_raiders));
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }

        // Each remaining list follows one pattern: serialized to JSON and passed to its own method
        // when non-empty, otherwise only a log line.
        if (remoteConfig.nug8Nc4_raiders != null && !remoteConfig.nug8Nc4_raiders.isEmpty()) {
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().RFMMwec_raiders(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.nug8Nc4_raiders));
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }


        if (remoteConfig.N2dTQUQ_raiders != null && !remoteConfig.N2dTQUQ_raiders.isEmpty()) {
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().pUHxxkQ_raiders(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.N2dTQUQ_raiders));
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }


        if (remoteConfig.mMTGcxP_raiders != null && !remoteConfig.mMTGcxP_raiders.isEmpty()) {
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().x9T6jaj_raiders(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.mMTGcxP_raiders));
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }

        if (remoteConfig.uEz6BCM_raiders != null && !remoteConfig.uEz6BCM_raiders.isEmpty()) {
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().zentaTia(selsaVik_2.bY9cLUH_raiders().toJson(remoteConfig.uEz6BCM_raiders));
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }

    }

    /**
     * Save config info json
     */
    public void saveConfigFromJson(String jsonString) {
        // Both parse stages print and swallow exceptions, so malformed JSON or a missing object
        // leaves the stored file unchanged.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // getJSONObject throws when the key is absent or not an object, which the outer catch
            // handles.
            jsonObject = jsonObject.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            try {
                if (jsonObject.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                    JSONObject submapsJsonObject = jsonObject.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    // Saves only when the sub-object holds a non-empty string under the checked
                    // key; the whole sub-object, not just that field, is written.
                    if (submapsJsonObject.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) && !TextUtils.isEmpty(submapsJsonObject.getString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))))  {
                        String copyString = submapsJsonObject.toString();
                        if (!TextUtils.isEmpty(copyString)) {
                            bellaRia.PelteVel_2.saveFile(x9T6jaj_raiders_2.getContext(),QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), copyString, true);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Get current config info
     * @return configInfo
     */
    public FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 getConfig() {
        // Lazy load: a null field triggers a file read on each call until a load succeeds or
        // update() stores a config.
        if (remoteConfig == null) {
            remoteConfig = loadConfigFromFile();
        }
        return remoteConfig;
    }

    /**
     * Get version value from config
     * @return version value
     */
    public float getVersionValue() {
        try {
            // getConfig() runs first so the field is loaded before being read; 0 is returned when
            // there is no config, no v6L8OFe_raiders, or an exception.
            if (getConfig() != null && remoteConfig.v6L8OFe_raiders != null) {
                return remoteConfig.v6L8OFe_raiders.hawLZsX_raiders;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 loadConfigFromFile() {
        String json = bellaRia.PelteVel_2.loadFile(x9T6jaj_raiders_2.getContext(),QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);
        // An empty or missing file yields null, and a parsed object without a version is also
        // rejected, so a config loaded from the file always has a version.
        if (!TextUtils.isEmpty(json)) {
            FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 config = selsaVik_2.bY9cLUH_raiders().fromJson(json, FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2.class);
            if (config != null && config.version != null) {
                return config;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String funcName) {
        // Feature flags default to disabled when the key is missing or unparseable.
        return getBooleanValue(funcName,false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 config = getConfig();
        Map<String, Object> parameters = null;
        if (config != null) {
            if (config.B1JqqiQ_raiders != null) {
                parameters = config.B1JqqiQ_raiders;
            }
        }
        if (parameters != null && parameters.containsKey(key)) {
            // Values are compared through toString(), so a stored Boolean, Number or String is
            // handled alike.
            String value = parameters.get(key).toString();
            try {
                if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) {
                    // not a boolean literal, fall back to the numeric form below
                    throw new IllegalArgumentException(value);
                }
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Numeric fallback: "1" or "1.0" gives true, "0" gives false, while "2"
                    // returns defaultValue and "yes" fails parsing and also returns defaultValue.
                    double val = Double.parseDouble(value);
                    if (val == 1) {
                        return true;
                    }
                    if (val == 0) {
                        return false;
                    }
                    return defaultValue;
                } catch (Exception exp) {
                    exp.printStackTrace();
                    return defaultValue;
                }
            }
        }
        // Reached only when the config, its parameter map or the key is missing; the log line ends
        // with the key.
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + key);
        return defaultValue;
    }

    public float getNumberValue(String key, float defaultValue) {
        FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 config = getConfig();
        Map<String, Object> parameters = null;
        if (config != null) {
            if (config.B1JqqiQ_raiders != null) {
                parameters = config.B1JqqiQ_raiders;
            }
        }

        if (parameters != null && parameters.containsKey(key)) {
            String value = parameters.get(key).toString();
            try {
                // "3.5" gives 3.5f; "abc" throws NumberFormatException and defaultValue is
                // returned.
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + key);
        return defaultValue;
    }


    public String getStringValue(String key, String defaultValue) {
        FentaLor.QOEaKen_raiders_2.y9AdxDS_raiders_2 config = getConfig();
        Map<String, Object> parameters = null;
        if (config != null) {
            if (config.B1JqqiQ_raiders != null) {
                parameters = config.B1JqqiQ_raiders;
            }
        }
        if (parameters != null && parameters.containsKey(key)) {
            try {
                // Any stored type is returned as its toString() text, e.g. a Double 2.0 becomes
                // "2.0".
                return parameters.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + key);
        return defaultValue;
    }

    public Map<String, Object> getRawValues() {
        if (getConfig() != null) {
            // bv5c1Tc_raiders is preferred; hmOWE2D_raiders is returned only when the first is
            // null, and null comes back when neither exists or there is no config.
            if (getConfig().bv5c1Tc_raiders != null) {
                return getConfig().bv5c1Tc_raiders;
            }
            if (getConfig().hmOWE2D_raiders != null) {
                return getConfig().hmOWE2D_raiders;
            }
        }

        return null;
    }
}
