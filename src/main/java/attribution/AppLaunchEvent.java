/*
 * Exposes a single event-name constant, decoded once when the class initializes.
 */
package attribution;

import codec.StringDecoder;

public class AppLaunchEvent {
    public static final String EVENT_APP_LAUNCH = StringDecoder.decode(new byte[]{}, "");
}
