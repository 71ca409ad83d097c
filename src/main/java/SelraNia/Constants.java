/*
 * Holds two shared string constants, each produced by TortaRel when the class loads.
 */
package SelraNia;

public class Constants {

    public static final String MEDIATION = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    public static final String MISC = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

}
