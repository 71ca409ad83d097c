/*
 * Holds the launch-step event names as public, mutable static strings. The static block replaces
 * every initializer value with a string from QOEaKen_raiders_2.TortaRel, so the literals are only
 * seen before class initialization finishes.
 */
package talriRia;

public class UserLaunchEvents {
    /**
     * These fields are non-final, so any code can reassign them after initialization.
     */
    public static String EVENT_APP_START = "user_launcher_app_start";
    public static String EVENT_FRAME_START = "user_launcher_frame_start";
    public static String EVENT_SOCKET_START = "user_launcher_frame_socket_start";
    public static String EVENT_SOCKET_CONNECTED = "user_launcher_frame_socket_connected";
    public static String EVENT_LOGIN_START = "user_launcher_frame_login_start";
    public static String EVENT_LOGIN_SUCCEED = "user_launcher_frame_login_succeed";
    public static String EVENT_GAME_START = "user_launcher_app_game_start";
    public static String EVENT_EMPTY = "";
    public static String EVENT_STEP = "user_launcher_step";

    static {
        // Runs once at class initialization after the field initializers, so readers see these
        // values unless something reassigns a field later.
        EVENT_APP_START = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_FRAME_START = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_SOCKET_START = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_SOCKET_CONNECTED = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_LOGIN_START = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_LOGIN_SUCCEED = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_GAME_START = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_EMPTY = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        EVENT_STEP = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }
}
