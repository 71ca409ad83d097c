package com.appsflyer;

import android.util.Log;

// Forwards to android.util.Log only while debug logging is enabled.
public class ZalreVio_2 {

    private static boolean VDsvZLN_raiders = false;

    public static void setIsDebug(boolean z) {
        VDsvZLN_raiders = z;
    }

    public static boolean getDebug() {
        return VDsvZLN_raiders;
    }

    public static void d(String str, String str2) {
        if (VDsvZLN_raiders) {
            Log.d(str, str2);
        }
    }

    public static void d(String str, String str2, Throwable th) {
        if (VDsvZLN_raiders) {
            Log.d(str, str2, th);
        }
    }

    public static void e(String str, String str2) {
        if (VDsvZLN_raiders) {
            Log.e(str, str2);
        }
    }

    public static void e(String str, String str2, Throwable th) {
        if (VDsvZLN_raiders) {
            Log.e(str, str2, th);
        }
    }

    public static void i(String str, String str2) {
        if (VDsvZLN_raiders) {
            Log.i(str, str2);
        }
    }

    public static void i(String str, String str2, Throwable th) {
        if (VDsvZLN_raiders) {
            Log.i(str, str2, th);
        }
    }

    public static void v(String str, String str2) {
        if (VDsvZLN_raiders) {
            Log.v(str, str2);
        }
    }

    public static void v(String str, String str2, Throwable th) {
        if (VDsvZLN_raiders) {
            Log.v(str, str2, th);
        }
    }

    public static void w(String str, String str2) {
        if (VDsvZLN_raiders) {
            Log.w(str, str2);
        }
    }

    public static void w(String str, Throwable th) {
        if (VDsvZLN_raiders) {
            Log.w(str, th);
        }
    }

    public static void w(String str, String str2, Throwable th) {
        if (VDsvZLN_raiders) {
            Log.w(str, str2, th);
        }
    }
}
