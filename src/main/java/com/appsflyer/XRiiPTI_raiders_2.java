package com.appsflyer;

import android.util.Log;

public class XRiiPTI_raiders_2 {

    private static boolean xuC3Lpx_raiders = false;

    public static void setIsDebug(boolean _isDebug) {
        xuC3Lpx_raiders = _isDebug;
    }

    public static boolean getDebug() {
        return xuC3Lpx_raiders;
    }

    public static void d(String tag, String msg) {
        if (xuC3Lpx_raiders) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (xuC3Lpx_raiders) {
            Log.d(tag, msg, throwable);
        }
    }

    public static void e(String tag, String msg) {
        if (xuC3Lpx_raiders) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (xuC3Lpx_raiders) {
            Log.e(tag, msg, throwable);
        }
    }

    public static void i(String tag, String msg) {
        if (xuC3Lpx_raiders) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable throwable) {
        if (xuC3Lpx_raiders) {
            Log.i(tag, msg, throwable);
        }
    }

    public static void v(String tag, String msg) {
        if (xuC3Lpx_raiders) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable throwable) {
        if (xuC3Lpx_raiders) {
            Log.v(tag, msg, throwable);
        }
    }

    public static void w(String tag, String msg) {
        if (xuC3Lpx_raiders) {
            Log.w(tag, msg);
        }
    }


    public static void w(String tag, Throwable throwable) {
        if (xuC3Lpx_raiders) {
            Log.w(tag, throwable);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (xuC3Lpx_raiders) {
            Log.w(tag, msg, throwable);
        }
    }
}
