package com.appsflyer;

public class RFMMwec_raiders_2 {
    @WelnoRel.NameAlias("")
    public String Hsw8ZL4_raiders;
    @WelnoRel.NameAlias("")
    public long expireTime;
    @WelnoRel.NameAlias("")
    public String id;
    @WelnoRel.NameAlias("")
    public String jWVqysF_raiders;
    @WelnoRel.NameAlias("")
    public String orderId;
    @WelnoRel.NameAlias("")
    public String elveFen;
}
