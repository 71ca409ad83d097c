/*
 * Turns every GameCallback method into one call to the abstract sendEvent(event, data). The event
 * name comes from TortaRel, and the data is the argument as a string, or the JSON form of lists
 * from selsaVik_2.bY9cLUH_raiders().toJson. Subclasses decide how events are delivered. Boolean
 * methods return sendEvent's result, while void methods discard it.
 */
package ZalleLia;

import com.appsflyer.PurchaseRight;
import com.appsflyer.pUHxxkQ_raiders_2;
import com.appsflyer.selsaVik_2;

import java.util.List;

public abstract class ScriptGameCallback implements GameCallback {
    /**
     * The only delivery point. Its return value becomes the answer of every boolean callback, so a
     * subclass that always returns false makes all those queries false.
     */
    protected abstract boolean sendEvent(String event, String data);

    @Override
    public boolean CwLq5w9_raiders(String adNetwork) {
        // The ad-type and placement queries pass their argument as the data unchanged, including
        // null.
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetwork);
    }

    @Override
    public boolean NogPz0F_raiders(String adNetwork) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") , adNetwork);
    }

    @Override
    public boolean fZ7qNwN_raiders(String adNetwork) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetwork);
    }

    @Override
    public boolean dbG1i46_raiders(String adNetwork) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetwork);
    }

    @Override
    public boolean KFJJMOj_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") , adNetworkString);
    }

    @Override
    public boolean ToHZapH_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }
    @Override
    public boolean XxWeWKd_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }

    @Override
    public boolean myrxJxZ_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }

    @Override
    public boolean piZVxuI_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }

    @Override
    public boolean lV0hCzl_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }

    @Override
    public boolean EJhNUP1_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }

    @Override
    public boolean kQPUdgQ_raiders(String adNetworkString) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adNetworkString);
    }

    @Override
    public void Ou0BxVE_raiders() {
        // Both the event name and its data are produced by TortaRel, so no caller input is sent.
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    @Override
    public void aHFrOh1_raiders(String adType) {
        // This method and the next two drop their argument and always send empty data.
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    @Override
    public void yCVZIPq_raiders(String adType) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    @Override
    public void egweaJN_raiders(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    @Override
    public void H0fGzHZ_raiders(String adNetworkName) {
        // String concatenation turns a null adNetworkName into the text "null" instead of passing
        // null.
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "" + adNetworkName);
    }

    @Override
    public void dQJRfzs_raiders(String event) {
        // Error, click and feature notifications forward the argument as data without any
        // conversion.
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public void GcpsfEV_raiders(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public void onInterstitialAdClicked(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public void D0WbXDG_raiders(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public void LfZLy1b_raiders(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public void pVRWlaQ_raiders(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public void onRewardedVideoAdClosed(String event) {
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
    }

    @Override
    public boolean e7VbWaQ_raiders(List<com.appsflyer.UnconsumedOrder> ads) {
        // The list is serialized to JSON, so the payload's shape follows the fields of the list
        // elements.
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders()
                .toJson(ads));
    }

    @Override
    public boolean j3vz5aX_raiders(boolean enable) {
        // Concatenation with "" turns the flag into the text "true" or "false".
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "" + enable);
    }

    @Override
    public boolean n2o24ee_raiders(List<pUHxxkQ_raiders_2> banners) {
        // n2o24ee_raiders and MeltaTro serialize the same element type and differ only in the
        // event name they send.
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(banners));
    }

    @Override
    public boolean MeltaTro(List<pUHxxkQ_raiders_2> banners) {
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(banners));
    }

    @Override
    public boolean AllaZa(List<PurchaseRight> banners) {
        // Purchase rights are serialized in the same way, and the boolean from sendEvent is
        // returned to the caller.
        return sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") , selsaVik_2.bY9cLUH_raiders()
                .toJson(banners));
    }
}
