package com.appsflyer;

public class ModeConstants {

    public static final String modeName =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final int modeValue = 1;
}
