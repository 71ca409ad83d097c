/*
 * Wraps a Play Billing client for one activity. It connects during construction, caches product
 * details fetched by querySkuDetails, and launches purchase flows only for SKUs in that cache.
 * Finished purchases arrive in onPurchasesUpdated, either from the client after a flow or re-fed
 * by handlePurchasesResult from queryPurchases and queryPurchaseHistory. Each PURCHASED one is
 * acknowledged or consumed according to isSubscription, then reported to the listener and to the
 * price-reporting overload of handlePurchase. Work that needs the service goes through
 * runWhenConnected, which reconnects first when the connected flag is false, and skuDetailsMap is
 * locked on every read and write.
 */
package game;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.hrlJ9xv_raiders_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingHelper  implements PurchasesUpdatedListener {
    /**
     * Serves as the billing client's context and as the activity that hosts launched purchase
     * flows; getContext returns it.
     */
    private final Activity mActivity;
    /**
     * Must be non-null once purchases are handled: onPurchasesUpdated and the consume and
     * acknowledge callbacks call it without a null check, while only the constructor's connect
     * callback checks it.
     */
    private final BillingListener listener;
    private static String TAG = StringCodec.Decoder.decode(new byte[]{}, "");
    /**
     * Starting value of billingResponseCode until a setup finishes; it differs from
     * BillingResponseCode.OK (0), so isSetupOk is false until then.
     */
    public static final int UNKNOWN_RESPONSE_CODE = -1;
    private static final String DEFAULT_STRING = StringCodec.Decoder.decode(new byte[]{}, "");
    /**
     * Set true by a successful setup and false when the service disconnects; runWhenConnected
     * reads it to decide whether to start a new connection first.
     */
    private boolean connected;
    /**
     * Maps a SKU string to its details, filled only from OK querySkuDetails responses; purchase
     * can launch only SKUs present here.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Holds purchases whose acknowledge callback or successful consume callback has run;
     * handlePurchasesResult clears it before each re-fed batch.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();
    /**
     * Created lazily by consumePurchase; remembers every token already sent for consumption so a
     * repeated token is skipped.
     */
    private Set<String> consumedTokens;
    private BillingClient billingClient;
    /**
     * Last setup response code; connect writes it after the onConnected runnable has already run.
     */
    private int billingResponseCode = UNKNOWN_RESPONSE_CODE;
    /**
     * Gets the SKUs of querySkuDetails calls whose type equals that method's constant; they are
     * added before the query, so they are recorded even when the query fails.
     */
    private Set<String> inAppSkus = new ArraySet<>();
    /**
     * Gets the SKUs of querySkuDetails calls with any other type; isSubscription falls back to it
     * when a SKU has no cached details.
     */
    private Set<String> subscriptionSkus = new ArraySet<>();

    /**
     * Builds the client with pending purchases enabled and this object as purchase listener, so
     * every flow result lands in onPurchasesUpdated, then starts connecting at once.
     */
    public BillingHelper(Activity activity, BillingListener listener) {
        LogUtil.d(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, ""));
        this.mActivity = activity;
        this.listener = listener;
        this.billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(this).build();

        LogUtil.d(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, ""));

        // The runnable runs only when setup returns OK; after a failed setup onConnected is never
        // called and billingResponseCode keeps the failure code.
        connect(new Runnable() {
            @Override
            public void run() {
                if (BillingHelper.this.listener != null) {
                    BillingHelper.this.listener.onConnected();
                }
                Log.d(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, ""));
            }
        });
    }

    /**
     * True only after a setup reported OK. A later disconnect does not change billingResponseCode,
     * so this can stay true while connected is false.
     */
    boolean isSetupOk() {
        return this.billingResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the formatted price from cached details, or an empty string when the SKU was never
     * fetched or maps to null.
     */
    public String getPrice(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails detail = skuDetailsMap.get(sku);
                if (detail != null)
                    return detail.getPrice();
            }
        }
        return "";
    }

    /**
     * Same lookup as getPrice, returning the original price string, or an empty string when not
     * cached.
     */
    public String getOriginalPrice(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails detail = skuDetailsMap.get(sku);
                if (detail != null)
                    return detail.getOriginalPrice();
            }
        }
        return "";
    }

    /**
     * Returns cached details or null; the price-reporting handlePurchase overload stops when this
     * is null.
     */
    public SkuDetails getSkuDetails(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku))
                return skuDetailsMap.get(sku);
        }
        return null;
    }

    /**
     * Price in micro-units, e.g. 990000 for 0.99 in the store currency; 0 when the SKU is not
     * cached.
     */
    public long getPriceAmountMicros(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails detail = skuDetailsMap.get(sku);
                if (detail != null) return detail.getPriceAmountMicros();
            }
        }
        return 0L;
    }

    /**
     * Returns the ISO 4217 code, such as USD, from cached details, or an empty string when not
     * cached.
     */
    public String getPriceCurrencyCode(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails detail = skuDetailsMap.get(sku);
                if (detail != null)
                    return detail.getPriceCurrencyCode();
            }
        }
        return "";
    }

    /**
     * Receives real flow results and also batches re-fed by handlePurchasesResult with a built OK
     * result. The listener hears every response code first; only OK with a non-null list reaches
     * handlePurchase for each purchase, USER_CANCELED shows a short toast, and any other code is
     * only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        listener.onBillingResponse(responseCode);
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, ""));
            Toast.makeText(mActivity, StringCodec.Decoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    /**
     * Delegates to purchase with empty account and profile ids, so for a cached SKU this launches
     * a billing flow and returns whether it started.
     */
    public boolean isPurchasable(String productId) {
        return purchase(productId, "", "");
    }

    /**
     * Returns false without contacting the client when productId has no cached details, so
     * querySkuDetails must have returned it first. The map lock is held while the flow is
     * launched.
     */
    public boolean purchase(String productId, String accountId, String profileId) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(productId)) {
                return false;
            }
            return launchFlow(skuDetailsMap.get(productId), accountId, profileId);
        }
    }

    public boolean launchFlow(SkuDetails skuDetails) {
        return launchFlow(skuDetails, "", "");
    }

    /**
     * Both ids are attached only when both are non-empty; if either is empty, neither is sent.
     * True means launchBillingFlow returned OK and the flow started, not that the purchase
     * finished, whose outcome arrives later in onPurchasesUpdated.
     */
    public boolean launchFlow(SkuDetails skuDetails, String accountId, String profileId) {
        if (!isSetupOk()) {
            return false;
        }
        Log.v(TAG, StringCodec.Decoder.decode(new byte[]{}, "") + accountId +
                StringCodec.Decoder.decode(new byte[]{}, "") + profileId);
        BillingFlowParams flowParams;
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(profileId)) {
            flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
        } else {
            flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(accountId)
                    .setObfuscatedProfileId(profileId)
                    .build();
        }
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, flowParams);
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * Ends the connection and clears billingClient only when the client reports ready; otherwise
     * the client object is kept as it is.
     */
    public void destroy() {
        LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, ""));
        if (null != billingClient && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Sorts the SKUs into inAppSkus when type equals the decoded constant and into
     * subscriptionSkus otherwise, then queries details with the same type once connected. On OK
     * with a non-null list each entry is cached under its SKU, replacing any older entry. The
     * caller's listener gets the raw result every time, including errors and null lists.
     */
    public void querySkuDetails(final String type, final List<String> skus, final SkuDetailsResponseListener responseListener) {
        if (TextUtils.equals(StringCodec.Decoder.decode(new byte[]{}, ""), type)) {
            inAppSkus.addAll(skus);
        } else {
            subscriptionSkus.addAll(skus);
        }
        // When not connected, the query waits for a new setup and runs only if that setup returns
        // OK.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(skus).setType(type);
                billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (BillingClient.BillingResponseCode.OK == billingResult.getResponseCode() && skuDetailsList != null) {
                            synchronized (skuDetailsMap) {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    LogUtil.d(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, "") + skuDetails);
                                    skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                                }
                            }
                        }
                        responseListener.onSkuDetailsResponse(billingResult, skuDetailsList);
                    }
                });
            }
        });
    }

    /**
     * Sends a token for consumption at most once per helper. The token is recorded before the
     * request is made, so a token whose consume fails is not sent again through this method. The
     * result and the token from the callback go to listener.onPurchaseConsumed.
     */
    public void consumePurchase(final String purchaseToken, final String skuDetails) {
        // The first call only creates the set, since an empty set cannot hold a duplicate; later
        // calls check the token against it.
        if (consumedTokens == null) {
            consumedTokens = new HashSet<>();
        } else if (consumedTokens.contains(purchaseToken)) {
            LogUtil.v(TAG, StringCodec.Decoder.decode(new byte[]{}, ""));
            return;
        }
        consumedTokens.add(purchaseToken);
        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                BillingHelper.this.listener.onPurchaseConsumed(outToken, billingResult.getResponseCode());
            }
        };
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(purchaseToken);
                billingClient.consumeAsync(builder.build(), consumeListener);
            }
        });
    }

    public int getBillingResponseCode() {
        return this.billingResponseCode;
    }

    /**
     * Skips any purchase not in PURCHASED state, such as a pending one. Subscriptions go to
     * acknowledgePurchase and all other purchases to consumeAsync; both calls use billingClient
     * directly rather than runWhenConnected, so the client must already be connected.
     */
    private void handlePurchase(final Purchase purchase) {
        Report.Data report = new Report.Data();
        report.userId = game.App.userId;
        if (purchase.getSkus() != null && !purchase.getSkus().isEmpty()) {
            report.sku = purchase.getSkus().get(0);
        }
        LogUtil.d(TAG, String.format(StringCodec.Decoder.decode(new byte[]{}, ""), Boolean.valueOf(purchase.isAcknowledged()),
                Integer.valueOf(purchase.getPurchaseState()), purchase.getOriginalJson()));
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // subscriptions are acknowledged, in-app items are consumed
        if (isSubscription(purchase)) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            // The acknowledge callback records and reports the purchase whatever response code it
            // receives, and passes it on for price reporting only when its order id is non-empty.
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    acknowledgedPurchases.add(purchase);
                    BillingHelper.this.listener.onPurchasePurchased(purchase);
                    LogUtil.v(StringCodec.Decoder.decode(new byte[]{}, ""),
                            StringCodec.Decoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                        handlePurchase(purchase, StringCodec.Decoder.decode(new byte[]{}, ""));
                    }
                }
            });
        } else {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Here the purchase counts as done only when consumption returns OK; on any other code
            // nothing is recorded or reported, and the purchase stays unconsumed, so a later
            // queryPurchases can return it again.
            billingClient.consumeAsync(params, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        acknowledgedPurchases.add(purchase);
                        BillingHelper.this.listener.onPurchasePurchased(purchase);
                        LogUtil.v(StringCodec.Decoder.decode(new byte[]{}, ""),
                                StringCodec.Decoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                        handlePurchase(purchase, StringCodec.Decoder.decode(new byte[]{}, ""));
                    }
                }
            });
        }
        // Logs the purchase, its signature and its auto-renew flag right after the request is
        // sent, before its callback has run.
        LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, "") + purchase
                + StringCodec.Decoder.decode(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * Classifies by the first SKU only, and an empty SKU list gives false. Cached details decide
     * when present, by comparing their type with a decoded constant. Otherwise the SKU counts as a
     * subscription if querySkuDetails recorded it in subscriptionSkus or if it starts with a
     * decoded prefix.
     */
    public boolean isSubscription(Purchase purchase) {
        synchronized (skuDetailsMap) {
            ArrayList<String> skus = purchase.getSkus();
            if (skus.isEmpty()) {
                return false;
            }
            String sku = skus.get(0);
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(skuDetailsMap.get(sku).getType(), StringCodec.Decoder.decode(new byte[]{}, ""));
            }
            return subscriptionSkus.contains(sku) || sku.startsWith(StringCodec.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Applies the same rule as the Purchase overload to a bare SKU; sku must be non-null for the
     * startsWith fallback.
     */
    public boolean isSubscription(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(skuDetailsMap.get(sku).getType(), StringCodec.Decoder.decode(new byte[]{}, ""));
            }
            return subscriptionSkus.contains(sku) || sku.startsWith(StringCodec.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Re-feeds a queried batch through onPurchasesUpdated with a new OK result, so
     * onBillingResponse sees OK and each purchase goes through handlePurchase again.
     * acknowledgedPurchases is cleared first, so it then holds only callbacks from this batch. A
     * non-OK result or a null client is only logged.
     */
    private void handlePurchasesResult(Purchase.PurchasesResult result) {
        if (billingClient != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, ""));
            acknowledgedPurchases.clear();
            onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
                    , result.getPurchasesList());
        } else {
            LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, "") + result.getResponseCode() + StringCodec.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Asks the client synchronously whether the feature named by the decoded constant is
     * supported; any non-OK code counts as unsupported and is logged.
     */
    public boolean isSubscriptionsSupported() {
        BillingResult result = billingClient.isFeatureSupported(StringCodec.Decoder.decode(new byte[]{}, ""));
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtil.d(TAG, StringCodec.Decoder.decode(new byte[]{}, "") + result.getResponseCode());
        }
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Once connected, calls the synchronous queryPurchases for one type and, if subscriptions are
     * supported, for a second type, appending the second list onto the first result's list. The
     * merged result goes to handlePurchasesResult, which drops the whole batch unless the first
     * query returned OK, even when the second one succeeded.
     */
    public void queryPurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Start time for the logs, which show how many milliseconds each query took.
                long time = System.currentTimeMillis();
                Purchase.PurchasesResult result = billingClient.queryPurchases(StringCodec.Decoder.decode(new byte[]{}, ""));
                LogUtil.v(StringCodec.Decoder.decode(new byte[]{}, ""),
                        StringCodec.Decoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - time)
                                + StringCodec.Decoder.decode(new byte[]{}, ""));
                if (isSubscriptionsSupported()) {
                    Purchase.PurchasesResult subscriptionResult = billingClient.queryPurchases(StringCodec.Decoder.decode(new byte[]{}, ""));
                    LogUtil.v(StringCodec.Decoder.decode(new byte[]{}, ""),
                            StringCodec.Decoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - time)
                                    + StringCodec.Decoder.decode(new byte[]{}, ""));
                    LogUtil.v(StringCodec.Decoder.decode(new byte[]{}, ""),
                            StringCodec.Decoder.decode(new byte[]{}, "") + subscriptionResult.getResponseCode() +
                                    StringCodec.Decoder.decode(new byte[]{}, "") + subscriptionResult.getPurchasesList().size());
                    if (subscriptionResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Appending into the first result's list lets a single
                        // handlePurchasesResult call cover both types.
                        result.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                    } else {
                        LogUtil.e(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, ""));
                    }
                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    LogUtil.v(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, ""));
                } else {
                    LogUtil.d(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, "") + result.getResponseCode());
                }
                handlePurchasesResult(result);
            }
        });
    }

    /**
     * When skuType equals the decoded constant, it returns early if subscriptions are unsupported.
     * History records are rebuilt as Purchase objects from their JSON and signature and passed to
     * handlePurchasesResult, so they follow the same path as queried purchases.
     */
    public void queryPurchaseHistory(final  String skuType) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                if (skuType.equals(StringCodec.Decoder.decode(new byte[]{}, ""))) {
                    if (!isSubscriptionsSupported()) {
                        return;
                    }
                }
                billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                        // Any exception here, such as a JSONException from the Purchase
                        // constructor, is printed, and the rest of that history batch is dropped.
                        try {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                List<Purchase> purchases = new ArrayList<Purchase>();
                                for (PurchaseHistoryRecord record : purchaseHistoryRecordList) {
                                    purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                }
                                Purchase.PurchasesResult result = new Purchase.PurchasesResult(billingResult, purchases);
                                LogUtil.d(StringCodec.Decoder.decode(new byte[]{}, ""),
                                        StringCodec.Decoder.decode(new byte[]{}, "") + billingResult +
                                                StringCodec.Decoder.decode(new byte[]{}, "") + result.getPurchasesList());
                                handlePurchasesResult(result);
                            } else {
                                Log.d(StringCodec.Decoder.decode(new byte[]{}, ""), String.format(StringCodec.Decoder.decode(new byte[]{}, ""),
                                        billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts a setup. onConnected runs only on OK and before billingResponseCode is updated, so
     * inside it isSetupOk still reflects the previous setup, which is false on the first one. A
     * failed setup stores its code and drops the runnable; a disconnect only clears connected, and
     * nothing reconnects until runWhenConnected is next used.
     */
    public void connect(final Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                int responseCode = result.getResponseCode();
                Log.d(StringCodec.Decoder.decode(new byte[]{}, ""), StringCodec.Decoder.decode(new byte[]{}, "") + responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                }
                BillingHelper.this.billingResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    /**
     * Runs the work inline when connected; otherwise it starts a new connection and runs the work
     * from that setup callback, only on OK. Each call made while disconnected starts its own
     * startConnection.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            connect(runnable);
        }
    }

    /**
     * Single-method callback that carries a response code.
     */
    public interface ResponseCallback {
        void onResponse(int code);
    }

    /**
     * onConnected comes from the constructor's setup; onBillingResponse comes before purchase
     * handling on every update; onPurchasePurchased follows an acknowledge or a successful
     * consume; onPurchaseConsumed follows only consumePurchase.
     */
    public interface BillingListener {
        void onConnected();

        void onPurchasePurchased(Purchase purchase);

        // Called when consuming a purchase token has finished.
        void onPurchaseConsumed(String token, int code);

        void onBillingResponse(int code);
    }

    /**
     * Reports a finished purchase's price for its first SKU, and does nothing when the purchase,
     * its SKUs or its cached details are missing. The event name starts as one decoded constant
     * and becomes another when productId equals a third.
     */
    private void handlePurchase(Purchase purchase, String productId) {
        if(purchase == null) {
            return;
        }
        ArrayList<String> skus = purchase.getSkus();
        if(skus.isEmpty()) {
            return;
        }

        SkuDetails skuDetails = getSkuDetails(skus.get(0));
        if(skuDetails == null) {
            return;
        }

        String eventName = StringCodec.Decoder.decode(new byte[]{}, "");
        if(TextUtils.equals(productId, StringCodec.Decoder.decode(new byte[]{}, ""))) {
            eventName = StringCodec.Decoder.decode(new byte[]{}, "");
        }
        // Converts micros to whole units, e.g. 4990000 becomes 4.99.
        double value = skuDetails.getPriceAmountMicros() / 1000000.0;
        String currency = skuDetails.getPriceCurrencyCode();
        String transactionId = purchase.getOrderId();
        // Each reporting call has its own try block, so a failure in the first still lets the
        // second run, and neither failure reaches the billing callback that called this.
        try {
            com.appsflyer.QOEaKen_raiders_2.QOEaKen_raiders(eventName, value, currency, transactionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Passes the application context, the event name, and one string that joins the
            // formatted price, the currency code and the micros value with decoded separators.
            hrlJ9xv_raiders_2.QOEaKen_raiders(game.App.context.getApplicationContext(), eventName, skuDetails.getPrice() + StringCodec.Decoder.decode(new byte[]{}, "") + currency + StringCodec.Decoder.decode(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
