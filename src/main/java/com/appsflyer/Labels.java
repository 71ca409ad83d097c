/*
 * Holds five label strings and a three-element array, each decoded once when the class loads.
 */
package com.appsflyer;

import codec.Decoder;

public class Labels {

    public static final String labelA = (Decoder.decode(new byte[]{}, ""));

    public static final String labelB = (Decoder.decode(new byte[]{}, ""));

    public static final String labelC = (Decoder.decode(new byte[]{}, ""));

    public static final String labelD = (Decoder.decode(new byte[]{}, ""));

    public static final String labelE = (Decoder.decode(new byte[]{}, ""));

    /**
     * The array entries are decoded separately from labelA through labelE.
     */
    public static final String[] labelArray = {
            (Decoder.decode(new byte[]{}, "")), (Decoder.decode(new byte[]{}, "")), (Decoder.decode(new byte[]{}, "")),
    };

}
