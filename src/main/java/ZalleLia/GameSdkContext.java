/*
 * Holds process-wide SDK state in one eagerly created instance and passes Activity lifecycle
 * events on to other components. init must run first, with an activity and a callback, before the
 * rest of the state is meaningful. Started, resumed, destroyed and result events reach NetOptCtrl
 * only while zentaTia_2.pUHxxkQ_raiders() returns true. Resume and pause switch a shared static
 * flag on x9T6jaj_raiders_2 on and off, and the first resume also shows LaunchMask over that
 * activity's content view.
 */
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

public class GameSdkContext {
    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy-init
     * locking.
     */
    private static GameSdkContext instance = new GameSdkContext();
    /**
     * Stays null until init runs.
     */
    public Activity activity = null;
    public boolean sdkInitialized = false;
    /**
     * Turns true after the first resume has tried to show the mask, so later resumes skip it.
     */
    private boolean hook = false;
    public boolean gameInitialized = false;
    public int channelId = 0;
    public String scriptPrefix = "";

    private GameSdkContext() {
    }

    public static GameSdkContext getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * msg is accepted but never stored; only the code and the prefix are kept.
     */
    public void setParams(int code, String msg, String prefix) {
        this.channelId = code;
        this.scriptPrefix = prefix;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public String getScriptPrefix() {
        return this.scriptPrefix;
    }

    /**
     * Order of steps: static setup with the activity, then listener registration, then storing the
     * activity and marking sdkInitialized, and only then attaching the event bridge to parent.
     */
    public void init(final Activity activity, final GameCallback listener, final ViewGroup parent) {
        x9T6jaj_raiders_2.QOEaKen_raiders(activity);
        PelteVel_2.g5kTNqH_raiders().QOEaKen_raiders(listener);
        this.activity = activity;
        sdkInitialized = true;
        selsaVik.AdEventBridge.getInstance().attach(activity, parent);
    }


    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        talriRia.PelteVel_2.XC3sA6f_raiders().onActivityCreated(activity, savedInstanceState);
    }

    public void onActivityStarted(@NonNull Activity activity) {
        // Skipped entirely when the gate returns false; the same check guards each NetOptCtrl call
        // below.
        if(zentaTia_2.pUHxxkQ_raiders()) {
            NetOptCtrl.getInstance().onActivityStarted(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        // True from resume until the next pause, so other code can read whether an activity is in
        // the foreground.
        x9T6jaj_raiders_2.Rqy9Asm_raiders = true;
        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + activity.getClass().getSimpleName());
        // Attach only once, to the content view of the first resumed activity
        if (!hook) {
            try {
                // android.R.id.content is the frame that holds the activity's own layout, so the
                // mask is placed over the app's views.
                ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                bellaRia.LaunchMask.getInstance().show(activity, contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set outside the try, so a failed show is not retried on later resumes.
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

    /**
     * Stop events are not passed on to either component.
     */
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

    /**
     * Only declares one callback taking a key and an ad unit id; this class neither implements nor
     * calls it.
     */
    public interface QOEaKen_raiders_2 {
        void dZ8vgtx_raiders(String key, String adUnitId);
    }


}
