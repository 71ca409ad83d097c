package com.appsflyer;

public class RFMMwec_raiders_2 {
    @WelnoRel.PelteVel_2("")
    public String Hsw8ZL4_raiders;
    @WelnoRel.PelteVel_2("")
    public long expireTime;
    @WelnoRel.PelteVel_2("")
    public String id;
    @WelnoRel.PelteVel_2("")
    public String jWVqysF_raiders;
    @WelnoRel.PelteVel_2("")
    public String orderId;
    @WelnoRel.PelteVel_2("")
    public String elveFen;
}
