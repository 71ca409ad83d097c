/*
 * Holds shared constants: the message code that triggers a queue flush, several decoded path and
 * key strings, and a mutable current key that isDefaultKey compares against DEFAULT_KEY.
 */
package report;

import android.text.TextUtils;

import decoder.StringDecoder;

public class Constants {
	public static final int REPORT_FLAG            = 1;

	public static final String REPORT_EVENTS_PATH = StringDecoder.decode(new byte[]{}, "");
	public static final String MSG_ID_PATH        = StringDecoder.decode(new byte[]{}, "");
	public static final String USER_MSG_ID_PATH   = StringDecoder.decode(new byte[]{}, "");
	public static final String USER_REPORT_PATH   = StringDecoder.decode(new byte[]{}, "");

	public static String       DEFAULT_KEY    = StringDecoder.decode(new byte[]{}, "");
	public static final String PLACEHOLDER    = StringDecoder.decode(new byte[]{}, "");

	private static String currentKey = "";

	public static boolean isDefaultKey() {
		// TextUtils.equals also returns true when both are null, unlike calling equals on
		// currentKey directly.
		return TextUtils.equals(currentKey, DEFAULT_KEY);
	}
	public static void setCurrentKey(String key) {
		currentKey = key;
	}

	public static String getCurrentKey() {
		return currentKey;
	}
}
