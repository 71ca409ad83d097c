/*
 * Keeps one process-wide registry of configured ads keyed by id, filled from a JSON config and
 * then driven by show, hide and event calls. loadConfig reads each entry of an array under a root
 * object into an AdConfig held by a solraRo_2 record in adCache, creating the record and its
 * AdShowLimiter the first time an id appears and refreshing them on later loads. showIconAd asks
 * that limiter before displaying and tracks ads of one type in activeIconAds, while hideIconAd
 * undoes both. Display and click callbacks log through zentaTia_2 and forward a small JSON string
 * to the single registered listener, so loadConfig must run before any id can be shown.
 */
package zentaTia;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import aldaNor.zentaTia_2;

/**
 * 决定是否要展示广告的管理类
 */

public class IconAdManager {
    /**
     * Eager singleton, so every caller shares the same caches and listener through getInstance.
     */
    private static final IconAdManager INSTANCE = new IconAdManager();
    private RFMMwec_raiders.TortaRel_2 listener;
    /**
     * Records by ad id. loadConfig adds entries and nothing here removes them, so a reload updates
     * existing records in place instead of replacing them.
     */
    private Map<String, solraRo_2> adCache = new HashMap<>();
    /**
     * Ids currently shown whose type matches one key. addActiveIconAd fills it and
     * removeActiveIconAd empties it.
     */
    private Map<String, IconAd> activeIconAds = new HashMap<>();

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    private IconAdManager() {

    }
    /**
     * Returns the field itself, so callers that change the map change the manager's own state.
     */
    public  Map<String, IconAd> getActiveIconAds() {
        return activeIconAds;
    }

    /**
     * Returns null for unknown ids, and every caller here checks for null before using the result.
     */
    private solraRo_2 getAd(String id) {
        if (adCache.containsKey(id)) {
            return adCache.get(id);
        }
        return null;
    }

    /**
     * 加载配置，并更新广告控制器
     *
     * @param jsonStr String 配置的JSON字符串
     */
    public void loadConfig(String jsonStr) {
        // Logs the raw config at verbose level only when the helper's check on the current context
        // returns true.
        if (com.appsflyer.ad.TortaRel_2.PelteVel(com.appsflyer.ad.TortaRel_2.getContext())) {
            Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), jsonStr);
        }

        try {
            // Only this constructor can throw, so a malformed string is caught below and leaves
            // the cache unchanged. A missing root object or array makes the call do nothing.
            JSONObject root = new JSONObject(jsonStr).optJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            if (root != null) {
                JSONArray arrFirst = root.optJSONArray(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                if (arrFirst != null) {
                    for (int i = 0; i < arrFirst.length(); i++) {
                        JSONObject jsonObject = arrFirst.optJSONObject(i);
                        if (jsonObject != null) {
                            String id = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                            // Entries with a missing or empty id are skipped and never reach the
                            // cache.
                            if (TextUtils.isEmpty(id)) {
                                continue;
                            }
                            solraRo_2 info = getAd(id);
                            // A repeated id, whether within one load or across loads, reuses the
                            // same record, so the later entry's values win.
                            if (info == null) {
                                info = new solraRo_2();
                                adCache.put(id, info);
                            }
                            String title = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
                            String subTitle = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
                            String type = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                            String flag = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                            String adUrl = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
                            // The placeholder key is replaced with the value from
                            // zentaTia_2.getIDFA() only when both the flag equals the expected key
                            // and the URL is non-empty. For example, a matching flag with an empty
                            // url skips the replace.
                            if (TextUtils.equals(flag, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) && !TextUtils.isEmpty(adUrl)) {
                                adUrl = adUrl.replace(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), zentaTia_2.getIDFA());
                            }
                            String describe = jsonObject.optString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
                            // Absent numeric fields fall back to -1. An entry without an interval
                            // therefore stores showInterval -1 and passes -1 to the limiter.
                            long timeS = jsonObject.optLong(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), -1);
                            long timeA = jsonObject.optLong(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), -1); //广告展示间隔
                            int times = jsonObject.optInt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), -1);//每日最大曝光次数

                            //更新配置信息
                            if (info.zwya1LQ_raiders == null) {
                                info.zwya1LQ_raiders = new AdConfig();
                            }
                            // Every field is overwritten on each load. A reload whose entry lacks
                            // a title resets it to the empty string instead of keeping the old
                            // one.
                            info.zwya1LQ_raiders.id = id;
                            info.zwya1LQ_raiders.title = title;
                            info.zwya1LQ_raiders.subTitle = subTitle;
                            info.zwya1LQ_raiders.type = type;
                            info.zwya1LQ_raiders.flag = flag;
                            info.zwya1LQ_raiders.url = adUrl;
                            info.zwya1LQ_raiders.describe = describe;
                            info.zwya1LQ_raiders.duration = timeS;
                            info.zwya1LQ_raiders.showInterval = timeA;
                            info.zwya1LQ_raiders.dailyMax = times;
                            //初始化数据
                            if (info.c3rlvII_raiders == null) {
                                // The limiter is built once per id, with the id as its key, and
                                // kept across reloads. Only its limits change below.
                                info.c3rlvII_raiders = new AdShowLimiter(com.appsflyer.ad.TortaRel_2.getContext(), id);
                            }
                            // onNewDay runs before the new limits are applied, and it runs on
                            // every load while the helper reports a new day.
                            if (com.appsflyer.ad.TortaRel_2.getIsNewDay()) {
                                info.c3rlvII_raiders.onNewDay();
                            }
                            info.c3rlvII_raiders.setConfigDailyMax(info.zwya1LQ_raiders.dailyMax);
                            // The interval is narrowed from long to int for the limiter.
                            info.c3rlvII_raiders.setConfigTimeInterval((int) info.zwya1LQ_raiders.showInterval);
                        }
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for unknown ids, for records without a limiter, or when canShowAd returns
     * false. The ad is added to activeIconAds only after the record's showIconAd returns.
     */
    public void showIconAd(Activity activity, String id,int x, int y, int w, int h) {
        solraRo_2 info = getAd(id);
        if (info != null && info.c3rlvII_raiders != null) {
            if (info.c3rlvII_raiders.canShowAd()) {
                info.showIconAd(activity,x,y,w,h);
                addActiveIconAd(activity,id);
            }
        }
    }

    private void addActiveIconAd(Activity activity, String id){
        solraRo_2 info = getAd(id);
        if (info != null){
            // Only ads whose type equals one key are tracked. An id already present keeps its
            // first IconAd, so repeated shows never create another.
            if (TextUtils.equals(info.zwya1LQ_raiders.type, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))){
                if (!this.activeIconAds.containsKey(info.zwya1LQ_raiders.id)){
                    IconAd  icon_a = new  IconAd(activity,info.zwya1LQ_raiders);
                    this.activeIconAds.put(info.zwya1LQ_raiders.id,icon_a);
                }
            }
        }
    }
    private void removeActiveIconAd(String id){
        solraRo_2 info = getAd(id);
        if (info != null){
            // Uses the same type test as addActiveIconAd, so only ids that could have been added
            // are removed.
            if (TextUtils.equals(info.zwya1LQ_raiders.type, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))){
                this.activeIconAds.remove(info.zwya1LQ_raiders.id);
            }
        }
    }

    /**
     * Hides through the record even if the ad was never tracked as active. In that case the
     * removal that follows changes nothing.
     */
    public void hideIconAd(String id) {
        solraRo_2 info = getAd(id);
        if (info != null) {
            info.hideIconAd();
            removeActiveIconAd(id);
        }
    }

    /**
     * Forwards to the record's own method for this id and ignores unknown ids.
     */
    public void jWVqysF_raiders(String id) {
        solraRo_2 info = getAd(id);
        if (info != null) {
            info.RueTK2b_raiders();
        }
    }

    /**
     * Same forwarding pattern as the method above, calling a different method on the record.
     */
    public void elveFen(String id) {
        solraRo_2 info = getAd(id);
        if (info != null) {
            info.eECUbLO_raiders();
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all four callback methods below from
     * notifying anyone.
     */
    public void TortaRel(RFMMwec_raiders.TortaRel_2 listener) {//广告事件的回调
        this.listener = listener;
    }

    /**
     * 记录广告显示
     *
     * @param info
     */
    public void QOEaKen_raiders(solraRo_2 info) {//通过客户设置的listener将消息传到前端
        // Logs a display with zero revenue and empty currency and precision, passing the ad id as
        // both unit id and type. It then sends the event JSON to the listener if one is set.
        // Logging happens even with no listener.
        if (info != null && info.zwya1LQ_raiders != null) {
            //记录日志
            logAd(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), info.zwya1LQ_raiders.id, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0L, "", "", QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), info.zwya1LQ_raiders.id);
            if (this.listener != null) {
                this.listener.Hsw8ZL4_raiders(buildEventJson(info.zwya1LQ_raiders, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            }
        }
    }

    /**
     * 记录广告点击
     *
     * @param info
     */
    public void TortaRel(solraRo_2 info) {
        // Follows the same log-then-notify sequence as the display method, with its own log
        // arguments and the listener's HTv1a3W_raiders method.
        if (info != null && info.zwya1LQ_raiders != null) {
            //记录日志
            logAd(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), info.zwya1LQ_raiders.id, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0L, "", "", QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), info.zwya1LQ_raiders.id);
            if (this.listener != null) {
                this.listener.HTv1a3W_raiders(buildEventJson(info.zwya1LQ_raiders, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            }
        }

    }

    /**
     * 将广告事件通知给监听器
     *
     * @param info
     */
    public void PelteVel(solraRo_2 info) {
        // Unlike the two methods above, writes no log entry and does nothing at all when no
        // listener is set.
        if (this.listener != null && info != null && info.zwya1LQ_raiders != null) {
            this.listener.ufR8AaQ_raiders(buildEventJson(info.zwya1LQ_raiders, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
        }
    }

    /**
     * 将广告事件通知给监听器
     *
     * @param info
     */
    public void solraRo(solraRo_2 info) {
        // Same guard as the method above, notifying through the listener's CnIJRRh_raiders method.
        if (this.listener != null && info != null && info.zwya1LQ_raiders != null) {
            this.listener.CnIJRRh_raiders(buildEventJson(info.zwya1LQ_raiders, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
        }
    }

    /**
     * 构建回调给监听器的事件JSON
     *
     * @param ad    广告配置
     * @param event 事件
     * @return JSON字符串
     */
    private String buildEventJson(AdConfig ad, String event) {
        // Builds an object with four entries: the ad id, a fixed value, the ad type and the event
        // name. putOpt leaves out any entry whose value is null. A null ad or any exception falls
        // through to a fixed key string instead of throwing.
        if (ad != null) {
            try {
                JSONObject object = new JSONObject();
                object.putOpt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad.id);
                object.putOpt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                object.putOpt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad.type);
                object.putOpt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
                return object.toString();
            } catch (Exception exce) {
                exce.printStackTrace();
            }
        }
        return QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    /**
     * 仅记录日志
     *
     * @param adPosId  广告位
     * @param operate  操作
     * @param unitId   广告id
     * @param network  广告平台
     * @param country  国家
     * @param revenue  广告收益
     * @param currency 货币
     * @param precision 准确度
     * @param format   广告格式
     * @param type     广告类型
     */
    private void logAd(String adPosId, String operate, String unitId, String network, String country, double revenue, String currency, String precision, String format, String type) {
        // Thin pass-through. Revenue arrives as a double even though callers pass 0L.
        zentaTia_2.logAd(adPosId, operate, unitId, network, country, revenue, currency, precision, format, type);
    }
}
