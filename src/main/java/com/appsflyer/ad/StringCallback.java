/*
 * Callback interface that hands a single String result to its caller.
 */
package com.appsflyer.ad;

public interface StringCallback {
    void onResult(String value);
}
