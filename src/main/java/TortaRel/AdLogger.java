/*
 * Reports ad events from AppLovin MaxAd objects. logAd first maps the ad's network name to a
 * normalized label. It then sends the event to zentaTia_2.logAd, builds a combined event key in
 * sendEvent for two com.appsflyer calls, and, for one ad type only, builds a JSON record for
 * bY9cLUH_raiders_2.solraRo. The only shared state is TAG. Every text value comes from
 * QOEaKen_raiders_2.TortaRel at runtime, so any change to these strings happens at those call
 * sites.
 */
package TortaRel;

import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.bY9cLUH_raiders_2;
import com.appsflyer.hrlJ9xv_raiders_2;

import org.json.JSONObject;

import QOEaKen_raiders.QOEaKen_raiders_2;
import aldaNor.zentaTia_2;

public class AdLogger {
    /**
     * Assigned in the static block below and used only when logging a network name that has no
     * mapping.
     */
    private static String TAG = "";

    static {
        TAG = QOEaKen_raiders_2.TortaRel(new byte[]{},
                "");
    }

    /**
     * 标准化网络名称（转换为统一格式）
     * @param network 原始网络名称
     * @return 标准化后的名称
     */
    public static String normalizeNetwork(String network) {
        // Branches are tested in order and the first equals match wins. Several inputs can share
        // one output: this first branch maps three names to one label, and the branch further down
        // maps two. A null network throws NullPointerException here, because equals is called on
        // it. Each comparison calls TortaRel again, so cost grows with how far down the list a
        // name matches.
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                || network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                || network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                || network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{},
                    "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        }
        if (network.equals(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        }
        // An unmatched name is logged as an error and returned unchanged. The caller still gets a
        // usable value.
        Log.e(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + network);
        return network;
    }

    /**
     * 记录广告事件
     * @param adType 广告类型
     * @param eventName 事件名称
     * @param ad AppLovin广告对象
     */
    public static void logAd(String adType, String eventName, Object ad) {
        // The cast throws ClassCastException if ad is not a MaxAd. A null ad passes the cast but
        // fails in the overload below when it calls getNetworkName.
        logAd(adType, eventName, (MaxAd) ad);
    }

    /**
     * 记录广告事件（底层实现）
     * @param adType 广告类型
     * @param eventName 事件名称
     * @param ad AppLovin广告对象
     */
    public static void logAd(String adType, String eventName, MaxAd ad) {
        // The network name is normalized once here and reused for zentaTia_2 and sendEvent. The
        // JSON branch below records the raw getNetworkName value instead.
        String network = normalizeNetwork(ad.getNetworkName());

        // Argument order: constant, eventName, ad unit id, constant, adType, revenue, constant, ad
        // unit id again, normalized network, placement. This call sits outside any try block. If
        // it throws, the exception leaves logAd, and sendEvent and the JSON record are skipped.
        zentaTia_2.logAd(
                QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""),
                eventName,
                ad.getAdUnitId(),
                QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""),
                adType,
                ad.getRevenue(),
                QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""),
                ad.getAdUnitId(),
                network,
                ad.getNetworkPlacement()
        );

        // sendEvent catches exceptions from each of its calls, so it does not stop the JSON step
        // that follows.
        sendEvent(eventName, adType, network);

        try {
            // TextUtils.equals accepts null on either side, so a null adType skips this branch
            // instead of throwing.
            if (TextUtils.equals(adType, QOEaKen_raiders_2.TortaRel(new byte[]{},
                    ""))) {
                JSONObject json = new JSONObject();
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), eventName);
                // Revenue is written here and again under a second key below, so the record
                // carries the same number twice.
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), ad.getRevenue());
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""));
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), ad.getNetworkName());
                // If getFormat returns null, the NullPointerException is caught by the catch
                // below, and the record is never sent.
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), ad.getFormat().getDisplayName());
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), ad.getAdUnitId());
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), ad.getRevenue());
                json.put(QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""), QOEaKen_raiders_2.TortaRel(new byte[]{},
                        ""));

                // Only the serialized string is passed on. The JSONObject is dropped after this.
                bY9cLUH_raiders_2.solraRo(json.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 发送事件统计
     * @param eventName 事件名称
     * @param adType 广告类型
     * @param network 网络名称
     */
    private static void sendEvent(String eventName, String adType, String network) {
        trackEvent(adType, eventName);

        // The key is eventName, then a separator constant, then adType. For example, eventName "x"
        // and adType "y" give "x", the separator, then "y". The key ties each event to its ad
        // type.
        String eventKey = eventName + QOEaKen_raiders_2.TortaRel(new byte[]{},
                "") + adType;

        // The two calls are in separate try blocks, so a failure in the first still lets the
        // second run.
        try {
            com.appsflyer.QOEaKen_raiders_2.TortaRel(eventKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sends the key together with the normalized network, using the context returned by
            // bHhFSAf_raiders.QOEaKen_raiders_2.getContext().
            hrlJ9xv_raiders_2.QOEaKen_raiders(
                    bHhFSAf_raiders.QOEaKen_raiders_2.getContext(),
                    eventKey,
                    network
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告事件跟踪（空实现）
     * @param adType 广告类型
     * @param eventName 事件名称
     */
    private static void trackEvent(String adType, String eventName) {
    }
}
