/*
 * Holds string constants used as storage keys and file names elsewhere. Each is produced by
 * Decoder.decode during class initialization, so callers read fixed strings and never decode them
 * again themselves.
 */
package com.appsflyer;

import codec.Decoder;

public class Keys {

    /**
     * Fields initialize in declaration order when the class first loads, so the first access to
     * any one of them decodes all of them.
     */
    public static final String keyUrlsWeight = (Decoder.decode(new byte[]{}, ""));
    public static final String keyIdfa = (Decoder.decode(new byte[]{}, ""));
    public static final String keyFileConf = (Decoder.decode(new byte[]{}, ""));
    public static final String keyFileIapConsumedOrderSet = (Decoder.decode(new byte[]{}, ""));
    public static final String keyFileGameSettings = (Decoder.decode(new byte[]{}, ""));
    public static final String keyFileMsgIapVerifyToken = (Decoder.decode(new byte[]{}, ""));
    public static final String keyFileMsgIapVerifyTokenMm2 = (Decoder.decode(new byte[]{}, ""));
    public static final String keyUserStuffTurn = (Decoder.decode(new byte[]{}, ""));
    public static final String emptyKey = (Decoder.decode(new byte[]{}, ""));
    public static final String keyIpCountry = (Decoder.decode(new byte[]{}, ""));
    public static final String mm2KeyFileConf =(Decoder.decode(new byte[]{}, ""));

    public static final String keyFirstLauncher =(Decoder.decode(new byte[]{}, ""));


    public static final String keyAppLaunchTime =(Decoder.decode(new byte[]{}, ""));

    public static final String keyInstallReferrer =(Decoder.decode(new byte[]{}, ""));





}
