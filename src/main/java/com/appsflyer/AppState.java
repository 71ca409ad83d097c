/*
 * Keeps process-wide static state: a main-thread Handler, the Application passed to init, a public
 * enabled flag and a new-day flag. The flag is computed once, inside init, so getContext and
 * getIsNewDay return meaningful values only after init has run.
 */
package com.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import codec.Decoder;
import utils.Storage;

public class AppState {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread; GameApp uses it to delay
     * process exit.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }

    private static Application context;

    public static void init(Application app) {
        // Context is assigned first because checkNewDay reads and writes Storage through
        // getContext().
        context = app;
        isNewDay = checkNewDay();
    }

    public static Application getContext() {
        return context;
    }

    public static boolean enabled;

    private static boolean isNewDay = false;

    public static boolean getIsNewDay() {
        return isNewDay;
    }

    // Compares day numbers since the epoch and stores the current launch time on a new day
    private static boolean checkNewDay() {
        long lastOpen = Storage.getByKey(getContext(), Decoder.decode(new byte[]{}, ""), 0L);
        long now = System.currentTimeMillis();
        // Days are whole UTC days (86,400,000 ms each); with the default 0, lastOpen is day 0, so
        // the first launch always counts as a new day, and launches at 23:59 and 00:01 UTC differ.
        int lastOpenDays = (int)(lastOpen / (24 * 3600 * 1000));
        int nowsDays = (int)(now / (24 * 3600 * 1000));
        if (nowsDays != lastOpenDays) {
            Storage.putAndCommitKey(getContext(), Decoder.decode(new byte[]{}, ""), now);
            return true;
        }

        return false;
    }

}
