/*
 * Reads three values stored through AppUtils under decoded keys, using ContextHolder's context;
 * absent values come back as "" or -1.
 */
package aldaNor;

public class DeviceInfo {
	public static String getUid() {
		return AppUtils.getByKey(ContextHolder.getContext(), decoder.Decoder.decode(new byte[]{}, ""), "");
	}
	public static long getStoredNumber() {
		return AppUtils.getByKey(ContextHolder.getContext(), decoder.Decoder.decode(new byte[]{}, ""), -1L);
	}
	public static String getStoredString() {
		return AppUtils.getByKey(ContextHolder.getContext(), decoder.Decoder.decode(new byte[]{}, ""), "");
	}
}
