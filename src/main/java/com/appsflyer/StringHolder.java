package com.appsflyer;

public class StringHolder {

    public static final String value = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

}
