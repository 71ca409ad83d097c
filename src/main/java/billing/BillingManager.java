/*
 * Singleton that holds the BillingService, tracks two product-type lookups and turns purchase
 * events into app callbacks. querySkus records the requested IDs in skuSet or subSet and starts
 * one details query per non-empty array. Each query clears its pending flag, and a successful
 * response sets the pending and loaded flags again, firing onSkuDetailsReady once neither type is
 * outstanding. Purchases reported through BillingService.Listener are verified and routed by their
 * first product ID. init must run before the price and title getters, which use billing directly,
 * and destroy drops the service.
 */
package billing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import report.EventReporter;
import strings.StringDecryptor;

class BillingManager implements BillingService.Listener {

    private static String TAG = StringDecryptor.decrypt(new byte[]{}, "");
    /**
     * Null until init and again after destroy.
     */
    private BillingService billing;

    // Cleared while a query of that type is running, set again once it succeeds
    private boolean firstPending = true;
    private boolean secondPending = true;
    // Set once a query of that type has succeeded
    private boolean firstLoaded = false;
    private boolean secondLoaded = false;

    /**
     * Product IDs requested for each query type. onPurchased uses membership to choose the
     * callback. They only grow across repeated querySkus calls.
     */
    private Set<String> skuSet = new ArraySet<>();
    private Set<String> subSet = new ArraySet<>();

    private BillingManager() {}

    /**
     * Example: after init with no query sent, both pending flags are true, so the result equals
     * isReady. While a first query is in flight, firstPending is false and firstLoaded false, so
     * the result is false. Once both types have succeeded, setupOver keeps it true even while a
     * later re-query is pending.
     */
    public boolean isBillingInitSuccess(){
        boolean isReady = billing != null && billing.isReady();
        boolean setupPending = firstPending && secondPending; // no query is outstanding
        boolean setupOver = firstLoaded && secondLoaded;  // both query types have succeeded at least once
        boolean result ;
        if(billing == null){
            result = false;
        }else {
            result = isReady && (setupPending || setupOver);
        }
        Log.v(TAG, StringDecryptor.decrypt(new byte[]{}, "") + result + StringDecryptor.decrypt(new byte[]{}, "")
                + isReady + StringDecryptor.decrypt(new byte[]{}, "") + firstPending + StringDecryptor.decrypt(new byte[]{}, "") + secondPending
                + StringDecryptor.decrypt(new byte[]{}, "") + firstLoaded + StringDecryptor.decrypt(new byte[]{}, "") + secondLoaded);
        return result;
    }

    public String getPrice(String sku){
        return billing.getPrice(sku);
    }

    public String getTitle(String sku){
        return billing.getTitle(sku);
    }

    public long getPriceAmountMicros(String sku){
        return billing.getPriceAmountMicros(sku);
    }

    public String getCurrency(String sku){
        return billing.getCurrency(sku);
    }

    public static BillingManager getInstance(){
        return Holder.INSTANCE;
    }

    private static final class Holder{
        static final BillingManager INSTANCE = new BillingManager();
    }

    public boolean hasSku(String sku){
        boolean containsSku = billing.hasSku(sku);
        Log.v(TAG, StringDecryptor.decrypt(new byte[]{}, "") + containsSku);
        return containsSku;
    }

    public boolean launchPurchaseFlow(String sku, String appId, String orderId){
        boolean launchResult = billing.launchPurchaseFlow(sku, appId, orderId);
        Log.v(TAG, StringDecryptor.decrypt(new byte[]{}, "") + launchResult);
        return launchResult;
    }

    public void querySkus(String[] skuList, String[] SubSkuList){
        Log.v(TAG,StringDecryptor.decrypt(new byte[]{}, ""));
        // Null or empty arrays are skipped, leaving that type's flags unchanged.
        if (skuList != null && skuList.length > 0) {
            skuSet.addAll(Arrays.asList(skuList));
            querySkuType(StringDecryptor.decrypt(new byte[]{}, ""), skuList);
        }
        if (SubSkuList != null && SubSkuList.length > 0) {
            subSet.addAll(Arrays.asList(SubSkuList));
            querySkuType(StringDecryptor.decrypt(new byte[]{}, ""), SubSkuList);
        }
    }

    private void querySkuType(final String type, final String[] skuList) {
        // Nothing is queried when billing is null or the setup result is negative. The flags stay
        // as they were, so no ready callback comes from this call.
        if (billing == null || billing.getSetupResult() <= -1) {
            return;
        }

        ArrayList<String> skus = new ArrayList<>(Arrays.asList(skuList));
        // The type is compared with a constant to pick which pending flag to clear, and the
        // response repeats the same comparison to set the flags.
        if(TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, ""), type)){
            firstPending = false;
        }else{
            secondPending = false;
        }

        billing.querySkuDetails(type, skus, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
                // A null billingResult counts as success here. Only a non-OK code is a failure,
                // and that leaves this type's pending flag cleared until a later query succeeds.
                if (billingResult != null && billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.d(StringDecryptor.decrypt(new byte[]{}, ""), StringDecryptor.decrypt(new byte[]{}, "") + type
                            + StringDecryptor.decrypt(new byte[]{}, "") + billingResult.getResponseCode()
                            + StringDecryptor.decrypt(new byte[]{}, "") + billingResult.getDebugMessage());
                } else {
                    Log.d(StringDecryptor.decrypt(new byte[]{}, ""), StringDecryptor.decrypt(new byte[]{}, "") + type);
                    if (skuDetails != null) {
                        Log.d(StringDecryptor.decrypt(new byte[]{}, ""), StringDecryptor.decrypt(new byte[]{}, "") +
                                skuDetails.size());
                    }

                    if(TextUtils.equals(type, StringDecryptor.decrypt(new byte[]{}, ""))){
                        firstPending = true;
                        firstLoaded = true;
                    }else{
                        secondPending = true;
                        secondLoaded = true;
                    }
                }

                // Checked after both outcomes, but after a failure this type's flag is still
                // false. Example: a first-type query that succeeds while no second-type query was
                // ever sent finds both flags true and fires the callback.
                if(firstPending && secondPending){
                    BillingConfig.callback.onSkuDetailsReady();
                }
            }
        });
    }

    @Override
    public void onError(String errorCode, int billingResponseCode) {
        // Errors from the service are only logged; nothing reaches the app's callback.
        Log.d(TAG, StringDecryptor.decrypt(new byte[]{}, "") + errorCode +
                StringDecryptor.decrypt(new byte[]{}, "") + billingResponseCode);
    }

    @Override
    public void onPurchased(Purchase purchase) {
        // Only the first product ID decides routing. An empty list or an empty ID ends here with
        // no callback.
        ArrayList<String> skuList = purchase.getSkus();
        Log.v(TAG, StringDecryptor.decrypt(new byte[]{}, "") + skuList);
        if(skuList.isEmpty()){
            Log.v(TAG,StringDecryptor.decrypt(new byte[]{}, ""));
            return;
        }
        String sku = skuList.get(0);
        Logger.d(TAG, StringDecryptor.decrypt(new byte[]{}, "") + purchase.toString());
        if(TextUtils.isEmpty(sku)) {
            Log.e(TAG,StringDecryptor.decrypt(new byte[]{}, ""));
            return;
        }

        // Unverified purchases, and IDs found in neither set, produce no callback at all.
        boolean verified = billing.verifyPurchase(purchase);
        if(verified && subSet.contains(sku)){
            Log.v(TAG, StringDecryptor.decrypt(new byte[]{}, ""));
            EventReporter.reportValue(StringDecryptor.decrypt(new byte[]{}, ""), 1, true);
            // Stays empty if the JSON cannot be parsed or changed. The callback still fires with
            // the empty string.
            String subscribeInfo = "";
            try {
                JSONObject object = new JSONObject(purchase.getOriginalJson());
                // Adds the app's package name to the purchase JSON before it is handed to the
                // callback.
                object.put(StringDecryptor.decrypt(new byte[]{}, ""), BillingConfig.activity.getPackageName());
                subscribeInfo = object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BillingConfig.callback.onSubscriptionSuccess(subscribeInfo);
        }else if(verified && skuSet.contains(sku)) {
            Log.v(TAG,StringDecryptor.decrypt(new byte[]{}, ""));
            EventReporter.reportValue(StringDecryptor.decrypt(new byte[]{}, ""), 1, true);
            BillingConfig.callback.onPurchaseSuccess(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onPurchaseFailed(int errorCode) {
        BillingConfig.callback.onBillingError(errorCode);
    }

    @Override
    public void onSetupFinished() {

    }

    public void restorePurchases(){
        // Runs only when the setup result is exactly 0, a stricter check than querySkuType, which
        // accepts any non-negative result. It then queries two purchase types back to back.
        if (billing != null && billing.getSetupResult() == 0) {
            billing.queryPurchases(StringDecryptor.decrypt(new byte[]{}, ""));
            billing.queryPurchases(StringDecryptor.decrypt(new byte[]{}, ""));
        }
    }

    public void init(Activity activity){
        // The manager passes itself as the listener, so purchase, failure and error events come
        // back to its overrides.
        billing =  new BillingService(activity, this);
    }

    public void onResume(Activity activity){

    }

    public void destroy(Activity activity){
        if(billing != null){
            // Clearing the field makes isBillingInitSuccess and hasPurchase return false until
            // init runs again.
            billing.destroy();
            billing = null;
        }
    }

    public boolean hasPurchase(String sku){
        return billing != null && billing.hasPurchase(sku);
    }
}
