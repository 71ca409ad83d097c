/*
 * Singleton that tracks a remote on/off flag (config.Qw9spxQ_raiders) and passes each change to
 * NetOptCtrl, stored preferences and other SDK parts. update merges each incoming config into the
 * held one and compares the flag with lastEnabled. On a change it either hands NetOptCtrl the JSON
 * of the RemoteConfigManager config, or an empty string, each time with the session timestamp.
 * isEnabled answers from the config once one exists, otherwise from a persisted flag. refresh
 * replays that answer only before any config arrives.
 */
package SolmeBex;

import ZalleLia.GameSdkContext;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import mmF3Kif_raiders.SelraNia_2;

import org.json.JSONObject;

import aldaNor.zentaTia_2;

public class NetOptManager {
    private static String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static final NetOptManager INSTANCE = new NetOptManager();
    /**
     * Set by the first update that reaches the end; gates the one-time persist and the replay of a
     * stored "on" at the no-change branch.
     */
    private boolean initialized = false;
    public SelraNia_2.QOEaKen_raiders_2 config = null;
    /**
     * Flag seen by the previous update; starts false, so a first config with the flag on counts as
     * a change.
     */
    public boolean lastEnabled = false;
    /**
     * Latched true only by isEnabled reading a persisted true; lets the first update announce
     * "off" when the stored state had been "on".
     */
    private boolean storedEnabled = false;
    public String lastValue;

    public static NetOptManager getInstance() {
        return INSTANCE;
    }

    /**
     * The first value is adopted as is; later values are merged into that same object, so config
     * keeps one reference after the first call.
     */
    public void update(SelraNia_2.QOEaKen_raiders_2 value, JSONObject requestBody) {
        if (this.config == null) {
            this.config = value;
        } else {
            this.config.QOEaKen_raiders(value, requestBody);
        }
        // Only reachable when no config is held and the first value passed is null; nothing else
        // happens then.
        if (this.config == null) {
            return;
        }
         zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                 this.config.Qw9spxQ_raiders ?
                         QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                         : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);

        // Acts on transitions only, e.g. lastEnabled false and flag true pushes the config JSON,
        // while lastEnabled true and flag false pushes an empty config.
        if(this.config.Qw9spxQ_raiders != lastEnabled){
            if(com.appsflyer.zentaTia_2.pUHxxkQ_raiders()){
                // Turning on needs the remote config; if it is null the else branch clears
                // NetOptCtrl even though the flag is true.
                if(this.config.Qw9spxQ_raiders && RemoteConfigManager.getInstance().v6VLvmz_raiders() != null)
                    NetOptCtrl.getInstance().setNetOptConfig(selsaVik_2.bY9cLUH_raiders().toJson(RemoteConfigManager.getInstance().v6VLvmz_raiders()), SessionHolder.getInstance().getTimestamp()+"");
                else{
                    Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    // The timestamp string is "0" when SessionHolder has no session.
                    NetOptCtrl.getInstance().setNetOptConfig("", SessionHolder.getInstance().getTimestamp()+"");
                }
            }

         zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
         this.config.Qw9spxQ_raiders ?
                 QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                 : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);
            ZalleLia.PelteVel_2.g5kTNqH_raiders().j3vz5aX_raiders(this.config.Qw9spxQ_raiders);
            // Persists the new flag so a later isEnabled with no config can read it.
            bellaRia.PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), this.config.Qw9spxQ_raiders);
        }else {
            // No transition, but this is the first update, the flag is off and an earlier
            // isEnabled reported a stored "on", so the off state is passed on.
            if(!this.config.Qw9spxQ_raiders && !initialized && storedEnabled){
            zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    this.config.Qw9spxQ_raiders ?
                            QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                            : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);
                ZalleLia.PelteVel_2.g5kTNqH_raiders().j3vz5aX_raiders(this.config.Qw9spxQ_raiders);
            }

            // Clears NetOptCtrl on every update where the flag stays off, not only on transitions.
            if(!this.config.Qw9spxQ_raiders && com.appsflyer.zentaTia_2.pUHxxkQ_raiders()){
                Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                NetOptCtrl.getInstance().setNetOptConfig("", SessionHolder.getInstance().getTimestamp()+"");
            }
        }
        lastEnabled = this.config.Qw9spxQ_raiders;
        // The first update persists the flag even when it did not change, e.g. false after the
        // initial lastEnabled of false.
        if (!initialized) {
            bellaRia.PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), this.config.Qw9spxQ_raiders);
            initialized = true;
        }

        // With config set and lastEnabled just assigned, this is true exactly when the flag is on.
        if(isEnabled()){
            bellaRia.Analytics.QOEaKen_raiders(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }
    }

    /**
     * Null or empty input is ignored and the previous lastValue stays.
     */
    public void setValue(String value){
        if (!android.text.TextUtils.isEmpty(value)) {
            this.lastValue = value;
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + value);

            ZalleLia.PelteVel_2.g5kTNqH_raiders().CwLq5w9_raiders(value);
        }
    }

    public String getValue(){
        return this.lastValue;
    }

    /**
     * Fixed weight of 100 regardless of state.
     */
    public float getWeight(){
        return 100;
    }

    public void refresh(){
        // Does nothing once update has set config, or before the game is initialized.
        if(null == config && GameSdkContext.getInstance().gameInitialized){
            boolean isEnable = isEnabled();
            zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                    isEnable ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                            : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);

            ZalleLia.PelteVel_2.g5kTNqH_raiders().j3vz5aX_raiders(isEnable);
        }
    }

    // Whether a source value is present; used as the default for the stored flag.
    private boolean checkSourceValue(){
        String srcValue = com.appsflyer.QOEaKen_raiders_2.TortaRel();
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + srcValue);

        return !android.text.TextUtils.isEmpty(srcValue);
    }

    /**
     * With a config this is lastEnabled or the flag, which match after any update. Without one it
     * reads the persisted flag when p9XunSv_raiders() holds, defaulting to whether a source value
     * exists, and otherwise returns lastEnabled.
     */
    public boolean isEnabled(){
        if(null != config){
            return lastEnabled || config.Qw9spxQ_raiders;
        }

        if(AllaZa.TortaRel_2.NrS5kDU_raiders().p9XunSv_raiders()){
            boolean hasSrc = checkSourceValue();
            // This local shadows the field; the field is only ever raised to true here, never
            // reset.
            boolean storedEnabled = bellaRia.PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), Boolean.valueOf(hasSrc));
            if(storedEnabled)
                this.storedEnabled = true;

            return storedEnabled;
        }
        return lastEnabled;
    }
}
