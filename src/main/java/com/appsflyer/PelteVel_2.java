/*
 * Holds one string constant, set once at class load from TortaRel on a byte array and key.
 */
package com.appsflyer;

public class PelteVel_2 {

    public static final String SelraNia = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
}
