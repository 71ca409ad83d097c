/*
 * Gates debug, verbose and error logging behind one static flag. The flag starts true and is set
 * by BillingHelper.init from the app's debuggable state. When it is off, each method returns
 * before reaching Log.
 */
package billing;

import android.util.Log;

/**
 * Logger
 */
class Logger {

    private static boolean DEBUG = true;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String tag, String debugMsg) {
        if (!DEBUG) {
            return;
        }
        Log.d(tag, debugMsg);
    }

    public static void v(String tag, String verboseMsg) {
        if (!DEBUG) {
            return;
        }
        Log.v(tag, verboseMsg);
    }

    public static void e(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.e(tag, msg);
    }
}
