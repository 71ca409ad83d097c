/*
 * Process-wide singleton that forwards every GameCallback call to a replaceable delegate, which is
 * a DefaultGameCallback until setDelegate is called. For many calls the delegate's boolean result
 * decides what happens next: on false, the argument is parked in PendingData and false goes back
 * to the caller. flushPending first runs setup calls through talriRia.PelteVel_2. If
 * GameSdkContext reports the sdk initialized, it then re-sends every parked value through the same
 * methods. Values rejected again are parked again, so they wait until a flush in which the
 * delegate accepts them.
 */
package ZalleLia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PurchaseRight;
import com.appsflyer.pUHxxkQ_raiders_2;

import java.util.List;

import aldaNor.zentaTia_2;

public class AdManager implements GameCallback {

    private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one delegate and one PendingData.
     */
    private static AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    private final PendingData pendingData = new PendingData();
    private GameCallback delegate;

    private AdManager() {
        delegate = new DefaultGameCallback();
    }

    /**
     * Swapping the delegate resends nothing by itself; parked values wait for flushPending.
     */
    public void setDelegate(GameCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void Ou0BxVE_raiders() {
        delegate.Ou0BxVE_raiders();
    }

    @Override
    public void H0fGzHZ_raiders(String errorMessage) {
        delegate.H0fGzHZ_raiders(errorMessage);
    }

    @Override
    public boolean j3vz5aX_raiders(boolean isConsentDataSent) {
        // Consent and user id are recorded on every call, whether the delegate accepts them or
        // not, rather than only on rejection.
        pendingData.consentEnabled = isConsentDataSent;
        return delegate.j3vz5aX_raiders(isConsentDataSent);
    }

    @Override
    public boolean CwLq5w9_raiders(String userId) {
        pendingData.userId = userId;
        return delegate.CwLq5w9_raiders(userId);
    }

    @Override
    public void dQJRfzs_raiders(String premium) {
        delegate.dQJRfzs_raiders(premium);
    }

    @Override
    public void onRewardedVideoAdClosed(String placement) {
        delegate.onRewardedVideoAdClosed(placement);
    }

    @Override
    public void GcpsfEV_raiders(String premium) {
        delegate.GcpsfEV_raiders(premium);
    }

    @Override
    public void D0WbXDG_raiders(String placement) {
        delegate.D0WbXDG_raiders(placement);
    }

    @Override
    public void onInterstitialAdClicked(String ad) {
        delegate.onInterstitialAdClicked(ad);
    }

    @Override
    public void LfZLy1b_raiders(String placement) {
        delegate.LfZLy1b_raiders(placement);
    }

    @Override
    public void pVRWlaQ_raiders(String tag) {
        delegate.pVRWlaQ_raiders(tag);
    }

    @Override
    public void yCVZIPq_raiders(String placement) {
        delegate.yCVZIPq_raiders(placement);
    }

    @Override
    public void aHFrOh1_raiders(String tag) {
        delegate.aHFrOh1_raiders(tag);
    }

    @Override
    public void egweaJN_raiders(String placement) {
        delegate.egweaJN_raiders(placement);
    }

    @Override
    public boolean n2o24ee_raiders(List<pUHxxkQ_raiders_2> events) {
        // Only the most recent rejected list is kept, so a second rejection replaces the first
        // rather than adding to it. The same holds for every parked field below.
        if (!delegate.n2o24ee_raiders(events)) {
            pendingData.pendingEvents = events;
            return false;
        }
        return true;
    }

    @Override
    public boolean e7VbWaQ_raiders(List<com.appsflyer.UnconsumedOrder> events) {
        if (!delegate.e7VbWaQ_raiders(events)) {
            pendingData.pendingPurchases = events;
            return false;
        }
        return true;
    }

    @Override
    public boolean MeltaTro(List<pUHxxkQ_raiders_2> events) {
        if (!delegate.MeltaTro(events)) {
            pendingData.pendingLogs = events;
            return false;
        }
        return true;
    }

    @Override
    public boolean AllaZa(List<PurchaseRight> events) {
        if (!delegate.AllaZa(events)) {
            pendingData.pendingRecords = events;
            return false;
        }
        return true;
    }

    @Override
    public boolean NogPz0F_raiders(String email) {
        if (!delegate.NogPz0F_raiders(email)) {
            pendingData.pendingEmail = email;
            return false;
        }
        return true;
    }

    @Override
    public boolean KFJJMOj_raiders(String linkId) {
        // Not buffered: a false result is only returned, and flushPending never retries it. The
        // same is true of myrxJxZ_raiders, piZVxuI_raiders, lV0hCzl_raiders and EJhNUP1_raiders.
        return delegate.KFJJMOj_raiders(linkId);
    }

    @Override
    public boolean fZ7qNwN_raiders(String key) {
        if (!delegate.fZ7qNwN_raiders(key)) {
            pendingData.pendingCustomerId = key;
            return false;
        }
        return true;
    }

    @Override
    public boolean dbG1i46_raiders(String key) {
        if (!delegate.dbG1i46_raiders(key)) {
            pendingData.pendingAppId = key;
            return false;
        }
        return true;
    }

    @Override
    public boolean ToHZapH_raiders(String packageName) {
        if (!delegate.ToHZapH_raiders(packageName)) {
            pendingData.pendingPackageName = packageName;
            return false;
        }
        return true;
    }

    @Override
    public boolean XxWeWKd_raiders(String currency) {
        if (!delegate.XxWeWKd_raiders(currency)) {
            pendingData.pendingCurrency = currency;
            return false;
        }
        return true;
    }

    @Override
    public boolean myrxJxZ_raiders(String id) {
        return delegate.myrxJxZ_raiders(id);
    }

    @Override
    public boolean piZVxuI_raiders(String key) {
        return delegate.piZVxuI_raiders(key);
    }

    @Override
    public boolean lV0hCzl_raiders(String pid) {
        return delegate.lV0hCzl_raiders(pid);
    }

    @Override
    public boolean EJhNUP1_raiders(String afInstallReferrerEnabled) {
        return delegate.EJhNUP1_raiders(afInstallReferrerEnabled);
    }

    @Override
    public boolean kQPUdgQ_raiders(String URL) {
        if (!delegate.kQPUdgQ_raiders(URL)) {
            pendingData.pendingReferrer = URL;
            return false;
        }
        return true;
    }

    public void flushPending() {
        GameSdkContext config = GameSdkContext.getInstance();
        // Until the sdk is initialized this only reports an error message through H0fGzHZ_raiders
        // and leaves all parked data in place.
        if (config.sdkInitialized) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            talriRia.PelteVel_2.XC3sA6f_raiders().fTFctNE_raiders();
            // Goes through getInstance, which is this same object, so the call reaches the current
            // delegate.
            AdManager.getInstance().Ou0BxVE_raiders();
            boolean enableMockIp = talriRia.PelteVel_2.XC3sA6f_raiders().MTBjQn2_raiders();
            // The boolean from MTBjQn2_raiders chooses between two string values passed to
            // zentaTia_2. It is also forwarded as the consent flag through j3vz5aX_raiders, which
            // records it in pendingData.
            zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), enableMockIp ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);
            j3vz5aX_raiders(enableMockIp);
            // The user id is forwarded only when non-empty; rEfXQUx_raiders is called twice, once
            // for the check and once for the value.
            if (!TextUtils.isEmpty(talriRia.PelteVel_2.XC3sA6f_raiders().rEfXQUx_raiders())) {
                CwLq5w9_raiders(talriRia.PelteVel_2.XC3sA6f_raiders().rEfXQUx_raiders());
            }

            // resend the data the delegate did not accept earlier
            if (pendingData.pendingEvents != null) {
                // Each field is copied and cleared before the resend, so a second rejection stores
                // it back. Clearing it after the call would erase that new copy.
                List<pUHxxkQ_raiders_2> events = pendingData.pendingEvents;
                pendingData.pendingEvents = null;
                n2o24ee_raiders(events);
            }
            if (pendingData.pendingPurchases != null) {
                Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                List<com.appsflyer.UnconsumedOrder> purchases = pendingData.pendingPurchases;
                pendingData.pendingPurchases = null;
                e7VbWaQ_raiders(purchases);
            }
            if (pendingData.pendingLogs != null) {
                List<pUHxxkQ_raiders_2> logs = pendingData.pendingLogs;
                pendingData.pendingLogs = null;
                MeltaTro(logs);
            }
            if (pendingData.pendingRecords != null) {
                List<PurchaseRight> records = pendingData.pendingRecords;
                pendingData.pendingRecords = null;
                AllaZa(records);
            }
            if (pendingData.pendingEmail != null) {
                String email = pendingData.pendingEmail;
                pendingData.pendingEmail = null;
                NogPz0F_raiders(email);
            }
            if (pendingData.pendingCustomerId != null) {
                String customerId = pendingData.pendingCustomerId;
                pendingData.pendingCustomerId = null;
                fZ7qNwN_raiders(customerId);
            }
            if (pendingData.pendingAppId != null) {
                String appId = pendingData.pendingAppId;
                pendingData.pendingAppId = null;
                dbG1i46_raiders(appId);
            }
            if (pendingData.pendingPackageName != null) {
                String packageName = pendingData.pendingPackageName;
                pendingData.pendingPackageName = null;
                ToHZapH_raiders(packageName);
            }
            if (pendingData.pendingCurrency != null) {
                String currency = pendingData.pendingCurrency;
                pendingData.pendingCurrency = null;
                XxWeWKd_raiders(currency);
            }
            // Fields are resent in a fixed order, events first and the referrer last. A later
            // field is still sent when an earlier one was rejected again.
            if (pendingData.pendingReferrer != null) {
                String referrer = pendingData.pendingReferrer;
                pendingData.pendingReferrer = null;
                kQPUdgQ_raiders(referrer);
            }
        } else {
            // Nothing is cleared on this path, so a later flush after initialization can still
            // deliver everything.
            AdManager.getInstance().H0fGzHZ_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }
    }

    // values kept while the delegate could not take them
    public static class PendingData {
        /**
         * A null field means nothing is waiting for that kind of data, and flushPending resends a
         * field only when it is non-null.
         */
        List<pUHxxkQ_raiders_2> pendingEvents = null;
        List<com.appsflyer.UnconsumedOrder> pendingPurchases = null;
        List<pUHxxkQ_raiders_2> pendingLogs = null;
        List<PurchaseRight> pendingRecords = null;
        String pendingEmail = null;

        /**
         * Unlike the pending fields, these two are overwritten on every call to j3vz5aX_raiders
         * and CwLq5w9_raiders, and flushPending never clears them.
         */
        boolean consentEnabled;
        String userId;
        String pendingCustomerId = null;
        String pendingAppId = null;
        String pendingPackageName = null;
        String pendingCurrency = null;
        String pendingReferrer = null;
    }

}
