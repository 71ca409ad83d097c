/*
 * Holds three string constants, each produced once at class load by StringCodec.decode from an
 * inline byte array and a second string argument.
 */
package connection;

public class Messages {
    public static final String RELOGIN_MUST_DELAY = codec.StringCodec.decode(new byte[] {}, "");
    public static final String CFC_MISMATCHED = codec.StringCodec.decode(new byte[] {}, "");
    public static final String MUST_UPDATE = codec.StringCodec.decode(new byte[] {}, "");

}
