/*
 * Holds one shared remote configuration for the process. handleResult takes a parsed response and
 * keeps its main data block and a settings object. It derives a payload string from the settings,
 * then passes several sub-sections, serialized to JSON, to other components. saveResponse writes
 * parts of the raw response JSON to files through PelteVel_2.saveFile, and loadRemoteData and
 * loadCachedSettings read those files back lazily when the in-memory fields are null. The getters
 * read typed values from a single map inside the main data block and fall back to a
 * caller-supplied default.
 */
package calriRa;

import FentaLor.RFMMwec_raiders_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {

    /**
     * Assigned once in the static initializer below and used as the tag for every Log.v call in
     * this class.
     */
    private static String TAG = "";

    static {
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                new byte[]{},
                ""
        );
    }

    /**
     * Created eagerly when the class initializes; getInstance returns this one object, so every
     * caller shares the three fields below.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Main configuration block; null until handleResult sets it or getRemoteData loads it from a
     * file.
     */
    private FentaLor.QOEaKen_raiders_2.zentaTia_2 remoteData = null;
    /**
     * Replaced only when both CfarM0C_raiders and arSAwdV_raiders are non-empty, in handleResult
     * and loadCachedSettings alike.
     */
    private RFMMwec_raiders_2.QOEaKen_raiders_2 cachedSettings = null;
    /**
     * Last non-empty string produced from cachedSettings; an empty result leaves the previous
     * value in place.
     */
    private String decodedPayload = "";

    /**
     * Returns at once when config.data is null. Otherwise it first updates remoteData and
     * cachedSettings, then dispatches sections of remoteData. A response without w6vAl7R_raiders
     * keeps the earlier remoteData, or the one loaded from a file at the getRemoteData call.
     */
    public void handleResult(RFMMwec_raiders_2 config) {
        if (config.data == null) {
            return;
        }
        if (config.data.w6vAl7R_raiders != null) {
            // Copies the two fields into a fresh holder rather than storing config.data itself.
            FentaLor.QOEaKen_raiders_2.zentaTia_2 data = new FentaLor.QOEaKen_raiders_2.zentaTia_2();
            data.w6vAl7R_raiders = config.data.w6vAl7R_raiders;
            data.CfarM0C_raiders = config.data.njOdOLU_raiders;
            remoteData = data;
        }
        // 两个字段都非空时才替换缓存
        if (config.data.ki8KWld_raiders != null) {
            if (!TextUtils.isEmpty(config.data.ki8KWld_raiders.CfarM0C_raiders) && !TextUtils.isEmpty(config.data.ki8KWld_raiders.arSAwdV_raiders)) {
                cachedSettings = config.data.ki8KWld_raiders;
            }
        }
        // Reads the field directly rather than calling getCachedSettings, so settings held from an
        // earlier call still produce a payload here. Settings that exist only in the file are not
        // consulted.
        if (cachedSettings != null && !TextUtils.isEmpty(cachedSettings.arSAwdV_raiders)) {
            String dePayload = bellaRia.PelteVel_2.CfarM0C_raiders(cachedSettings.arSAwdV_raiders);
            if (!TextUtils.isEmpty(dePayload)) {
                decodedPayload = dePayload;
                // The payload is logged only when PackageUtils.PelteVel returns true for the
                // application context.
                if (bellaRia.PackageUtils.PelteVel(x9T6jaj_raiders_2.getContext())) {
                    Log.v(TAG, decodedPayload);
                }
            }
        }
        // Called for its side effect: when no response has supplied remoteData yet, it is loaded
        // from a file into the field. The return value is not needed because the checks below read
        // the field.
        getRemoteData();
        // A non-empty bR6imGH_raiders is serialized to JSON and passed to dPaX2lR_raiders. A
        // missing or empty one instead calls a7W9jdv_raiders with an empty string.
        if (remoteData != null && remoteData.w6vAl7R_raiders != null && remoteData.w6vAl7R_raiders.bR6imGH_raiders != null && !remoteData.w6vAl7R_raiders.bR6imGH_raiders.isEmpty()) {
            String mainDomnHost = selsaVik_2.bY9cLUH_raiders().toJson(remoteData.w6vAl7R_raiders.bR6imGH_raiders);
            ZalreVio.QOEaKen_raiders_2.getInstance().dPaX2lR_raiders(mainDomnHost);
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ));
            ZalreVio.QOEaKen_raiders_2.getInstance().a7W9jdv_raiders("");
        }
        // 取每个条目中同一键的值，汇总后传给SDK
        if (remoteData != null &&
                remoteData.w6vAl7R_raiders != null &&
                remoteData.w6vAl7R_raiders.XWE1a8t_raiders != null &&
                !remoteData.w6vAl7R_raiders.XWE1a8t_raiders.isEmpty()) {
            // Maps each outer key to its inner map's value under one fixed inner key. For example,
            // {"a":{k:"1"},"b":{k:"2"}} becomes {"a":"1","b":"2"}. An inner map without k
            // contributes a null value under its outer key.
            Map<String, String> smd = new HashMap<>();
            try {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = remoteData.w6vAl7R_raiders.XWE1a8t_raiders.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> tmp = iterator.next();
                    smd.put(tmp.getKey(), tmp.getValue().get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    )));
                }
                if (!smd.isEmpty()) {
                    com.appsflyer.QOEaKen_raiders_2.QOEaKen_raiders(smd);
                }
            } catch (Exception e) {
            }
        }
        // This block and the two after it follow one pattern. Each serializes a non-empty section
        // and hands it to a different method on PelteVel_2.jWVqysF_raiders(). Unlike the
        // bR6imGH_raiders block, the else path only logs and makes no reset call.
        if (remoteData != null &&
                remoteData.w6vAl7R_raiders != null &&
                remoteData.w6vAl7R_raiders.YqR8tde_raiders != null &&
                !remoteData.w6vAl7R_raiders.YqR8tde_raiders.isEmpty()) {
            String facebookPrefs = selsaVik_2.bY9cLUH_raiders().toJson(remoteData.w6vAl7R_raiders.YqR8tde_raiders);
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().SelraNia(facebookPrefs);
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ));
        }
        if (remoteData != null &&
                remoteData.w6vAl7R_raiders != null &&
                remoteData.w6vAl7R_raiders.nug8Nc4_raiders != null &&
                !remoteData.w6vAl7R_raiders.nug8Nc4_raiders.isEmpty()) {
            String totalConfig = selsaVik_2.bY9cLUH_raiders().toJson(remoteData.w6vAl7R_raiders.nug8Nc4_raiders);
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().RFMMwec_raiders(totalConfig);
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ));
        }
        if (remoteData != null &&
                remoteData.w6vAl7R_raiders != null &&
                remoteData.w6vAl7R_raiders.N2dTQUQ_raiders != null &&
                !remoteData.w6vAl7R_raiders.N2dTQUQ_raiders.isEmpty()) {
            String uploadConfig = selsaVik_2.bY9cLUH_raiders().toJson(remoteData.w6vAl7R_raiders.N2dTQUQ_raiders);
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().pUHxxkQ_raiders(uploadConfig);
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ));
        }
    }

    /**
     * The outer try covers parsing the text and fetching one child object; any failure there skips
     * both saves. The two inner try blocks are independent, so a failure in the first still lets
     * the second run.
     */
    public void saveResponse(String responseJson) {
        try {
            JSONObject dataObj = new JSONObject(responseJson).getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ));
            try {
                String byteData = "";
                JSONObject kiData = null;
                // Both keys must be present. getJSONObject and getString then throw, and the
                // exception is caught below, when the values have the wrong type.
                if (dataObj.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                        new byte[]{},
                        ""
                )) && dataObj.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                        new byte[]{},
                        ""
                ))) {
                    kiData = dataObj.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    ));
                    byteData = dataObj.getString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    ));
                    if (!TextUtils.isEmpty(byteData)) {
                        // Builds a new two-field object holding only kiData and byteData instead
                        // of saving dataObj whole.
                        JSONObject toSaved = new JSONObject();
                        toSaved.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                                new byte[]{},
                                ""
                        ), kiData);
                        toSaved.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                                new byte[]{},
                                ""
                        ), byteData);
                        String saved = toSaved.toString();
                        if (!TextUtils.isEmpty(saved)) {
                            bellaRia.PelteVel_2.saveFile(
                                    x9T6jaj_raiders_2.getContext(),
                                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                                            new byte[]{},
                                            ""
                                    ), saved, true);
                        }
                    }
                }
            } catch (Exception ke) {
                ke.printStackTrace();
            }
            try {
                if (dataObj.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                        new byte[]{},
                        ""
                ))) {
                    JSONObject parameterData = dataObj.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    ));
                    // parameterData is saved whole only when it has both keys and the string read
                    // by getString is non-empty.
                    if (parameterData.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    )) && parameterData.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    )) && !TextUtils.isEmpty(parameterData.getString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                            new byte[]{},
                            ""
                    )))) {
                        String pasteData = parameterData.toString();
                        if (!TextUtils.isEmpty(pasteData)) {
                            bellaRia.PelteVel_2.saveFile(
                                    x9T6jaj_raiders_2.getContext(),
                                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                                            new byte[]{},
                                            ""
                                    ), pasteData, true);
                        }
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * When the file is absent or invalid, the field stays null and each later call reads the file
     * again.
     */
    public FentaLor.QOEaKen_raiders_2.zentaTia_2 getRemoteData() {
        if (remoteData == null) {
            remoteData = loadRemoteData();
        }
        return remoteData;
    }

    /**
     * Lazy loading works the same way as getRemoteData; handleResult does not go through this
     * method.
     */
    public RFMMwec_raiders_2.QOEaKen_raiders_2 getCachedSettings() {
        if (cachedSettings == null) {
            cachedSettings = loadCachedSettings();
        }
        return cachedSettings;
    }

    /**
     * Reads the field without calling getRemoteData, so it returns 0 until handleResult or one of
     * the getters has filled remoteData.
     */
    public float getFloatValue() {
        if (remoteData != null && remoteData.w6vAl7R_raiders != null && remoteData.w6vAl7R_raiders.v6L8OFe_raiders != null) {
            return remoteData.w6vAl7R_raiders.v6L8OFe_raiders.hawLZsX_raiders;
        }
        return 0;
    }

    /**
     * Returns null for empty file content, a null parse result, or a result whose w6vAl7R_raiders
     * is null, so getRemoteData never caches a block lacking that field.
     */
    private FentaLor.QOEaKen_raiders_2.zentaTia_2 loadRemoteData() {
        String cache = bellaRia.PelteVel_2.loadFile(
                x9T6jaj_raiders_2.getContext(),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                        new byte[]{},
                        ""
                ), true);
        if (!TextUtils.isEmpty(cache)) {
            FentaLor.QOEaKen_raiders_2.zentaTia_2 result = selsaVik_2.bY9cLUH_raiders().fromJson(cache, FentaLor.QOEaKen_raiders_2.zentaTia_2.class);
            if (result != null && result.w6vAl7R_raiders != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Applies the same two non-empty checks that handleResult uses before replacing
     * cachedSettings.
     */
    private RFMMwec_raiders_2.QOEaKen_raiders_2 loadCachedSettings() {
        String cache = bellaRia.PelteVel_2.loadFile(
                x9T6jaj_raiders_2.getContext(),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                        new byte[]{},
                        ""
                ), true);
        if (!TextUtils.isEmpty(cache)) {
            RFMMwec_raiders_2.QOEaKen_raiders_2 data = selsaVik_2.bY9cLUH_raiders().fromJson(cache, RFMMwec_raiders_2.QOEaKen_raiders_2.class);
            if (data != null && !TextUtils.isEmpty(data.CfarM0C_raiders) && !TextUtils.isEmpty(data.arSAwdV_raiders)) {
                return data;
            }
        }
        return null;
    }

    /**
     * A key that is missing or unparsable counts as disabled.
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    /**
     * Accepts "true" or "false" in any letter case, or a number equal to exactly 1 or 0. For
     * example, "TRUE" gives true, "1.0" parses to 1.0 and gives true, and "0" gives false. "2",
     * "0.5" and "yes" return defaultValue.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        FentaLor.QOEaKen_raiders_2.zentaTia_2 remoteData = getRemoteData();
        Map<String, ?> data = null;
        if (remoteData != null && remoteData.w6vAl7R_raiders != null && remoteData.w6vAl7R_raiders.B1JqqiQ_raiders != null) {
            data = remoteData.w6vAl7R_raiders.B1JqqiQ_raiders;
        }
        if (data != null && data.containsKey(key)) {
            String target = data.get(key).toString();
            try {
                // Boolean.parseBoolean alone would turn "1" and any other text into false, so
                // everything but the two literals is routed into the numeric branch.
                if (!"true".equalsIgnoreCase(target) && !"false".equalsIgnoreCase(target)) {
                    // not a boolean literal, fall back to the numeric form below
                    throw new IllegalArgumentException(target);
                }
                return Boolean.parseBoolean(target);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    double value = Double.parseDouble(target);
                    if (value == 1) {
                        return true;
                    }
                    if (value == 0) {
                        return false;
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        } else {
            // A missing key, or no map at all, is logged with the key appended and then yields
            // defaultValue.
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ) + key);
        }
        return defaultValue;
    }

    /**
     * Reads from the same map as getBooleanValue and converts the value through toString and
     * Float.parseFloat. For example, "3" gives 3.0f, while "abc" throws, is caught, and returns
     * defaultValue.
     */
    public float getNumberValue(String key, float defaultValue) {
        FentaLor.QOEaKen_raiders_2.zentaTia_2 remoteData = getRemoteData();
        Map<String, ?> data = null;
        if (remoteData != null && remoteData.w6vAl7R_raiders != null && remoteData.w6vAl7R_raiders.B1JqqiQ_raiders != null) {
            data = remoteData.w6vAl7R_raiders.B1JqqiQ_raiders;
        }
        if (data != null && data.containsKey(key)) {
            String target = data.get(key).toString();
            try {
                return Float.parseFloat(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ) + key);
        }
        return defaultValue;
    }

    /**
     * Any value type is returned through its toString. defaultValue is used only when the key or
     * the map is missing, or toString throws.
     */
    public String getStringValue(String key, String defaultValue) {
        FentaLor.QOEaKen_raiders_2.zentaTia_2 remoteData = getRemoteData();
        Map<String, ?> data = null;
        if (remoteData != null && remoteData.w6vAl7R_raiders != null && remoteData.w6vAl7R_raiders.B1JqqiQ_raiders != null) {
            data = remoteData.w6vAl7R_raiders.B1JqqiQ_raiders;
        }
        if (data != null && data.containsKey(key)) {
            try {
                return data.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(
                    new byte[]{},
                    ""
            ) + key);
        }
        return defaultValue;
    }

    /**
     * Prefers bv5c1Tc_raiders over hmOWE2D_raiders and returns null when both are missing. The
     * repeated getRemoteData calls return the same field once it is loaded.
     */
    public Map<String, Object> getMapValues() {
        if (getRemoteData() != null && getRemoteData().w6vAl7R_raiders != null) {
            if (getRemoteData().w6vAl7R_raiders.bv5c1Tc_raiders != null) {
                return getRemoteData().w6vAl7R_raiders.bv5c1Tc_raiders;
            }
            if (getRemoteData().w6vAl7R_raiders.hmOWE2D_raiders != null) {
                return getRemoteData().w6vAl7R_raiders.hmOWE2D_raiders;
            }
        }
        return null;
    }

}
