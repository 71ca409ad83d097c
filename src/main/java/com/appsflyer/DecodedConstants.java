/*
 * Holds one string computed once at class load by
 * kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders.
 */
package com.appsflyer;

public class DecodedConstants {

    public static final String emptyKey = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[] {}, "");
}
