/*
 * Defines shared string constants for ad types and ad event types. Each one is set once, at class
 * initialization, from a call to QOEaKen_raiders_2.TortaRel.
 */
package TortaRel;

import QOEaKen_raiders.QOEaKen_raiders_2;

public class AdConstants {
    // 广告类型

    public static final String BANNER = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String NATIVE = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String INTERSTITIAL = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String VIDEO = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String APP_OPEN = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    // 事件类型

    public static final String REQUEST = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String IMPRESSION = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String CLICK = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String REVENUE = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String REWARDED = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static final String CLOSE = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

}
