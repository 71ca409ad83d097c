package ZalleLia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.zentaTia_2;
import com.appsflyer.x9T6jaj_raiders_2;

public class y9AdxDS_raiders_2 {
    private static y9AdxDS_raiders_2 instance = new y9AdxDS_raiders_2();
    public Activity activity = null;
    public boolean t6eDlBs_raiders = false;
    private boolean hook = false;
    public boolean nZLgb5c_raiders = false;
    public int v4h5OoA_raiders = 0;
    public String sqc56tR_raiders = "";

    private y9AdxDS_raiders_2() {
    }

    public static y9AdxDS_raiders_2 gCRA3Yh_raiders() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void y9AdxDS_raiders(int code, String msg, String prefix) {
        this.v4h5OoA_raiders = code;
        this.sqc56tR_raiders = prefix;
    }

    public int MqMGDIE_raiders() {
        return this.v4h5OoA_raiders;
    }

    public String aiNQ7TP_raiders() {
        return this.sqc56tR_raiders;
    }

    public void QOEaKen_raiders(final Activity activity, final TortaRel_2 listener, final ViewGroup parent) {
        x9T6jaj_raiders_2.QOEaKen_raiders(activity);
        PelteVel_2.g5kTNqH_raiders().QOEaKen_raiders(listener);
        this.activity = activity;
        t6eDlBs_raiders = true;
        selsaVik.QOEaKen_raiders_2.CefYAxP_raiders().QOEaKen_raiders(activity, parent);
    }


    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        talriRia.PelteVel_2.XC3sA6f_raiders().onActivityCreated(activity, savedInstanceState);
    }

    public void onActivityStarted(@NonNull Activity activity) {
        if(zentaTia_2.pUHxxkQ_raiders()) {
            NetOptCtrl.getInstance().onActivityStarted(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        x9T6jaj_raiders_2.Rqy9Asm_raiders = true;
        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + activity.getClass().getSimpleName());
        // Attach only once, to the content view of the first resumed activity
        if (!hook) {
            try {
                ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                bellaRia.Vih4rNm_raiders_2.A2OvcXD_raiders().PelteVel(activity, contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hook = true;
        }
        talriRia.PelteVel_2.XC3sA6f_raiders().onActivityResumed(activity);
        if(zentaTia_2.pUHxxkQ_raiders()) {
            NetOptCtrl.getInstance().onActivityResumed(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        x9T6jaj_raiders_2.Rqy9Asm_raiders = false;
        talriRia.PelteVel_2.XC3sA6f_raiders().onActivityPaused(activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        talriRia.PelteVel_2.XC3sA6f_raiders().onActivityDestroyed(activity);
        if(zentaTia_2.pUHxxkQ_raiders()) {
            NetOptCtrl.getInstance().onActivityDestroyed(activity);
        }
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int responseCode, Intent intent) {
        if(zentaTia_2.pUHxxkQ_raiders()) {
            NetOptCtrl.getInstance().onActivityResult(activity, requestCode, responseCode, intent);
        }
    }

    public interface QOEaKen_raiders_2 {
        void dZ8vgtx_raiders(String key, String adUnitId);
    }


}
