package com.appsflyer;

public class PendingPurchase {

    @WelnoRel.NameAlias("")
    public String id;

    @WelnoRel.NameAlias("")
    public String token;

    @WelnoRel.NameAlias("")
    public String signature;

    @WelnoRel.NameAlias("")
    public String productId;

    @WelnoRel.NameAlias("")
    public long expireTime;

    @WelnoRel.NameAlias("")
    public String orderId;

}
