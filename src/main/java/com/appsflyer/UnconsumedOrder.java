/*
 * Public-field holder with PurchaseRight's annotated fields except expireTime; every field stays
 * null until assigned.
 */
package com.appsflyer;

public class UnconsumedOrder {
    @WelnoRel.NameAlias("")
    public String receipt;
    @WelnoRel.NameAlias("")
    public String id;
    @WelnoRel.NameAlias("")
    public String orderType;
    @WelnoRel.NameAlias("")
    public String orderId;
    @WelnoRel.NameAlias("")
    public String extraData;
}
