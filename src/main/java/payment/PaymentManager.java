/*
 * Connects in-app purchases and subscriptions across BillingHelper, a backend server reached
 * through ApiClient, and the game through GameBridge. After a LOGGED_IN session event it fetches
 * the product list, caches it, registers the product IDs with BillingHelper and queries existing
 * purchases; once product details load, the priced products go to the game. A purchase runs from
 * launchBillingFlow (server order first, then the billing flow) to onPurchased, which records the
 * purchase in pendingOrders and posts it for verification, while server messages deliver order
 * bundles and subscription lists that are passed on to the game. Pending verifications are saved
 * on pause and reloaded on resume, a consumed-order set kept on disk blocks repeat consumption,
 * and timer ticks drop expired subscriptions from readyPurchases.
 */
package payment;

import account.AccountManager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import api.ApiClient;

import bridge.GameBridge;

import callback.ResponseCallback;

import com.appsflyer.UnconsumedOrder;
import com.appsflyer.PurchaseRight;
import com.appsflyer.DebugLogger;
import com.appsflyer.hrlJ9xv_raiders_2;
import com.appsflyer.pUHxxkQ_raiders_2;
import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import event.EventBus;
import event.EventListener;
import event.EventType;

import googlebilling.BillingHelper;
import googlebilling.BillingListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.NetMessage;

import order.OrderResult;
import order.SubscriptionResult;

import org.json.JSONObject;

import request.ConsumeOrderRequest;
import request.CreateOrderRequest;
import request.ProductListRequest;
import request.SubscriptionRequest;
import request.VerifyPurchaseRequest;

import response.ConsumeOrderResponse;
import response.CreateOrderResponse;
import response.ProductListResponse;
import response.SubscriptionResponse;
import response.VerifyPurchaseResponse;

import session.SessionManager;

import stats.StatsReporter;

import strings.StringDecoder;

import types.GenericType;

import util.FileUtils;
import util.LogUtils;

/**
 * Single shared instance that handles both event bus events and billing callbacks; attach must run
 * before either kind of callback reaches it.
 */
public class PaymentManager implements EventListener, BillingListener {
    private static PaymentManager instance;
    /**
     * Last product list returned by the server; it stays null until handleInventoryResponse
     * succeeds, so findPurchaseId returns -1 and onProductDetailsLoaded does nothing before then.
     */
    private ProductListResponse.ProductList cachedData;
    /**
     * Purchases waiting for server verification, keyed by the product id read from the purchase
     * data; a second purchase of the same product replaces the first entry, and entries leave on a
     * code 0 verify response or a status 3 order.
     */
    private final Map<String, VerifyPurchaseRequest.PurchaseInfo> pendingOrders;
    /**
     * Filled by handleOrderList and keyed by each subscription's productId; handleMessage looks
     * entries up with a string read from the incoming subscription message.
     */
    private final Map<String, SubscriptionResult.Subscription> purchasesById;
    /**
     * Subscriptions whose expiry had not passed when they were added; addReadyPurchase locks on
     * this list, and removeExpired prunes it on timer ticks.
     */
    private final List<SubscriptionResult.Subscription> readyPurchases;
    private final boolean billingReady = false;
    private static String TAG = "";

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    public PaymentManager() {
        this.pendingOrders = new HashMap<>();
        this.readyPurchases = new LinkedList<>();
        this.purchasesById = new HashMap<>();
    }

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * Passes this object to BillingHelper as its listener, so billing callbacks such as
     * onPurchased arrive here, then subscribes to four event types; PAYMENT_EVENT has no case in
     * onEvent and falls through to default.
     */
    public void attach(Activity activity) {
        BillingHelper.init(activity, this);
        EventBus.getInstance().register(this, EventType.PAYMENT_EVENT);
        EventBus.getInstance().register(this, EventType.SERVER_MESSAGE);
        EventBus.getInstance().register(this, EventType.SESSION_STATE);
        EventBus.getInstance().register(this, EventType.TIMER_TICK);
    }

    public boolean isBillingInitSuccess() {
        return BillingHelper.isBillingInitSuccess();
    }

    /**
     * Merges verifications saved by onPause back into pendingOrders.
     */
    public void onResume(Activity activity) {
        this.loadPendingOrders();
    }

    /**
     * Writes pendingOrders to disk and, when the write goes through, empties the in-memory map, so
     * it stays empty until the next onResume.
     */
    public void onPause(Activity activity) {
        this.savePendingOrders();
    }

    /**
     * Creates a server-side order before any billing UI opens: the subscription check picks the
     * endpoint, findPurchaseId maps the store product id to the server's numeric id, and
     * BillingHelper.launchBillingFlow runs only after the server answers with code 0 and non-null
     * data.
     */
    public void launchBillingFlow(String productId, String packageName) {
        boolean isMemberProduct = BillingHelper.isSubscription(productId);
        String url = StringDecoder.decode(new byte[]{}, "");
        if (isMemberProduct) {
            url = StringDecoder.decode(new byte[]{}, "");
        }
        long productSkuId = this.findPurchaseId(productId, isMemberProduct);
        // A negative id means the product list is not yet cached or productId is not in the list
        // for its type, so no order is created.
        if (productSkuId < 0L) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        CreateOrderRequest productInfo = new CreateOrderRequest();
        productInfo.productId = productSkuId;
        // packageName is sent as extraData only when it is non-empty; otherwise the field is left
        // unset.
        if (!TextUtils.isEmpty(packageName)) {
            productInfo.extraData = packageName;
        }
        ApiClient.getInstance().post(url, productInfo, new ResponseCallback() {
            @Override
            public void onResponse(NetMessage result) {
                if (!TextUtils.isEmpty(result.body)) {
                    String json = result.body;
                    CreateOrderResponse getProductListResponse = (CreateOrderResponse) selsaVik_2.bY9cLUH_raiders().fromJson(json, CreateOrderResponse.class);
                    // A non-zero code marks a server error; the message is logged and the billing
                    // flow does not start.
                    if (getProductListResponse.code != 0L) {
                        Log.e(StringDecoder.decode(new byte[]{}, ""), getProductListResponse.message);
                    } else {
                        if (getProductListResponse.data == null) {
                            return;
                        }

                        BillingHelper.launchBillingFlow(productId);
                    }
                }

            }
        });
    }

    /**
     * Passes checkInSet as true, so an order id already in the consumed set is skipped without any
     * request.
     */
    public void consumeBillingIapPurchase(String purchase) {
        this.consumeToken(purchase, true);
    }

    @Override
    public void onBillingResponse(int result) {
    }

    @Override
    public void onEvent(EventType type, Object param) {
        // Timer ticks prune expired subscriptions, server messages are routed by command, and
        // session changes can trigger a product refresh.
        switch (type) {
            case TIMER_TICK:
                this.removeExpired();
                break;
            case SERVER_MESSAGE:
                NetMessage host = (NetMessage) param;

                try {
                    byte commandIndex = -1;
                    // Matches the command by hash code and then by equals, which guards against
                    // hash collisions; a command that matches neither leaves commandIndex at -1,
                    // so nothing runs.
                    switch (host.command.hashCode()) {
                        case 931331958:
                            if (host.command.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                commandIndex = 0;
                            }
                            break;
                        case -1747266172:
                            if (host.command.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                commandIndex = 1;
                            }
                    }

                    switch (commandIndex) {
                        case 0:
                            this.handleOrderList(host.body);
                            break;
                        case 1:
                            this.handlePurchaseBundle(host.body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hrlJ9xv_raiders_2.reportError(StringDecoder.decode(new byte[]{}, "") + e.getMessage());
                }
                break;
            case SESSION_STATE:
                this.handleEvent((SessionManager.State) param);
                break;
            default:
                break;
        }

    }

    /**
     * Builds one list for in-app products and one for subscriptions. Products with no details, or
     * with an empty price from BillingHelper, are skipped; for example, three in-app products
     * where one has no loaded price give a list of two. Each list is sent only when its source
     * list is non-null, so an empty source list still sends an empty list.
     */
    @Override
    public void onProductDetailsLoaded() {
        ProductListResponse.ProductList productList = this.cachedData;
        if (productList != null) {
            if (productList.inappProducts != null) {
                // The id, price and price details all come from BillingHelper through
                // details.productId; the type field tells the two lists apart.
                List<pUHxxkQ_raiders_2> products = new LinkedList<>();
                for (ProductListResponse.Product product : productList.inappProducts) {
                    String price;
                    if (product.details != null) {
                        price = BillingHelper.getPrice(product.details.productId);
                    } else {
                        price = null;
                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    pUHxxkQ_raiders_2 productItem = new pUHxxkQ_raiders_2();
                    productItem.id = product.details.productId;
                    productItem.HTv1a3W_raiders = price;
                    productItem.ufR8AaQ_raiders = BillingHelper.getPriceDetails(product.details.productId);
                    productItem.type = StringDecoder.decode(new byte[]{}, "");
                    products.add(productItem);
                }
                GameBridge.getInstance().onInappProductsLoaded(products);
            }
            if (productList.subsProducts != null) {
                List<pUHxxkQ_raiders_2> products = new LinkedList<>();
                for (ProductListResponse.Product product : productList.subsProducts) {
                    String price;
                    if (product.details != null) {
                        price = BillingHelper.getPrice(product.details.productId);
                    } else {
                        price = null;
                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    pUHxxkQ_raiders_2 productItem = new pUHxxkQ_raiders_2();
                    productItem.id = product.details.productId;
                    productItem.HTv1a3W_raiders = price;
                    productItem.ufR8AaQ_raiders = BillingHelper.getPriceDetails(product.details.productId);
                    productItem.type = StringDecoder.decode(new byte[]{}, "");
                    products.add(productItem);
                }
                GameBridge.getInstance().onSubsProductsLoaded(products);
            }
        }
    }

    /**
     * Any exception thrown by handleMessage is printed and swallowed, so the billing callback
     * always returns normally.
     */
    @Override
    public void onSubscriptionPurchased(String message) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        try {
            this.handleMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * result becomes the purchase data and message the signature of the verification request.
     */
    @Override
    public void onPurchased(String result, String message) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        this.verifyPurchase(result, message);
    }

    /**
     * Searches linearly through the cached list for the given type and returns the server-side id
     * of the first product whose details.productId equals productId; it returns -1 when nothing is
     * cached or nothing matches.
     */
    private long findPurchaseId(String productId, boolean isSubscription) {
        if (this.cachedData == null) {
            return -1L;
        } else {
            List<ProductListResponse.Product> productList = this.cachedData.inappProducts;
            if (isSubscription) {
                productList = this.cachedData.subsProducts;
            }

            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    ProductListResponse.Product product = (ProductListResponse.Product) productList.get(i);
                    if (product.details != null && TextUtils.equals(product.details.productId, productId)) {
                        return product.id;
                    }
                }
            }

            return -1L;
        }
    }

    /**
     * The purchase string must parse as a non-negative long: "abc" fails parsing and "-5" parses
     * as negative, and both only log. A valid id is added to the consumed set and saved before the
     * request goes out, so later calls with checkInSet true skip it even if the server call fails.
     */
    private void consumeToken(String purchase, boolean checkInSet) {
        HashSet<String> consumedSet = this.loadConsumedSet();
        if (!checkInSet || !consumedSet.contains(purchase)) {
            long consumeOrderId = -1L;

            try {
                consumeOrderId = Long.parseLong(purchase);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (consumeOrderId < 0L) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            } else {
                // Writing the set first means that a handlePurchaseBundle run during the request
                // already treats this order as consumed.
                consumedSet.add(purchase);
                this.saveConsumedSet(consumedSet);
                ConsumeOrderRequest currentOrderRsp = new ConsumeOrderRequest();
                currentOrderRsp.id = consumeOrderId;
                ApiClient.getInstance().post(StringDecoder.decode(new byte[]{}, ""), currentOrderRsp, new ResponseCallback() {
                    @Override
                    public void onResponse(NetMessage result) {
                        if (!TextUtils.isEmpty(result.body)) {
                            String json = result.body;
                            ConsumeOrderResponse response = (ConsumeOrderResponse) selsaVik_2.bY9cLUH_raiders().fromJson(json, ConsumeOrderResponse.class);
                            if (response.code != 0L) {
                                Log.e(StringDecoder.decode(new byte[]{}, ""), response.message);
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * A missing file, bad JSON or a null parse result all give an empty set, so in those cases no
     * order counts as consumed.
     */
    private HashSet<String> loadConsumedSet() {
        try {
            String str = FileUtils.loadFile(x9T6jaj_raiders_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
            HashSet<String> consumedSet = (HashSet) selsaVik_2.bY9cLUH_raiders().fromJson(str, new GenericType<Set<String>>() {
            }.getType());
            if (consumedSet == null) {
                consumedSet = new HashSet<String>();
            }

            return consumedSet;
        } catch (Exception e) {
            return new HashSet<String>();
        }
    }

    /**
     * Write failures are ignored; the in-memory set the caller holds is still updated.
     */
    private void saveConsumedSet(HashSet<String> consumedSet) {
        try {
            FileUtils.saveFile(x9T6jaj_raiders_2.getContext(), StringDecoder.decode(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(consumedSet), true);
        } catch (Exception e) {
        }

    }

    /**
     * Only LOGGED_IN starts a refresh, so each login fetches the product list again.
     */
    private void handleEvent(SessionManager.State eventParam) {
        if (eventParam == SessionManager.State.LOGGED_IN) {
            this.queryInventory();
        }

    }

    /**
     * Requests two product types in a single call; a response with an empty body is dropped.
     */
    private void queryInventory() {
        ProductListRequest productListRequest = new ProductListRequest();
        List<String> list = new LinkedList<>();
        list.add(StringDecoder.decode(new byte[]{}, ""));
        list.add(StringDecoder.decode(new byte[]{}, ""));
        productListRequest.productTypes = list;
        ApiClient.getInstance().post(StringDecoder.decode(new byte[]{}, ""), productListRequest, new ResponseCallback() {
            @Override
            public void onResponse(NetMessage result) {
                if (!TextUtils.isEmpty(result.body)) {
                    PaymentManager.this.handleInventoryResponse(result.body);
                }

            }
        });
    }

    /**
     * A non-zero code only logs. Otherwise the data is cached first, then every product id goes
     * into arrays sized to each list; slots stay null where a product has no details.
     * setProductIds runs only when at least one list is non-empty, but queryPurchases and
     * retryPending run for any non-null data, so pending verifications are resent after each
     * login.
     */
    private void handleInventoryResponse(String str) {
        ProductListResponse response = (ProductListResponse) selsaVik_2.bY9cLUH_raiders().fromJson(str, ProductListResponse.class);
        if (response.code != 0L) {
            Log.e(TAG, response.message);
        } else if (response.data != null) {
            String[] subPlans = null;
            String[] purchasePlans = null;
            this.cachedData = (ProductListResponse.ProductList) response.data;
            List<ProductListResponse.Product> productList = ((ProductListResponse.ProductList) response.data).inappProducts;
            List<ProductListResponse.Product> subsList = ((ProductListResponse.ProductList) response.data).subsProducts;
            int i;
            if (productList != null && productList.size() > 0) {
                purchasePlans = new String[productList.size()];

                for (i = 0; i < productList.size(); ++i) {
                    if (((ProductListResponse.Product) productList.get(i)).details != null) {
                        purchasePlans[i] = ((ProductListResponse.Product) productList.get(i)).details.productId;
                    }
                }
            }

            if (subsList != null && subsList.size() > 0) {
                subPlans = new String[subsList.size()];

                for (i = 0; i < subsList.size(); ++i) {
                    if (((ProductListResponse.Product) subsList.get(i)).details != null) {
                        subPlans[i] = ((ProductListResponse.Product) subsList.get(i)).details.productId;
                    }
                }
            }

            if (purchasePlans != null || subPlans != null) {
                // The account id is set before the product ids, converted to a string by
                // concatenation.
                BillingHelper.setAccountId("" + AccountManager.getInstance().getUserId());
                BillingHelper.setProductIds(purchasePlans, subPlans);
            }

            BillingHelper.queryPurchases();
            this.retryPending();
        }
    }

    /**
     * A subscription message whose token maps to a stored, unexpired subscription is added back to
     * readyPurchases without contacting the server. Any other case, including bad JSON or a
     * missing field, falls through and posts the raw message as purchase data in a
     * SubscriptionRequest.
     */
    private void handleMessage(String message) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        LogUtils.v(TAG, StringDecoder.decode(new byte[]{}, "") + message);

        try {
            JSONObject json = new JSONObject(message);
            String purchaseToken = json.getString(StringDecoder.decode(new byte[]{}, ""));
            if (this.purchasesById != null && !this.purchasesById.isEmpty()) {
                SubscriptionResult.Subscription po = (SubscriptionResult.Subscription) this.purchasesById.get(purchaseToken);
                // Equal times count as valid: with expireTime 1000 and a current server time of
                // 1000, the subscription is still used.
                if (po != null && po.expireTime >= ServerTime.getInstance().currentTime()) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    this.addReadyPurchase(po);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StatsReporter.report(StringDecoder.decode(new byte[]{}, ""), 1, true);
        SubscriptionRequest consumeOrderReq = new SubscriptionRequest();
        consumeOrderReq.purchase = new SubscriptionRequest.Purchase();
        consumeOrderReq.purchase.purchaseData = message;
        // The extra stat at the end is reported when post returns true, separately from the stat
        // reported in the callback on a code 0 response.
        if (ApiClient.getInstance().post(StringDecoder.decode(new byte[]{}, ""), consumeOrderReq, new ResponseCallback() {
            @Override
            public void onResponse(NetMessage result) {
                if (!TextUtils.isEmpty(result.body)) {
                    String json = result.body;
                    SubscriptionResponse response = (SubscriptionResponse) selsaVik_2.bY9cLUH_raiders().fromJson(json, SubscriptionResponse.class);
                    if (response.code != 0L) {
                        Log.e(StringDecoder.decode(new byte[]{}, ""), response.message);
                    } else {
                        StatsReporter.report(StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }

                }
            }
        })) {
            StatsReporter.report(StringDecoder.decode(new byte[]{}, ""), 1, true);
        }

    }

    /**
     * Packs the purchase data, signature and the app package name into PurchaseInfo and posts it
     * for verification. Before the post, the purchase is stored in pendingOrders under its product
     * id, so a failed or unanswered call can be retried by retryPending or saved on pause. If the
     * data is not JSON or has no product id, the purchase is still posted but is not tracked.
     */
    private void verifyPurchase(String str, String src) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        StatsReporter.report(StringDecoder.decode(new byte[]{}, ""), 1, true);

        try {
            VerifyPurchaseRequest.PurchaseInfo purchase = new VerifyPurchaseRequest.PurchaseInfo();
            purchase.purchaseData = str;
            purchase.signature = src;
            purchase.packageName = x9T6jaj_raiders_2.getContext().getPackageName();
            String fromProductId = null;

            try {
                JSONObject jsonObjectData = new JSONObject(str);
                fromProductId = jsonObjectData.optString(StringDecoder.decode(new byte[]{}, ""), "");
                jsonObjectData.optString(StringDecoder.decode(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(fromProductId)) {
                    this.pendingOrders.put(fromProductId, purchase);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            VerifyPurchaseRequest verifyPurchaseReq = new VerifyPurchaseRequest();
            verifyPurchaseReq.purchase = purchase;
            // The product id is copied into a final local so the anonymous callback can use it to
            // remove the pending entry.
            final String finalFromProductId = fromProductId;
            if (ApiClient.getInstance().post(StringDecoder.decode(new byte[]{}, ""), verifyPurchaseReq, new ResponseCallback() {
                @Override
                public void onResponse(NetMessage result) {
                    if (!TextUtils.isEmpty(result.body)) {
                        String json = result.body;
                        VerifyPurchaseResponse response = (VerifyPurchaseResponse) selsaVik_2.bY9cLUH_raiders().fromJson(json, VerifyPurchaseResponse.class);
                        if (response.code != 0L) {
                            Log.e(StringDecoder.decode(new byte[]{}, ""), response.message);
                        } else {
                            StatsReporter.report(StringDecoder.decode(new byte[]{}, ""), 1, true);
                            // Only a code 0 response removes the pending entry; error codes and
                            // empty bodies leave it for a later retry.
                            if (!TextUtils.isEmpty(finalFromProductId)) {
                                PaymentManager.this.pendingOrders.remove(finalFromProductId);
                            }
                        }

                    }
                }
            })) {
                StatsReporter.report(StringDecoder.decode(new byte[]{}, ""), 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When orders is non-null, each status 1 order that is not in the consumed set becomes an
     * UnconsumedOrder for the game, already-consumed ones are logged and reported, and each status
     * 3 order removes its pending verification by the product id in its receipt. Orders with other
     * statuses are ignored, and the list goes to the game even when empty.
     */
    private void handlePurchaseBundle(String str) {
        OrderResult orderResponse = (OrderResult) selsaVik_2.bY9cLUH_raiders().fromJson(str, OrderResult.class);
        if (orderResponse.orders != null) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            HashSet<String> consumedSet = this.loadConsumedSet();
            List<UnconsumedOrder> transactionIds = new LinkedList<>();

            for (OrderResult.Order orderItem : orderResponse.orders) {
                if (orderItem.status == 1) {
                    // Order ids are compared as decimal strings, for example id 42 checks "42",
                    // which matches the string form consumeToken stores.
                    if (consumedSet.contains("" + orderItem.id)) {
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + orderItem.id);
                        hrlJ9xv_raiders_2.reportError(StringDecoder.decode(new byte[]{}, "") + orderItem.id);
                    } else {
                        UnconsumedOrder transactionId = new UnconsumedOrder();
                        transactionId.id = orderItem.productId;
                        transactionId.orderId = "" + orderItem.id;
                        transactionId.orderType = orderItem.orderType;
                        transactionId.extraData = orderItem.extraData;

                        try {
                            // The receipt is parsed and re-serialized as JSON, then Base64 encoded
                            // with flag 2 (NO_WRAP, no line breaks); if the receipt is not valid
                            // JSON, the field stays unset but the order is still added.
                            transactionId.receipt = Base64.encodeToString((new JSONObject(orderItem.receipt)).toString().getBytes(), 2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        transactionIds.add(transactionId);
                    }
                } else if (orderItem.status == 3) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

                    try {
                        JSONObject json = new JSONObject(orderItem.receipt);
                        JSONObject transactionIdJson = json.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                        String productId = transactionIdJson.optString(StringDecoder.decode(new byte[]{}, ""));
                        if (this.pendingOrders != null) {
                            this.pendingOrders.remove(productId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            GameBridge.getInstance().onOrdersReceived(transactionIds);
        } else if (orderResponse.status == 3) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

            try {
                String productId = (new JSONObject(selsaVik_2.bY9cLUH_raiders().toJson(orderResponse.request.purchase.purchaseData))).optString(StringDecoder.decode(new byte[]{}, ""));
                if (this.pendingOrders != null) {
                    this.pendingOrders.remove(productId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + orderResponse.status);
        }

    }

    /**
     * Every subscription becomes a PurchaseRight for the game, including expired ones. Each one is
     * also stored in purchasesById, where a later entry with the same productId replaces an
     * earlier one, and is offered to addReadyPurchase, which keeps only unexpired ones.
     */
    private void handleOrderList(String str) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        SubscriptionResult orderResponse = (SubscriptionResult) selsaVik_2.bY9cLUH_raiders().fromJson(str, SubscriptionResult.class);
        if (orderResponse != null && orderResponse.subscriptions != null) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            List<PurchaseRight> iapPurchases = new LinkedList<>();

            for (SubscriptionResult.Subscription orderItem : orderResponse.subscriptions) {
                PurchaseRight iapPurchase = new PurchaseRight();
                iapPurchase.id = orderItem.productId;
                iapPurchase.orderId = "" + orderItem.id;
                iapPurchase.orderType = orderItem.orderType;
                iapPurchase.expireTime = orderItem.expireTime;
                iapPurchase.extraData = orderItem.extraData;

                try {
                    iapPurchase.receipt = Base64.encodeToString((new JSONObject(orderItem.receipt)).toString().getBytes(), 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iapPurchases.add(iapPurchase);

                this.purchasesById.put(orderItem.productId, orderItem);
                this.addReadyPurchase(orderItem);
            }

            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            GameBridge.getInstance().onSubscriptionsReceived(iapPurchases);
        }

    }

    /**
     * A null argument is ignored. There is no duplicate check, so a subscription that reaches this
     * method twice, for example from handleOrderList and then handleMessage, is stored twice.
     */
    private void addReadyPurchase(SubscriptionResult.Subscription po) {
        if (po != null) {
            synchronized (this.readyPurchases) {
                if (po.expireTime >= ServerTime.getInstance().currentTime()) {
                    this.readyPurchases.add(po);
                    DebugLogger.d(TAG, StringDecoder.decode(new byte[]{}, "") + po.productId);
                } else {
                    DebugLogger.d(TAG, StringDecoder.decode(new byte[]{}, "") + po.productId);
                }
            }

        }
    }

    /**
     * On each timer tick, removes subscriptions whose expireTime is strictly before the current
     * server time; if any were removed, purchases are queried again so renewed subscriptions can
     * come back through later callbacks.
     */
    private void removeExpired() {
        try {
            if (this.readyPurchases.size() > 0) {
                boolean refresh = false;
                Iterator<SubscriptionResult.Subscription> iterator = this.readyPurchases.iterator();

                while (iterator.hasNext()) {
                    SubscriptionResult.Subscription purchase = iterator.next();
                    if (purchase.expireTime < ServerTime.getInstance().currentTime()) {
                        refresh = true;
                        iterator.remove();
                    }
                }

                if (refresh) {
                    BillingHelper.queryPurchases();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Iterates over a copy because verifyPurchase puts each purchase back into pendingOrders under
     * its product id while the loop runs; each entry is removed before it is resent, so after the
     * loop the map holds only purchases whose data still yields a product id.
     */
    private void retryPending() {
        if (this.pendingOrders != null && !this.pendingOrders.isEmpty()) {
            Map<String, VerifyPurchaseRequest.PurchaseInfo> temp = new HashMap<>(this.pendingOrders);
            Iterator<Map.Entry<String, VerifyPurchaseRequest.PurchaseInfo>> iterator = temp.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, VerifyPurchaseRequest.PurchaseInfo> entry = iterator.next();
                this.pendingOrders.remove(entry.getKey());
                VerifyPurchaseRequest.PurchaseInfo po = entry.getValue();
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                this.verifyPurchase(po.purchaseData, po.signature);
                iterator.remove();
            }

        }
    }

    /**
     * Merges saved entries into the map, so a file entry replaces an in-memory entry with the same
     * key; an empty file or any read or parse failure leaves the map unchanged.
     */
    private void loadPendingOrders() {
        try {
            String str = FileUtils.loadFile(x9T6jaj_raiders_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(str)) {
                HashMap<String, VerifyPurchaseRequest.PurchaseInfo> pendingOrderMap = (HashMap) selsaVik_2.bY9cLUH_raiders().fromJson(str, new GenericType<HashMap<String, VerifyPurchaseRequest.PurchaseInfo>>() {
                }.getType());
                if (pendingOrderMap != null && !pendingOrderMap.isEmpty()) {
                    this.pendingOrders.putAll(pendingOrderMap);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Clears the in-memory map only after a non-empty JSON string has been written; if
     * serialization gives an empty string, nothing is saved and the entries stay in memory.
     */
    private void savePendingOrders() {
        try {
            if (this.pendingOrders != null) {
                String str = selsaVik_2.bY9cLUH_raiders().toJson(this.pendingOrders);
                if (!TextUtils.isEmpty(str)) {
                    FileUtils.saveFile(x9T6jaj_raiders_2.getContext(), StringDecoder.decode(new byte[]{}, ""), str, true);
                    this.pendingOrders.clear();
                }
            }
        } catch (Exception e) {
        }

    }
}
