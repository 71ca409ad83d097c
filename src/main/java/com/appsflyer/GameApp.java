/*
 * Starts the application: it clears debug flags, gives WebView per-process data, then initializes
 * Sdk, AppState and Tracker in that order. Two startup checks (package name, SecurityCheck) each
 * show a toast and schedule exit. Because exit is only scheduled, Sdk.start and the network
 * receiver still run afterwards.
 */
package com.appsflyer;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

import codec.Decoder;
import utils.AppUtils;
import utils.DebugFlags;
import sdk.Sdk;

public class GameApp extends MultiDexApplication {

    private static String TAG = "";

    static {
        // Assigned once when the class loads, before onCreate can log with it.
        TAG = (Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DebugFlags.setIsDebug(false);
        AFLogger.setIsDebug(false);

        // Give WebView a separate data directory in secondary processes
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            // From Android P, processes may not share one WebView data directory, so non-main
            // processes use their own name as suffix.
            if (!packageName.equals(processName)) {
                android.webkit.WebView.setDataDirectorySuffix(processName);
            }
        }

        Sdk.getInstance().init(this);

        // Runs after Sdk.init; AppState needs the Application to read its stored launch time.
        AppState.init(this);

        Tracker.init(this, AppUtils.isDebug(this));

        String pkgNameWhenCompile = AppUtils.getPackageName(this);
        // Compares the package name from AppUtils with a fixed expected value; the message
        // includes the actual name.
        if (!TextUtils.equals(pkgNameWhenCompile, (Decoder.decode(new byte[]{}, "")))) {
            String msg = (Decoder.decode(new byte[]{}, "")) + pkgNameWhenCompile + (Decoder.decode(new byte[]{}, "")) + (Decoder.decode(new byte[]{}, ""));
            Log.e(TAG, msg);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            // Exit waits 5000 ms on the main handler so the toast can appear; meanwhile onCreate
            // continues.
            AppState.getHandler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            System.exit(1);
                        }
                    }, 5 * 1000);
        }

        // A true result triggers the same toast-then-exit sequence as the package mismatch.
        if (SecurityCheck.check()) {
            Log.e(TAG, Decoder.decode(new byte[]{}, ""));
            Toast.makeText(this, Decoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
            AppState.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(1);
                }
            }, 5 * 1000);
        }

        Sdk.getInstance().start();

        new AppsFlyerNetworkChangedReceiver(this);
    }
}
