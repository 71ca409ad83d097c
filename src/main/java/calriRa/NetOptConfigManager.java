/*
 * Keeps one process-wide copy of the received settings and turns their enabled flag into
 * network-optimisation behaviour. TortaRel_ merges each incoming settings object into the first
 * one it received. Each time the flag changes, it pushes a config string to NetOptCtrl, reports
 * the new value and persists it. MTBjQn2_raiders works out the current enabled state. It uses the
 * stored settings if there are any, and otherwise falls back to the last flag or a persisted
 * value. The other members store a config string and return a numeric setting with a default.
 */
package calriRa;

import ZalleLia.GameSdkContext;

import FentaLor.SelraNia_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import org.json.JSONException;
import org.json.JSONObject;

import aldaNor.zentaTia_2;

/**
 * NetOpt 配置管理器
 * 负责管理 NetOptCtrl 配置的生命周期
 */
public class NetOptConfigManager {
    /**
     * Created in the static block only after TAG is assigned, so the instance never sees an unset
     * tag.
     */
    private static final NetOptConfigManager INSTANCE;
    private static String TAG = "";
    /**
     * Ensures the flag is persisted on the first TortaRel call that gets past the null check, even
     * when the flag did not change.
     */
    private boolean initialized = false;

    // First holder received; later holders are merged into it
    private SelraNia_2.PelteVel_2 stateHolder = null;
    /**
     * The first settings object passed to TortaRel; every later one is merged into it instead of
     * replacing it.
     */
    public SelraNia_2.QOEaKen_raiders_2 R8OOcl5_raiders = null;
    public String yneoato_raiders;
    /**
     * The flag value from the previous TortaRel call. It starts false, so first settings with the
     * flag on count as a change.
     */
    public boolean uJVf9pP_raiders = false;

    static {
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        INSTANCE = new NetOptConfigManager();
    }

    public static NetOptConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Merges only when both the stored holder and the new holder carry settings. If the nested
     * object cannot be read, json stays null and the merge still runs with null.
     */
    public void QOEaKen_raiders(SelraNia_2.PelteVel_2 holder, JSONObject object) {
        JSONObject json = null;
        if (stateHolder == null) {
            stateHolder = holder;
        }
        if (stateHolder.R8OOcl5_raiders != null && holder.R8OOcl5_raiders != null) {
            try {
                json = object.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            stateHolder.R8OOcl5_raiders.QOEaKen_raiders(holder.R8OOcl5_raiders, json);
        }
    }

    public SelraNia_2.PelteVel_2 tNV4AVg_raiders() {
        return stateHolder;
    }

    /**
     * Order matters here: merge first, then compare the merged flag with uJVf9pP_raiders, and only
     * then overwrite that previous value at the end.
     */
    public void TortaRel(SelraNia_2.QOEaKen_raiders_2 appSettings, JSONObject jsONObject) {
        if (R8OOcl5_raiders == null) {
            R8OOcl5_raiders = appSettings;
        } else {
            R8OOcl5_raiders.QOEaKen_raiders(appSettings, jsONObject);
            SelraNia_2.PelteVel_2 holder = stateHolder;
            if (holder != null && holder.R8OOcl5_raiders != null && R8OOcl5_raiders != null) {
                stateHolder.R8OOcl5_raiders.QOEaKen_raiders(R8OOcl5_raiders, jsONObject);
            }
        }
        // This can only be null when the very first appSettings passed in was null.
        if (R8OOcl5_raiders == null) {
            return;
        }
        zentaTia_2.QOEaKen_raiders(
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                R8OOcl5_raiders.YfOAUXC_raiders
                        ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                        : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                true);
        // Example: previous false, merged flag true, pUHxxkQ_raiders true. The ConfigManager data
        // is serialised to JSON and sent with the uid; if that data is null, an empty string is
        // sent instead.
        if (R8OOcl5_raiders.YfOAUXC_raiders != uJVf9pP_raiders) {
            // Only the NetOptCtrl update depends on this check; the reporting and persisting below
            // still run whenever the flag changed.
            if (com.appsflyer.zentaTia_2.pUHxxkQ_raiders()) {
                if (R8OOcl5_raiders.YfOAUXC_raiders) {
                    ConfigManager configManager = ConfigManager.getInstance();
                    if (configManager.v6VLvmz_raiders() != null) {
                        String rawData = selsaVik_2.bY9cLUH_raiders().toJson(ConfigManager.getInstance().v6VLvmz_raiders());
                        NetOptCtrl.getInstance().setNetOptConfig(rawData, PelteVel_2.RA72Yat_raiders().getUid());
                    } else {
                        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        NetOptCtrl.getInstance().setNetOptConfig("", PelteVel_2.RA72Yat_raiders().getUid());
                    }
                } else {
                    Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setNetOptConfig("", PelteVel_2.RA72Yat_raiders().getUid());
                }
            }
            zentaTia_2.QOEaKen_raiders(
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    (R8OOcl5_raiders.YfOAUXC_raiders
                            ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                            : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")),
                    true);
            ZalleLia.PelteVel_2.g5kTNqH_raiders().j3vz5aX_raiders(R8OOcl5_raiders.YfOAUXC_raiders);
            bellaRia.PelteVel_2.putAndCommitKey(
                    x9T6jaj_raiders_2.getContext(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    R8OOcl5_raiders.YfOAUXC_raiders);
        } else if (!R8OOcl5_raiders.YfOAUXC_raiders && com.appsflyer.zentaTia_2.pUHxxkQ_raiders()) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            NetOptCtrl.getInstance().setNetOptConfig("", PelteVel_2.RA72Yat_raiders().getUid());
        }
        // Must come after the comparison above, or every later call would see the flag as
        // unchanged.
        uJVf9pP_raiders = R8OOcl5_raiders.YfOAUXC_raiders;
        if (initialized == false) {
            bellaRia.PelteVel_2.putAndCommitKey(
                    x9T6jaj_raiders_2.getContext(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    R8OOcl5_raiders.YfOAUXC_raiders);
            initialized = true;
        }
        // With settings present and uJVf9pP_raiders just synced, this reduces to the current
        // merged flag.
        if (MTBjQn2_raiders()) {
            bellaRia.Analytics.QOEaKen_raiders(
                    x9T6jaj_raiders_2.getContext(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }
    }

    /**
     * A null or empty config is ignored, so the earlier value stays.
     */
    public void Wc3TB6j_raiders(String config) {
        if (!TextUtils.isEmpty(config)) {
            yneoato_raiders = config;
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")+yneoato_raiders);
            ZalleLia.PelteVel_2.g5kTNqH_raiders().CwLq5w9_raiders(config);
        }
    }

    /**
     * A negative value counts as unset: -1 returns 100.0f, while 0 returns 0.
     */
    public float h9y0eto_raiders() {
        if (R8OOcl5_raiders != null && R8OOcl5_raiders.F9w5qhY_raiders >= 0) {
            return R8OOcl5_raiders.F9w5qhY_raiders;
        }
        return 100.0f;
    }

    /**
     * Reports the current enabled state while no settings have been received yet.
     */
    public void SR9vj7R_raiders() {
        // Runs only before any settings have arrived and after the game has initialised.
        if (R8OOcl5_raiders == null && GameSdkContext.getInstance().gameInitialized) {
            boolean enabled = MTBjQn2_raiders();
            zentaTia_2.QOEaKen_raiders(
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    (enabled ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")),
                    true);
            ZalleLia.PelteVel_2.g5kTNqH_raiders().j3vz5aX_raiders(enabled);
        }
    }

    private boolean hasStoredId() {
        String storedId = com.appsflyer.QOEaKen_raiders_2.TortaRel();
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")+storedId);
        return !TextUtils.isEmpty(storedId);
    }

    /**
     * Precedence is stored settings first, then the previous flag when p9XunSv_raiders is false,
     * then the persisted value. If nothing is persisted, a non-empty stored id gives true.
     */
    public boolean MTBjQn2_raiders() {
        if (R8OOcl5_raiders != null) {
            return uJVf9pP_raiders || R8OOcl5_raiders.YfOAUXC_raiders;
        } else if (!AllaZa.TortaRel_2.NrS5kDU_raiders().p9XunSv_raiders()) {
            return uJVf9pP_raiders;
        }
        boolean hasStoredDistinctId = hasStoredId();
        return bellaRia.PelteVel_2.getByKey(
                x9T6jaj_raiders_2.getContext(),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                Boolean.valueOf(hasStoredDistinctId));
    }

    /**
     * Null until Wc3TB6j_raiders receives a non-empty config.
     */
    public String rEfXQUx_raiders() {
        return yneoato_raiders;
    }
}
