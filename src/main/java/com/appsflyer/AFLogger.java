package com.appsflyer;

import android.util.Log;

public class AFLogger {
    private static boolean isDebug = false;

    public static void setIsDebug(boolean b) {
        isDebug = b;
    }

    public static boolean getDebug() {
        return isDebug;
    }

    public static void d(String tag, String content) {
        if (isDebug) {
            Log.d(tag, content);
        }
    }

    public static void d(String tag, String content, Throwable tr) {
        if (isDebug) {
            Log.d(tag, content, tr);
        }
    }

    public static void e(String tag, String content) {
        if (isDebug) {
            Log.e(tag, content);
        }
    }

    public static void e(String tag, String content, Throwable tr) {
        if (isDebug) {
            Log.e(tag, content, tr);
        }
    }

    public static void i(String tag, String content) {
        if (isDebug) {
            Log.i(tag, content);
        }
    }

    public static void i(String tag, String content, Throwable tr) {
        if (isDebug) {
            Log.i(tag, content, tr);
        }
    }


    public static void v(String tag, String content) {
        if (isDebug) {
            Log.v(tag, content);
        }
    }

    public static void v(String tag, String content, Throwable tr) {
        if (isDebug) {
            Log.v(tag, content, tr);
        }
    }

    public static void w(String tag, String content) {
        if (isDebug) {
            Log.w(tag, content);
        }
    }

    public static void w(String tag, Throwable tr) {
        if (isDebug) {
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String content, Throwable tr) {
        if (isDebug) {
            Log.w(tag, content, tr);
        }
    }
}
