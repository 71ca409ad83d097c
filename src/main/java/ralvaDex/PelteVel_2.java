package ralvaDex;

public class PelteVel_2 {
    public static boolean E6RWble_raiders(String s) {
        return (s == null || "".equals(s.trim()));
    }
}
