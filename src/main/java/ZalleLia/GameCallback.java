/*
 * Callback contract for the ad and purchase side. It covers boolean queries keyed by ad type or
 * placement, void notifications for ad events, and boolean handlers that take lists of orders,
 * items or purchase rights. ScriptGameCallback implements every method as an event sent through a
 * single abstract method.
 */
package ZalleLia;

import com.appsflyer.PurchaseRight;
import com.appsflyer.pUHxxkQ_raiders_2;

import java.util.List;

public interface GameCallback {

    void Ou0BxVE_raiders();

    /**
     * These six queries take an ad type and let the implementation answer yes or no for it.
     */
    boolean CwLq5w9_raiders(String adType);
    boolean NogPz0F_raiders(String adType);
    boolean fZ7qNwN_raiders(String adType);
    boolean dbG1i46_raiders(String adType);
    boolean KFJJMOj_raiders(String adType);
    boolean ToHZapH_raiders(String adType);

    boolean XxWeWKd_raiders(String placement);

    boolean myrxJxZ_raiders(String placement);

    boolean piZVxuI_raiders(String placement);

    boolean lV0hCzl_raiders(String placement);

    boolean EJhNUP1_raiders(String placement);

    boolean kQPUdgQ_raiders(String placement);

    /**
     * The void methods are notifications with no reply, unlike the boolean queries above.
     */
    void aHFrOh1_raiders(String adType);

    void yCVZIPq_raiders(String adType);

    void egweaJN_raiders(String adType);

    void H0fGzHZ_raiders(String adType);

    void dQJRfzs_raiders(String error);

    void GcpsfEV_raiders(String error);

    void onInterstitialAdClicked(String error);

    void D0WbXDG_raiders(String featureName);

    void LfZLy1b_raiders(String featureName);

    void pVRWlaQ_raiders(String featureName);

    void onRewardedVideoAdClosed(String featureName);

    /**
     * The list-taking methods return a boolean decided by the implementation, after it has
     * received the whole list at once.
     */
    boolean e7VbWaQ_raiders(List<com.appsflyer.UnconsumedOrder>  ads);

    boolean j3vz5aX_raiders(boolean enable);


    boolean n2o24ee_raiders(List<pUHxxkQ_raiders_2>  ads);

    boolean MeltaTro(List<pUHxxkQ_raiders_2>  ads);

    boolean AllaZa(List<PurchaseRight>  ads);
}
