/*
 * Gates debug logging behind a static flag that starts false; both v and d write at debug level
 * through Log.d, and only while the flag is set.
 */
package utils;

import android.util.Log;

public class Logger{
	//Whether logs are printed to the logcat
	private static boolean isDebug = false;
	
	public static void setIsDebug(boolean isDebugParam) {
		isDebug = isDebugParam;
	}
	public static boolean getDebug(){
		return isDebug;
	}
	public static void v(String tag, String message) {
		if (isDebug) {
			Log.d(tag, message);
		}
	}

	public static void d(String tag, String message) {
		if (isDebug) {
			Log.d(tag, message);
		}
	}
}
