/*
 * Static helpers that forward requests for the application, the new-day flag, a handler, the
 * current activity and the app events logger to static methods of x9T6jaj_raiders_2, and test
 * whether an app is debuggable.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.x9T6jaj_raiders_2;
import com.facebook.appevents.AppEventsLogger;

public class AdContextHelper {

    public static Application getContext() {
        return x9T6jaj_raiders_2.getContext();
    }

    public static boolean getIsNewDay() {
        return x9T6jaj_raiders_2.getIsNewDay();
    }

    public static Handler getHandler() {
        return x9T6jaj_raiders_2.getHandler();
    }

    public static Activity getActivity() {
        return x9T6jaj_raiders_2.hrlJ9xv_raiders();
    }

    public static boolean isDebuggable(Context context) {
        // Masks only the FLAG_DEBUGGABLE bit, so flags holding that bit plus any others still
        // yield true.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    public static AppEventsLogger getAppEventsLogger() {
        return x9T6jaj_raiders_2.MeltaTro();
    }
}
