/*
 * Reads typed values from a JSONObject by key. Each getter returns the caller's default when the
 * key is missing or when reading it throws, so callers never handle JSONException.
 */
package utils;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class JsonUtils {

	public static int getInt(JSONObject jsonObj, String key, int defaultValue) {
		try {
			// has is checked first because getInt throws for an absent key. A null jsonObj throws
			// NullPointerException inside the try, which also yields the default.
			if (jsonObj.has(key)) {
				// getInt coerces numeric strings and truncates doubles, so "3" and 3.9 both return
				// 3. A value such as "abc" throws and falls back to the default.
				return jsonObj.getInt(key);
			}
		} catch (Exception e) {
			return defaultValue;
		}

		return defaultValue;
	}

	public static long getLong(JSONObject jsonObj, String key, long defaultValue) {
		try {
			if (jsonObj.has(key)) {
				return jsonObj.getLong(key);
			}
		} catch (Exception e) {
			return defaultValue;
		}

		return defaultValue;
	}

	public static double getDouble(JSONObject jsonObj, String key, double defaultValue) {
		try {
			if (jsonObj.has(key)) {
				return jsonObj.getDouble(key);
			}
		} catch (Exception e) {
			return defaultValue;
		}

		return defaultValue;
	}

	public static boolean getBoolean(JSONObject jsonObj, String key, boolean defaultValue) {
		try {
			if (jsonObj.has(key)) {
				return jsonObj.getBoolean(key);
			}
		} catch (Exception e) {
			 return defaultValue;
		}

		return defaultValue;
	}

	public static String getString(JSONObject jsonObj, String key, String defaultValue) {
		try {
			if (jsonObj.has(key)) {
				// getString converts non-string values with toString, so a stored 5 returns "5"
				// rather than the default.
				return jsonObj.getString(key);
			}
		} catch (Exception e) {
			return defaultValue;
		}

		return defaultValue;
	}


	public static JSONArray getJSONArray(JSONObject jsonObj, String key, JSONArray defaultValue) {
		try {
			if (jsonObj.has(key)) {
				// Returns the default only when the key is missing or its value is not an array.
				return jsonObj.getJSONArray(key);
			}
		} catch (Exception e) {
			return defaultValue;
		}

		return defaultValue;
	}

	public static JSONObject getJSONObject(JSONObject jsonObj, String key, JSONObject defaultValue) {
		try {
			if (jsonObj.has(key)) {
				return jsonObj.getJSONObject(key);
			}
		} catch (Exception e) {
			return defaultValue;
		}

		return defaultValue;
	}
}
