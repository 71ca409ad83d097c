/*
 * Gives GameCallback a fallback implementation that only writes to the Android log. Each handler
 * writes one error-level entry under TAG, except piZVxuI_raiders, which logs nothing. Every
 * boolean handler returns true whatever its input, and every void handler just returns. Some
 * handlers append their argument to the message and others drop it, so only some calls leave their
 * input visible in logcat.
 */
package ZalleLia;

import android.util.Log;

import com.appsflyer.PurchaseRight;
import com.appsflyer.pUHxxkQ_raiders_2;

import java.util.List;

public class DefaultGameCallback implements GameCallback {
    /**
     * Built once when the class loads, from the same string helper used for each message, so every
     * entry from this class shares one tag.
     */
    private static String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    @Override
    public void Ou0BxVE_raiders() {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    @Override
    public void H0fGzHZ_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    @Override
    public boolean j3vz5aX_raiders(boolean params) {
        // The boolean is appended by string concatenation, so the entry ends in "true" or "false".
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + params);
        return true;
    }

    @Override
    public boolean CwLq5w9_raiders(String params) {
        // The argument is appended as is; a null string shows up as the text "null" rather than
        // throwing.
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + params);
        return true;
    }

    @Override
    public void dQJRfzs_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + params);
    }

    @Override
    public boolean EJhNUP1_raiders(String params) {
        // Unlike the String handlers above it, this one leaves params out of the message, so the
        // log does not show what was passed.
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean kQPUdgQ_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean piZVxuI_raiders(String params) {
        // The only handler that returns true without writing a log entry.
        return true;
    }

    @Override
    public void onRewardedVideoAdClosed(String adUnitId) {
        // The ad unit id is appended by concatenation, so a null id is logged as "null".
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adUnitId);
    }

    @Override
    public void GcpsfEV_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adUnitId);
    }

    @Override
    public void D0WbXDG_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adUnitId);
    }

    @Override
    public void onInterstitialAdClicked(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adUnitId);
    }


    @Override
    public void LfZLy1b_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adUnitId);
    }


    @Override
    public void pVRWlaQ_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adUnitId);
    }


    @Override
    public void yCVZIPq_raiders(String adUnitId) {
        // This handler and the two after it log a fixed message and leave adUnitId out of the
        // entry.
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }


    @Override
    public void aHFrOh1_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }


    @Override
    public void egweaJN_raiders(String adUnitId) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }


    @Override
    public boolean e7VbWaQ_raiders(List<com.appsflyer.UnconsumedOrder> list) {
        // The list is never read, so null, empty and non-empty lists all give the same log entry
        // and the same true result.
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    /**
     * Same handling as the list handler above: contents ignored, true returned.
     */
    @Override
    public boolean MeltaTro(List<pUHxxkQ_raiders_2> list) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean AllaZa(List<PurchaseRight> list) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean n2o24ee_raiders(List<pUHxxkQ_raiders_2> objects) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }


    /**
     * Each of the remaining String handlers logs a fixed message, ignores params and returns true.
     */
    @Override
    public boolean NogPz0F_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean KFJJMOj_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean fZ7qNwN_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean dbG1i46_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean ToHZapH_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean XxWeWKd_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean myrxJxZ_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean lV0hCzl_raiders(String params) {
        Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        return true;
    }
}
