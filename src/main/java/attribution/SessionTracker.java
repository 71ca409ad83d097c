/*
 * Counts onStart calls on one shared instance. On the first call only, it forwards a decoded
 * argument to an external hook; every later call just increments the counter.
 */
package attribution;

import codec.StringDecoder;

public class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();
    private long sessionCount = 0;

    private SessionTracker() {}

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void onStart() {
        sessionCount++;

        // only the first call reaches the AppsFlyer hook
        if (sessionCount == 1) {
            com.appsflyer.QOEaKen_raiders_2.TortaRel(
                    StringDecoder.decode(new byte[]{}, "")
            );
        }
    }
}
