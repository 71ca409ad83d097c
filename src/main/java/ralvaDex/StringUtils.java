/*
 * True for null, for the empty string and for any string that trim reduces to empty.
 */
package ralvaDex;

public class StringUtils {
    public static boolean isBlank(String s) {
        return (s == null || "".equals(s.trim()));
    }
}
