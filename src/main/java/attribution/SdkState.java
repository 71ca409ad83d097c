/*
 * Keeps process-wide static state: the Application, the latest attribution map and a shared set of
 * tracked keys. Setting a non-empty attribution map also calls SessionTracker.onStart.
 */
package attribution;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import codec.StringDecoder;

public class SdkState {

    private static Application application;
    private static Map<String, String> attributionData = new HashMap<>();
    private static Set<String> trackedKeys = new HashSet<>();

    /**
     * Removes every occurrence of a decoded substring from key; a null key throws
     * NullPointerException.
     */
    public static String stripPrefix(String key) {
        return key.replace(StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    public static void setAttributionData(Map<String, String > data) {
        // A null map is ignored and the previous data stays. An empty map replaces the data but
        // does not start a session.
        if (data != null) {
            attributionData = data;
            if (!data.isEmpty()) {
                SessionTracker.getInstance().onStart();
            }
        }
    }

    public static Map<String, String> getAttributionData() {
        return attributionData;
    }

    public static Set<String> getTrackedKeys() {
        return trackedKeys;
    }

}
