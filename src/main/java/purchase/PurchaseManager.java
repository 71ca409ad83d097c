/*
 * Links the billing helper, the server request layer and the app's event bus to handle in-app and
 * subscription purchases. initBilling starts billing and subscribes to request-result,
 * config-state and goods-updated events. onNotify then sends a config load to setupBilling, which
 * registers product ids and queries purchases, sends a goods update to syncPurchasedGoods, and
 * sends each server reply to a handler chosen by request type. In-app purchases go through
 * verifyPurchase and wait in pendingVerifications until the server answers; subscription purchases
 * are either reported or kept in activeSubscriptions by expiry. Consumed tokens and pending
 * verifications are stored in files; pending ones are saved and cleared on onPause and reloaded on
 * onResume.
 */
package purchase;

import analytics.EventTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import billing.BillingHelper;
import billing.BillingListener;

import bridge.BridgeCallbacks;

import com.appsflyer.PurchaseRight;
import com.appsflyer.DebugLogger;
import com.appsflyer.pUHxxkQ_raiders_2;
import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import crypto.StringCipher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import manager.AppConfigManager;
import manager.RemoteConfigManager;
import manager.UserDataManager;

import model.RemoteConfig;
import model.UserGoods;

import network.ConfigEvents;
import network.RequestDispatcher;

import observer.EventCenter;
import observer.EventObserver;
import observer.EventType;

import org.json.JSONException;
import org.json.JSONObject;

import requests.ConsumeRecordRequest;
import requests.PurchaseReportRequest;
import requests.PurchaseVerifyRequest;

import results.RequestResult;

import typeinfo.TypeHolder;

import util.DebugSettings;
import util.FileUtils;

public class PurchaseManager implements EventObserver, BillingListener {
    private static final String TAG = StringCipher.decode(new byte[]{}, "");
    /**
     * Lazily created by getInstance on first use; every caller shares this one object and its
     * state.
     */
    private static PurchaseManager instance;
    /**
     * Verification requests that are still waiting for a server answer, keyed by the goods id read
     * from the order JSON. A second purchase with the same goods id replaces the earlier entry.
     * Entries leave the map on a 200 or -1 verify result, or when savePendingVerifications saves
     * them to a file.
     */
    private Map<String, PurchaseVerifyRequest> pendingVerifications = new HashMap<>();
    /**
     * Subscriptions whose expiry is still in the future, added by trackSubscription and removed by
     * checkExpiredSubscriptions once expired.
     */
    private final List<UserGoods.Item> activeSubscriptions = new LinkedList<>();
    /**
     * Filled by setupBilling from the remote config and read by onProductDetailsLoaded. It stays
     * null until a config with a billing section loads.
     */
    public RemoteConfig.BillingConfig billingConfig;

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    @Override
    public void onBillingResult(int result) {
    }

    public void init() {

    }

    /**
     * Sends a consume record for the token only once. The token joins the stored set only when the
     * dispatcher accepts the request, so a failed send is retried on the next call with the same
     * token.
     */
    public void consumeBillingIapPurchase(String orderId) {
        HashSet<String> map = loadConsumedTokens();
        if (map.contains(orderId)) {
            return;
        }
        ConsumeRecordRequest consumeIapManager = new ConsumeRecordRequest();
        consumeIapManager.data.purchaseToken = orderId;
        if (RequestDispatcher.getInstance().send(consumeIapManager)) {
            map.add(orderId);
            saveConsumedTokens(map);
        }
    }

    /**
     * Reads the stored set of consumed tokens through the toJson/fromJson helper. A missing file,
     * bad JSON, a null result or any exception all give an empty set, so callers never get null.
     */
    private HashSet<String> loadConsumedTokens() {
        try {
            String psCache = FileUtils.loadFile(x9T6jaj_raiders_2.getContext(), StringCipher.decode(new byte[]{}, ""), true);
            HashSet<String> map = selsaVik_2.bY9cLUH_raiders().fromJson(psCache, new TypeHolder<Set<String>>() {
            }.getType());
            if (map == null) {
                map = new HashSet<String>();
            }
            return map;
        } catch (Exception e) {

        }
        return new HashSet<String>();
    }

    /**
     * Writes the whole token set over the stored file. It returns false on any exception and true
     * once the save call returns.
     */
    private boolean saveConsumedTokens(HashSet<String> map) {
        try {
            String saveJson = selsaVik_2.bY9cLUH_raiders().toJson(map);
            FileUtils.saveFile(x9T6jaj_raiders_2.getContext(), StringCipher.decode(new byte[]{}, ""), saveJson, true);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    public boolean isBillingInitSuccess() {
        return BillingHelper.isBillingInitSuccess();
    }

    /**
     * Registration with the event center is what makes onNotify receive config, goods and request
     * events. Billing must be initialised here before setupBilling can register product ids and
     * query purchases.
     */
    public void initBilling(Activity activity) {
        BillingHelper.init(activity, this);
        EventCenter.getInstance().register(this, EventType.REQUEST_RESULT);
        EventCenter.getInstance().register(this, EventType.CONFIG_STATE);
        EventCenter.getInstance().register(this, EventType.GOODS_UPDATED);
    }

    // expire times are in seconds, server time in milliseconds
    private void trackSubscription(UserGoods.Item goods) {
        // Example: an expireTime of 100 becomes 100000 ms; with a server clock of 99999 or 100000
        // the item counts as active, and at 100001 it does not.
        if (goods.expireTime * 1000L >= ServerClock.getInstance().currentTimeMillis()) {
            // Removing before adding keeps at most one equal item in the list and moves it to the
            // end.
            activeSubscriptions.remove(goods);
            activeSubscriptions.add(goods);
            DebugLogger.d(TAG, StringCipher.decode(new byte[]{}, "") + goods.id);
        } else {
            DebugLogger.d(TAG, StringCipher.decode(new byte[]{}, "") + goods.id);
        }
    }

    @Override
    public void onSubscriptionPurchased(String purchaseToken) {
        Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
        try {
            JSONObject jsonObject = new JSONObject(purchaseToken);
            String goodsId = jsonObject.getString(StringCipher.decode(new byte[]{72, 70, 12, 2, 69, 90, 76, 125, 7}, ""));
            List<UserGoods.Item> tmp_goods = UserDataManager.getInstance().userGoods == null || UserDataManager.getInstance().userGoods.items == null ? null : UserDataManager.getInstance().userGoods.items;
            if (tmp_goods == null || tmp_goods.size() == 0) {
                Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
                reportPurchase(jsonObject);
            } else {
                UserGoods.Item goods = findGoods(goodsId);
                if (goods == null) {
                    Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
                    reportPurchase(jsonObject);
                } else if (goods.expireTime * 1000L < ServerClock.getInstance().currentTimeMillis()) {
                    Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
                    reportPurchase(jsonObject);
                } else {
                    Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
                    trackSubscription(goods);
                }
            }
            DebugLogger.d(TAG, StringCipher.decode(new byte[]{}, "") + (tmp_goods == null || tmp_goods.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInAppPurchased(String orderId, String purchaseToken) {
        Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
        verifyPurchase(orderId, purchaseToken);
    }

    /**
     * Builds one SKU list for in-app products and one for subscriptions from the prices the
     * billing helper has loaded. A product with an empty price is left out. A null product list
     * skips that callback, while an empty list still sends an empty one. Nothing happens before
     * billingConfig is set.
     */
    @Override
    public void onProductDetailsLoaded() {
        if (billingConfig != null) {
            if (billingConfig.inAppProducts != null) {
                List<pUHxxkQ_raiders_2> skus = new LinkedList<pUHxxkQ_raiders_2>();
                for (RemoteConfig.Product goods : billingConfig.inAppProducts) {
                    String price = BillingHelper.getPrice(goods.productId);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    pUHxxkQ_raiders_2 sku = new pUHxxkQ_raiders_2();
                    sku.id = goods.productId;
                    sku.HTv1a3W_raiders = price;
                    sku.ufR8AaQ_raiders = BillingHelper.getCurrency(goods.productId);
                    sku.type = StringCipher.decode(new byte[]{}, "");
                    skus.add(sku);
                }
                BridgeCallbacks.getInstance().onInAppProductsLoaded(skus);
            }
            if (billingConfig.subscriptionProducts != null) {
                List<pUHxxkQ_raiders_2> skus = new LinkedList<pUHxxkQ_raiders_2>();
                for (RemoteConfig.Product goods : billingConfig.subscriptionProducts) {
                    String price = BillingHelper.getPrice(goods.productId);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    pUHxxkQ_raiders_2 sku = new pUHxxkQ_raiders_2();
                    sku.id = goods.productId;
                    sku.HTv1a3W_raiders = price;
                    sku.ufR8AaQ_raiders = BillingHelper.getCurrency(goods.productId);
                    sku.type = StringCipher.decode(new byte[]{}, "");
                    skus.add(sku);
                }
                BridgeCallbacks.getInstance().onSubscriptionProductsLoaded(skus);
            }
        }
    }

    /**
     * Only the LOADED state triggers billing setup; every other state is ignored.
     */
    private void onConfigState(ConfigEvents.State purchaseWay) {
        switch (purchaseWay) {
            case LOADED:
                setupBilling();
                break;
        }
    }

    /**
     * Takes the billing section of the remote config and registers its public key and product ids
     * with the billing helper. If a product list is null, a null id array is passed for that kind.
     * If the response has no billing section, billingConfig keeps its earlier value and no ids are
     * set, but purchases are still queried and pending verifications retried.
     */
    private void setupBilling() {
        RemoteConfig.BillingConfig remoteConfig = null;
        RemoteConfig.Response allSdkRemoteResponse = RemoteConfigManager.getInstance().getResponse();
        if (allSdkRemoteResponse != null && allSdkRemoteResponse.data != null && allSdkRemoteResponse.data.billing != null) {
            remoteConfig = allSdkRemoteResponse.data.billing;
            billingConfig = remoteConfig;
        }
        if (remoteConfig != null) {
            String[] subIds = null;
            List<RemoteConfig.Product> subs = remoteConfig.subscriptionProducts;
            if (subs != null) {
                subIds = new String[remoteConfig.subscriptionProducts.size()];
                for (int i = 0; i < remoteConfig.subscriptionProducts.size(); i++) {
                    subIds[i] = remoteConfig.subscriptionProducts.get(i).productId;
                }
            }

            List<RemoteConfig.Product> oneTimes = remoteConfig.inAppProducts;
            String[] inappIds = null;
            if (oneTimes != null) {
                inappIds = new String[remoteConfig.inAppProducts.size()];
                for (int i = 0; i < remoteConfig.inAppProducts.size(); i++) {
                    inappIds[i] = remoteConfig.inAppProducts.get(i).productId;
                }
            }
            BillingHelper.setPublicKey(AppConfigManager.getInstance().getConfig().billingKey);
            BillingHelper.setProductIds(inappIds, subIds);
        }
        BillingHelper.queryPurchases();
        retryPendingVerifications();
    }

    /**
     * Missing fields become empty strings through optString's default, so the request is always
     * built. One event is tracked before sending, and another only if the dispatcher accepts the
     * request.
     */
    private void reportPurchase(JSONObject extraInfo) {
        Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
        EventTracker.track(StringCipher.decode(new byte[]{}, ""), 1, true);
        PurchaseReportRequest iapManager = new PurchaseReportRequest();
        iapManager.data.orderId = extraInfo.optString(StringCipher.decode(new byte[]{}, ""), "");
        iapManager.data.packageName = extraInfo.optString(StringCipher.decode(new byte[]{}, ""), "");
        iapManager.data.productId = extraInfo.optString(StringCipher.decode(new byte[]{}, ""), "");
        iapManager.data.purchaseToken = extraInfo.optString(StringCipher.decode(new byte[]{}, ""), "");

        if (RequestDispatcher.getInstance().send(iapManager)) {
            EventTracker.track(StringCipher.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * The order string is stored as orderJson and must be JSON holding the goods id. When the
     * goods id is non-empty, the request is put into pendingVerifications before sending, so a
     * failed send or an unanswered request can be retried later. If parsing fails or the id is
     * empty, the request is still sent but never retried.
     */
    private void verifyPurchase(String orderId, String purchaseToken) {
        Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
        EventTracker.track(StringCipher.decode(new byte[]{}, ""), 1, true);
        PurchaseVerifyRequest iapManager = new PurchaseVerifyRequest();
        iapManager.data.orderJson = orderId;
        iapManager.data.purchaseToken = purchaseToken;
        iapManager.data.packageName = x9T6jaj_raiders_2.getContext().getPackageName();
        try {
            String goodsId = new JSONObject(iapManager.data.orderJson).optString(StringCipher.decode(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(goodsId)) {
                pendingVerifications.put(goodsId, iapManager);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (RequestDispatcher.getInstance().send(iapManager)) {
            EventTracker.track(StringCipher.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Returns the first user item whose id matches, or null when there are no goods or no match.
     * TextUtils.equals also treats two null ids as equal.
     */
    UserGoods.Item findGoods(String goodsId) {
        List<UserGoods.Item> tmp_goods = UserDataManager.getInstance().userGoods == null || UserDataManager.getInstance().userGoods.items == null ? null : UserDataManager.getInstance().userGoods.items;
        if (tmp_goods == null || tmp_goods.size() == 0) {
            return null;
        }
        for (UserGoods.Item goods : tmp_goods) {
            if (TextUtils.equals(goods.id, goodsId)) {
                return goods;
            }
        }
        return null;
    }

    @Override
    public void onNotify(EventType observerName, Object key) {
        switch (observerName) {
            case REQUEST_RESULT:

                handleRequestResult((RequestResult) key);
                break;
            case CONFIG_STATE:
                onConfigState((ConfigEvents.State) key);
                break;
            case GOODS_UPDATED:
                syncPurchasedGoods();
                break;
        }
    }

    /**
     * Splits the user's goods into subscription rights, whose expiry is converted to milliseconds
     * and tracked, and in-app orders not yet consumed. It then trims the consumed-token cache and
     * passes both lists to the bridge. Example: with a cache of {a, b} and server in-app tokens
     * {b, c}, c becomes an unconsumed order, b is skipped, and a is dropped, so {b} is saved.
     * Nothing is sent when the goods list is null, but empty lists are still sent.
     */
    private void syncPurchasedGoods() {
        List<UserGoods.Item> goods = UserDataManager.getInstance().userGoods == null || UserDataManager.getInstance().userGoods.items == null ? null : UserDataManager.getInstance().userGoods.items;
        if (goods != null) {
            if (DebugSettings.getDebug()) {
                Log.v(TAG, StringCipher.decode(new byte[]{}, "") + selsaVik_2.bY9cLUH_raiders().toJson(goods));
            }
            List<PurchaseRight> purchaseRights = new LinkedList<PurchaseRight>();
            List<com.appsflyer.UnconsumedOrder> unconsumeOrders = new LinkedList<com.appsflyer.UnconsumedOrder>();
            HashSet<String> consumePurchaseTokens = loadConsumedTokens();
            Set<String> absoluteConsumePurchaseTokens = new HashSet<String>();
            for (UserGoods.Item goods_bean : goods) {
                if (BillingHelper.isSubscription(goods_bean.id)) {
                    PurchaseRight purchaseRightBean = new PurchaseRight();
                    purchaseRightBean.id = goods_bean.id;
                    purchaseRightBean.expireTime = goods_bean.expireTime * 1000L;
                    purchaseRights.add(purchaseRightBean);
                    trackSubscription(goods_bean);
                } else {
                    // Every in-app token the server reports is recorded here, including consumed
                    // ones, so the pruning pass below keeps them.
                    absoluteConsumePurchaseTokens.add(goods_bean.purchaseToken);
                    if (consumePurchaseTokens.contains(goods_bean.purchaseToken)) {
                        continue;
                    }
                    com.appsflyer.UnconsumedOrder ungood = new com.appsflyer.UnconsumedOrder();
                    ungood.id = goods_bean.id;
                    ungood.orderId = goods_bean.purchaseToken;
                    unconsumeOrders.add(ungood);
                }
            }
            // drop cached tokens that the server no longer reports
            Iterator<String> iterator = consumePurchaseTokens.iterator();
            while (iterator.hasNext()) {
                String token = iterator.next();
                if (!absoluteConsumePurchaseTokens.contains(token)) {
                    iterator.remove();
                }
            }
            saveConsumedTokens(consumePurchaseTokens);
            Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
            BridgeCallbacks.getInstance().onUnconsumedOrders(unconsumeOrders);
            BridgeCallbacks.getInstance().onPurchaseRights(purchaseRights);
        }
    }

    /**
     * Results whose type matches none of these cases fall through and are ignored.
     */
    private void handleRequestResult(RequestResult resultData) {
        String type = resultData.type;
        // the result type is matched by hash first, then by value
        switch (type.hashCode()) {
            case -2143118239:
                if (type.equals(StringCipher.decode(new byte[]{}, ""))) {
                    checkExpiredSubscriptions(resultData.body);
                }
                break;
            case -181021032:
                if (type.equals(StringCipher.decode(new byte[]{}, ""))) {
                    handleRecordResult(resultData);
                }
                break;
            case 1055950126:
                if (type.equals(StringCipher.decode(new byte[]{}, ""))) {
                    handleReportResult(resultData);
                }
                break;
            case 2058727989:
                if (type.equals(StringCipher.decode(new byte[]{}, ""))) {
                    handleVerifyResult(resultData);
                }
                break;
        }
    }

    private void handleRecordResult(RequestResult resultData) {
        try {
            JSONObject consumeToken = new JSONObject(resultData.body);
            if (consumeToken.has(StringCipher.decode(new byte[]{}, ""))) {

            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * A result code of 0 counts as a successful report and tracks an event; other codes are only
     * logged. A body without the result object may carry a message, which is logged. Parse or type
     * errors are swallowed.
     */
    private void handleReportResult(RequestResult resultData) {
        Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
        try {
            JSONObject consumeToken = new JSONObject(resultData.body);
            if (consumeToken.has(StringCipher.decode(new byte[]{}, ""))) {
                JSONObject result = consumeToken.getJSONObject(StringCipher.decode(new byte[]{}, ""));
                if (result.has(StringCipher.decode(new byte[]{}, ""))) {
                    int code = result.getInt(StringCipher.decode(new byte[]{}, ""));
                    Log.v(TAG, StringCipher.decode(new byte[]{}, "") + code);
                    if (code == 0) {
                        EventTracker.track(StringCipher.decode(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (consumeToken.has(StringCipher.decode(new byte[]{}, ""))) {
                String message = consumeToken.getString(StringCipher.decode(new byte[]{}, ""));
                Log.v(TAG, StringCipher.decode(new byte[]{}, "") + message);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Code 200 tracks success and removes the pending entry. Code -1 removes it without tracking,
     * which ends retries. Any other code leaves the entry pending, so the next setupBilling sends
     * it again. Removal depends on the reply's goods id matching the key used in verifyPurchase.
     */
    private void handleVerifyResult(RequestResult resultData) {
        Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
        try {
            JSONObject consumeToken = new JSONObject(resultData.body);
            if (consumeToken.has(StringCipher.decode(new byte[]{}, ""))) {
                JSONObject result = consumeToken.getJSONObject(StringCipher.decode(new byte[]{}, ""));
                if (result.has(StringCipher.decode(new byte[]{}, ""))) {
                    int code = result.getInt(StringCipher.decode(new byte[]{}, ""));
                    if (code == 200) {
                        EventTracker.track(StringCipher.decode(new byte[]{}, ""), 1, true);
                        String goodsId = result.optString(StringCipher.decode(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(goodsId)) {
                            Log.v(TAG, StringCipher.decode(new byte[]{}, "") + code);
                            pendingVerifications.remove(goodsId);
                        }
                    } else if (code == -1) {
                        String goodsId = result.optString(StringCipher.decode(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(goodsId)) {
                            Log.v(TAG, StringCipher.decode(new byte[]{}, "") + code);
                            pendingVerifications.remove(goodsId);
                        }
                    } else {
                        Log.v(TAG, StringCipher.decode(new byte[]{}, "") + code);
                    }
                }
            } else if (consumeToken.has(StringCipher.decode(new byte[]{}, ""))) {
                String message = consumeToken.getString(StringCipher.decode(new byte[]{}, ""));
                Log.v(TAG, StringCipher.decode(new byte[]{}, "") + message);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Iterates over a copy because verifyPurchase puts the same key back into
     * pendingVerifications. Changing the live map during its own iteration would throw. Each entry
     * is removed first and then resent, so its pending status depends on the new send.
     */
    private void retryPendingVerifications() {
        if (pendingVerifications == null || pendingVerifications.isEmpty()) {
            return;
        }
        Map<String, PurchaseVerifyRequest> cache = new HashMap<>(pendingVerifications);
        Iterator<Map.Entry<String, PurchaseVerifyRequest>> it = cache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PurchaseVerifyRequest> entry = it.next();
            pendingVerifications.remove(entry.getKey());
            PurchaseVerifyRequest consumeIapManager = entry.getValue();
            Log.v(TAG, StringCipher.decode(new byte[]{}, ""));
            verifyPurchase(consumeIapManager.data.orderJson, consumeIapManager.data.purchaseToken);
            it.remove();
        }
    }

    /**
     * Merges the stored requests into the map in memory. An entry with the same goods id replaces
     * the one in memory. Empty files, bad JSON and exceptions leave the map unchanged.
     */
    private void loadPendingVerifications() {
        try {
            String cache = FileUtils.loadFile(x9T6jaj_raiders_2.getContext(), StringCipher.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(cache)) {
                HashMap<String, PurchaseVerifyRequest> map = selsaVik_2.bY9cLUH_raiders().fromJson(cache, new TypeHolder<HashMap<String, PurchaseVerifyRequest>>() {
                }.getType());
                if (map != null && !map.isEmpty()) {
                    pendingVerifications.putAll(map);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * After a non-empty save the map is emptied, so the requests live only in the file until
     * onResume reloads them. If serialising or saving throws, the map is kept.
     */
    private void savePendingVerifications() {
        try {
            if (pendingVerifications != null) {
                String cache = selsaVik_2.bY9cLUH_raiders().toJson(pendingVerifications);
                if (!TextUtils.isEmpty(cache)) {
                    FileUtils.saveFile(x9T6jaj_raiders_2.getContext(), StringCipher.decode(new byte[]{}, ""), cache, true);
                    pendingVerifications.clear();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * If the body has the checked key, no expiry check is done. Malformed JSON falls through to
     * the check. Any subscription whose expiry has passed is dropped, and one or more drops
     * trigger a new purchase query.
     */
    private void checkExpiredSubscriptions(String tokenInfo) {
        try {
            JSONObject jsonObject = new JSONObject(tokenInfo);
            if (jsonObject.has(StringCipher.decode(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException ignored) {
        }
        boolean needReset = false;
        Iterator<UserGoods.Item> iterator = activeSubscriptions.iterator();
        while (iterator.hasNext()) {
            UserGoods.Item goods = iterator.next();
            if (goods.expireTime * 1000L < ServerClock.getInstance().currentTimeMillis()) {
                iterator.remove();
                needReset = true;
            }
        }
        if (needReset) {
            BillingHelper.queryPurchases();
        }
    }

    /**
     * Reloads verifications that onPause saved, so they can be retried on the next billing setup.
     */
    public void onResume(Activity activity) {
        loadPendingVerifications();
    }

    public void onPause(Activity activity) {
        savePendingVerifications();
    }
}
