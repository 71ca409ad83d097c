/*
 * Holds public string constants for attribution and device identifier keys, each produced once by
 * StringDecoder.decode when the class is first initialized.
 */
package attribution;

import codec.StringDecoder;

@SuppressWarnings("unused")
public class AdjustKeys {
    public static final String NO_ORGANIC_NETWORK_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String NETWORK_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String ATTRIBUTION_TIME_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String RD_TYPE_KEY = StringDecoder.decode(new byte[]{}, "");

    public static final String OAID_KEY = StringDecoder.decode(new byte[]{}, "");
}
