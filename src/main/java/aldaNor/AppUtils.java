/*
 * Static helpers built around one lazily created, app-private SharedPreferences file, plus
 * utilities for network state, packages and HTTP. The typed put methods commit each value
 * synchronously, and the typed get methods fall back to the caller's default. With a null Context,
 * both do nothing and touch no storage. The network helpers classify the active connection, read
 * JVM proxy properties and scan interface names. Other helpers launch or probe installed packages,
 * read manifest meta-data and POST a body, returning the response text.
 */
package aldaNor;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.DebugLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

@SuppressLint({"ApplySharedPref"})
public class AppUtils {
	// Cached on first use, so the package name of the first Context passed in fixes which
	// preferences file every later call reads and writes.
	private static SharedPreferences prefs;

	// Synchronized so that two threads racing on the first access cannot create separate
	// instances.
	private static synchronized SharedPreferences getSharedPreferences(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(context.getPackageName() + decoder.Decoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
		}
		return prefs;
	}

	// commit() writes to disk synchronously on the caller's thread, which the class-level lint
	// suppression permits; a null context makes the write a silent no-op.
	public static void putAndCommitKey(Context context, String key, int value) {
		if (context != null) {
			getSharedPreferences(context).edit().putInt(key, value).commit();
		}
	}

	public static void putAndCommitKey(Context context, String key, float value) {
		if (context != null) {
			getSharedPreferences(context).edit().putFloat(key, value).commit();
		}
	}

	public static void putAndCommitKey(Context context, String key, long value) {
		if (context != null) {
			getSharedPreferences(context).edit().putLong(key, value).commit();
		}
	}

	public static void putAndCommitKey(Context context, String key, String value) {
		if (context != null) {
			getSharedPreferences(context).edit().putString(key, value).commit();
		}
	}

	public static void putAndCommitKey(Context context, String key, boolean value) {
		if (context != null) {
			getSharedPreferences(context).edit().putBoolean(key, value).commit();
		}
	}

	// Returns defaultValue when the context is null or the key is absent; a key stored under
	// another type makes SharedPreferences throw ClassCastException.
	public static int getByKey(Context context, String key, int defaultValue) {
		if (context != null) {
			return getSharedPreferences(context).getInt(key, defaultValue);
		}
		return defaultValue;
	}

	public static float getByKey(Context context, String key, float defaultValue) {
		if (context != null) {
			return getSharedPreferences(context).getFloat(key, defaultValue);
		}
		return defaultValue;
	}

	public static long getByKey(Context context, String key, long defaultValue) {
		if (context != null) {
			return getSharedPreferences(context).getLong(key, defaultValue);
		}
		return defaultValue;
	}

	public static String getByKey(Context context, String key, String defaultValue) {
		if (context != null) {
			return getSharedPreferences(context).getString(key, defaultValue);
		}
		return defaultValue;
	}

	// The Boolean default is unboxed for getBoolean, so a null default throws NullPointerException
	// when a context is given, yet is returned unchanged when the context is null.
	public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
		if (context != null) {
			return getSharedPreferences(context).getBoolean(key, defaultValue);
		}
		return defaultValue;
	}

	// Rounds half up after scaling, for example dp 3 at density 1.5 gives 4.5, which becomes 5,
	// and dp 16 at density 2.75 gives 44.
	public static int dpToPx(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return Math.round(dp * density);
	}

	// Null or empty input yields ""; otherwise every match of the decoded pattern becomes a space
	// and the ends are trimmed.
	public static String removeNotAnsii(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		return str.replaceAll(decoder.Decoder.decode(new byte[]{}, ""), " ").trim();
	}

	// Returns "" when the context or the service is missing, a fixed decoded label for no network,
	// Wi-Fi or other types, and the cleaned carrier name for a named mobile network.
	public static String getNetString(Context context) {
		if (context == null) {
			return "";
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(decoder.Decoder.decode(new byte[]{}, ""));
		if (manager == null) {
			return "";
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null) {
			return decoder.Decoder.decode(new byte[]{}, "");
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return decoder.Decoder.decode(new byte[]{}, "");
		}
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			String netName = info.getExtraInfo();
			if (netName != null) {
				netName = removeNotAnsii(netName);
			}
			// removeNotAnsii also returns "" for empty input, so both a null name and one that
			// cleans down to nothing reach this fallback label.
			if (TextUtils.isEmpty(netName)) {
				return decoder.Decoder.decode(new byte[]{}, "");
			}
			return netName;
		}
		return decoder.Decoder.decode(new byte[]{}, "");
	}

	// True if any of four JVM system properties is set; only process-wide properties are read, not
	// per-network proxy settings.
	public static boolean isProxy() {
		Properties properties = System.getProperties();
		String firstProperty = properties.getProperty(decoder.Decoder.decode(new byte[]{}, ""));
		String secondProperty = properties.getProperty(decoder.Decoder.decode(new byte[]{}, ""));
		String thirdProperty = properties.getProperty(decoder.Decoder.decode(new byte[]{}, ""));
		String fourthProperty = properties.getProperty(decoder.Decoder.decode(new byte[]{}, ""));
		return firstProperty != null || secondProperty != null || thirdProperty != null || fourthProperty != null;
	}

	// Stops at the first interface whose name contains either of two decoded substrings or equals
	// a decoded name; null names are compared as "". If enumeration throws, it logs and returns
	// false.
	public static boolean isVPN() {
		boolean vpnInUse = false;
		try {
			Enumeration<NetworkInterface> intf = NetworkInterface.getNetworkInterfaces();
			// The loop with an explicit break acts as a plain while over hasMoreElements.
			do {
				if (!intf.hasMoreElements()) break;
				NetworkInterface networkInterface = intf.nextElement();
				String interfaceName = networkInterface.getName();
				if (interfaceName == null) {
					interfaceName = "";
				}
				if (interfaceName.contains(decoder.Decoder.decode(new byte[]{}, ""))
						|| interfaceName.equals(decoder.Decoder.decode(new byte[]{}, ""))
						|| interfaceName.contains(decoder.Decoder.decode(new byte[]{}, ""))) {
					vpnInUse = true;
					break;
				}
			} while (true);

		} catch (SocketException e) {
			Log.e(decoder.Decoder.decode(new byte[]{}, ""), decoder.Decoder.decode(new byte[]{}, ""));
		}
		return vpnInUse;
	}

	public static void closeAndroidPDialog() {
		// Makes a hidden constructor accessible, then sets a boolean field on the
		// instance returned by a static method, all via reflection.
		try {
			Class aClass = Class.forName(decoder.Decoder.decode(new byte[]{}, ""));
			Constructor cons = aClass.getDeclaredConstructor(String.class);
			cons.setAccessible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Kept in its own try block so that a failure above does not skip this step.
		try {
			Class clazz = Class.forName(decoder.Decoder.decode(new byte[]{}, ""));
			Method instanceMethod = clazz.getDeclaredMethod(decoder.Decoder.decode(new byte[]{}, ""));
			instanceMethod.setAccessible(true);
			// The method is static, so it is invoked with a null receiver, and the object it
			// returns is the one whose flag is set.
			Object instance = instanceMethod.invoke(null);
			Field flagField = clazz.getDeclaredField(decoder.Decoder.decode(new byte[]{}, ""));
			flagField.setAccessible(true);
			flagField.setBoolean(instance, true);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	// A package with no launch intent gets a toast and no launch. For one decoded package name,
	// the intent's component is replaced with a fixed class. Any exception, including a null
	// package name or an unresolvable activity, also ends in a toast.
	public static void openApp(Context context, String pkgName) {
		try {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
			if (intent == null) {
				Toast.makeText(context, decoder.Decoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
				return;
			}
			if (pkgName.equals(decoder.Decoder.decode(new byte[]{}, ""))) {
				intent.setComponent(new ComponentName(decoder.Decoder.decode(new byte[]{}, ""), decoder.Decoder.decode(new byte[]{}, "")));
			}
			context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context, decoder.Decoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
		}
	}

	// Counts a package as installed only if it has a launch intent, so an installed package
	// without a launcher activity reports false.
	public static boolean checkAppInstalled(Context context, String packageName) {
		try {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			if (intent != null) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	// Returns "" on any exception, such as an unknown package or a null metaData bundle, but
	// returns null when the bundle exists and lacks the key.
	public static String getMetaData(Context context, String key) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String metaValue = applicationInfo.metaData.getString(key);
			return metaValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	// Seconds since the epoch, cast to int, which wraps negative once the count passes
	// Integer.MAX_VALUE, 2147483647.
	public static int getCurrentTime() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	// Blocking call with five-second connect and read timeouts, so it belongs off the main thread.
	// The body is encoded in the platform default charset. Only a 200 response returns text; other
	// codes and IOExceptions return null.
	public static String postHttp(String url, String body) {
		try {
			URL urlStr = new URL(url);
			HttpURLConnection urlConn = (HttpURLConnection) urlStr.openConnection();
			urlConn.setRequestMethod(decoder.Decoder.decode(new byte[]{}, ""));
			urlConn.setReadTimeout(5000);
			urlConn.setConnectTimeout(5000);
			urlConn.setDoInput(true);
			urlConn.setDoOutput(true);
			urlConn.setUseCaches(false);
			OutputStream outputStream = urlConn.getOutputStream();
			outputStream.write(body.getBytes());
			outputStream.flush();
			int responseCode = urlConn.getResponseCode();
			DebugLogger.v(decoder.Decoder.decode(new byte[]{}, ""), decoder.Decoder.decode(new byte[]{}, "") + responseCode);
			if (responseCode == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = urlConn.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				String line;
				StringBuilder result = new StringBuilder();
				// readLine strips line terminators, so multi-line responses come back joined with
				// no separators.
				while ((line = reader.readLine()) != null) {
					result.append(line);
				}
				return result.toString();
			} else {
				DebugLogger.v(decoder.Decoder.decode(new byte[]{}, ""), decoder.Decoder.decode(new byte[]{}, "") + responseCode + decoder.Decoder.decode(new byte[]{}, "") + url);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
