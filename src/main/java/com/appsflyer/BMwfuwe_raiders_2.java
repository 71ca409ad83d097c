/*
 * Holds string constants that are computed once, when the class initializes, by passing a byte
 * array and a key string to QOEaKen_raiders.QOEaKen_raiders_2.TortaRel.
 */
package com.appsflyer;

public class BMwfuwe_raiders_2 {

    public static final String j3vz5aX_raiders = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    public static final String rQIlNKc_raiders = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    public static final String mfo3rsw_raiders = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[0], "");
    public static final String NHTIBdO_raiders = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    public static final String nE0upPr_raiders = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    public static final String Sx2b24n_raiders = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    /**
     * Three values built by the same call; only the array reference is final, so any caller can
     * still reassign its elements.
     */
    public static final String[] CZ7n3iu_raiders = new String[]{QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
            QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
            QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")};
}
