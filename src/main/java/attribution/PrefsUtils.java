/*
 * Wraps one lazily created, process-wide SharedPreferences file in typed put and get helpers. It
 * also offers JSON put helpers that swallow exceptions and a check of the debuggable flag. Every
 * preference call goes through the synchronized getSharedPreferences, so the first Context seen
 * fixes the file used by all later calls. Writes use commit, which blocks the calling thread until
 * the value is persisted. Reads fall back to the caller's default when the context is null or the
 * key is absent.
 */
package attribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

import codec.StringDecoder;

@SuppressLint("ApplySharedPref")
@SuppressWarnings("unused")
public class PrefsUtils {
    /**
     * Cached after the first call, so later Context arguments play no part in choosing the file.
     */
    private static SharedPreferences sp;
    /**
     * Synchronized so two threads racing on the first call cannot both create and assign the
     * instance. The file name is the package name plus a decoded suffix, opened with MODE_PRIVATE
     * so only this app can read it.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(context.getPackageName() + (StringDecoder.decode(new byte[]{}, "")), Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        // A null context turns the write into a silent no-op instead of a NullPointerException,
        // and each put overload below does the same.
        if (context == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(context);
        SharedPreferences.Editor localEditor = sp.edit().putInt(key, value);
        // commit writes synchronously and returns whether it succeeded; that result is dropped,
        // and the ApplySharedPref lint warning is suppressed for it.
        localEditor.commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(context);
        SharedPreferences.Editor localEditor = sp.edit().putFloat(key, value);
        localEditor.commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(context);
        SharedPreferences.Editor localEditor = sp.edit().putLong(key, value);
        localEditor.commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(context);
        SharedPreferences.Editor localEditor = sp.edit().putString(key, value);
        localEditor.commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(context);
        SharedPreferences.Editor localEditor = sp.edit().putBoolean(key, value);
        localEditor.commit();
    }

    /**
     * Returns defaultValue both when the context is null and when the key has never been written.
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application's flags; unlike the preference helpers,
        // this method needs a non-null context.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }


    /**
     * Used for values that have no typed overload. JSONObject.put throws JSONException for a null
     * key or a non-finite number. The stack trace is printed and the object is left without that
     * key.
     */
    public static void putJson(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A NaN or infinite value makes put throw, so the trace is printed and the key is not added.
     */
    public static void putJson(JSONObject jsonObject, String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
