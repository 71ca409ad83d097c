/*
 * Static entry point that forwards each billing call to the single BillingManager instance. init
 * stores the activity and callback in BillingConfig, creates the manager's BillingService and
 * reports an event. The other methods read through the manager, so init must run before them.
 * Purchase launches are posted to the stored activity's UI thread, and results come back later
 * through the callback saved at init.
 */
package billing;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import report.EventReporter;
import strings.StringDecryptor;

public class BillingHelper {

    private static String TAG = StringDecryptor.decrypt(new byte[]{}, "");

    /**
     * 初始化
     * @param callback 结果回调
     */
    public static void init(final Activity activity, BillingCallback callback){
        // Debug logging follows whether the app is debuggable, so Logger.d, v and e calls return
        // without logging when it is not.
        Logger.setDebug(AppInfo.isDebuggable(activity));
        // BillingManager reads these static fields later: the activity for its package name and UI
        // thread, and the callback for purchase, subscription, error and ready results.
        BillingConfig.activity = activity;
        BillingConfig.callback = callback;

        // Each call replaces the manager's service with a new one bound to this activity.
        BillingManager.getInstance().init(activity);

        // Double-brace initialisation: an anonymous ArrayMap subclass whose initializer block puts
        // two key/value pairs for the init event.
        ArrayMap<String, Object> map = new ArrayMap<String, Object>(){
            {put(StringDecryptor.decrypt(new byte[]{}, ""), StringDecryptor.decrypt(new byte[]{}, ""));
                put(StringDecryptor.decrypt(new byte[]{}, ""), StringDecryptor.decrypt(new byte[]{}, ""));}
        };
        EventReporter.reportEvent(StringDecryptor.decrypt(new byte[]{}, ""), map);
    }

    public static void onResume(Activity activity){
        BillingManager.getInstance().onResume(activity);
    }

    public static void destroy(Activity activity){
        BillingManager.getInstance().destroy(activity);
    }

    public static void setKey(String key){
        BillingConfig.key = key;
    }

    public static boolean isBillingInitSuccess(){
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    /**
     * 查询商品信息详情
     */
    public static void querySkuDetails(final String[] skus, final String[] subSkus){
        BillingManager.getInstance().querySkus(skus, subSkus);
    }

    /**
     * 恢复购买历史
     */
    public static void restorePurchases(){
        BillingManager.getInstance().restorePurchases();
    }

    /**
     * 拉起支付界面
     */
    public static void launchBillingFlow(String sku){
        // The empty appId and orderId are passed on to the manager as they are.
        launchBillingFlow(sku, "", "");
    }

    /**
     * 拉起支付界面
     */
    public static void launchBillingFlow(final String sku, final String appId, final String orderId){
        // Posting to the UI thread makes the launch asynchronous, so the manager's boolean result
        // is dropped. It also needs init to have set the activity first.
        BillingConfig.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance().launchPurchaseFlow(sku, appId, orderId);
            }
        });
    }

    public static String getPrice(String sku) {
        return BillingManager.getInstance().getPrice(sku);
    }

    public static String getTitle(String sku) {
        return BillingManager.getInstance().getTitle(sku);
    }

    public static boolean hasPurchase(String sku){
        // False after destroy, because the manager checks billing for null before asking it.
        boolean hasSkuAlreadyPurchased = BillingManager.getInstance().hasPurchase(sku);
        Log.v(TAG, sku + StringDecryptor.decrypt(new byte[]{}, "") + hasSkuAlreadyPurchased);
        return hasSkuAlreadyPurchased;
    }

    public static long getPriceAmountMicros(String sku){
        return BillingManager.getInstance().getPriceAmountMicros(sku);
    }

    public static String getCurrency(String sku){
        return BillingManager.getInstance().getCurrency(sku);
    }
}
