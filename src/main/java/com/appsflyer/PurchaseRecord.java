package com.appsflyer;

public class PurchaseRecord {

    @mP3h6nS_raiders.WIcxfD1_raiders_2("")
    public String id;
    @mP3h6nS_raiders.WIcxfD1_raiders_2("")
    public String token;

    @mP3h6nS_raiders.WIcxfD1_raiders_2("")
    public String signature;

    @mP3h6nS_raiders.WIcxfD1_raiders_2("")
    public String orderId;

    @mP3h6nS_raiders.WIcxfD1_raiders_2("")
    public String productId;


}
