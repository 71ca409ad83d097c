/*
 * Holds shared string constants for the package, each produced by a call to Strings.Decoder.decode
 * once, when the class is first initialized.
 */
package zentaTia;

public class AdConstants {
    /**
     * These initializers are method calls, not constant expressions, so the values are never
     * inlined into callers and are read from this class at run time.
     */
    public static final String IMPRESSION = Strings.Decoder.decode(new byte[]{}, "");
    public static final String CLICK = Strings.Decoder.decode(new byte[]{}, "");
    public static final String REWARDED = Strings.Decoder.decode(new byte[]{}, "");
    public static final String REWARDED_CLICK = Strings.Decoder.decode(new byte[]{}, "");
    public static final String EMPTY = Strings.Decoder.decode(new byte[]{}, "");
    public static final String STORE = Strings.Decoder.decode(new byte[]{}, "");
    public static final String URL = Strings.Decoder.decode(new byte[]{}, "");
    public static final String BOX = Strings.Decoder.decode(new byte[]{}, "");
    public static final String APPLUCK = Strings.Decoder.decode(new byte[]{}, "");
}
