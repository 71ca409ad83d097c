/*
 * A lazily created singleton holds at most one AdmobAppOpenAd, which init builds from a unit id
 * read from a map.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class AdmobAppOpenAdManager {
    private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    private AdmobAppOpenAd appOpenAd = null;

    private static AdmobAppOpenAdManager instance;

    private AdmobAppOpenAdManager() {
    }

    public static AdmobAppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AdmobAppOpenAdManager();
        }
        return instance;
    }

    public void init(Application application, Map<String, String> resObject) {
        if (resObject != null) {
            String unitId = resObject.get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            // A null map or a missing, empty or fixed-value id leaves any existing ad untouched.
            // Otherwise the old ad is recycled first, so two instances never stay registered.
            if (!TextUtils.isEmpty(unitId) && !TextUtils.equals(unitId, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                if (this.appOpenAd != null) {
                    this.appOpenAd.recycle();
                }
                this.appOpenAd = new AdmobAppOpenAd(application, unitId);
            }
        }
    }
}
