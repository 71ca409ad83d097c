package com.appsflyer;

public class PurchaseRecord {

    @WelnoRel.NameAlias("")
    public String id;
    @WelnoRel.NameAlias("")
    public String token;

    @WelnoRel.NameAlias("")
    public String signature;

    @WelnoRel.NameAlias("")
    public String orderId;

    @WelnoRel.NameAlias("")
    public String productId;


}
