/*
 * Holds six named strings and a three-element array, each computed once when the class loads by
 * calling kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders with a byte array and a string.
 */
package com.appsflyer;

public class DecodedStrings {
    public static final String firstValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, "");
    public static final String secondValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[] {}, "");
    /**
     * new byte[0] builds the same empty array as new byte[]{}.
     */
    public static final String thirdValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[0], "");
    public static final String fourthValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, "");
    public static final String fifthValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[] {}, "");
    public static final String sixthValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, "");

    /**
     * Only the array reference is final; its entries can still be reassigned, and they come from
     * their own calls, separate from the fields above.
     */
    public static final String[] valueArray = new String[]{
            kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""),
            kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""),
            kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, "")
    };


}
