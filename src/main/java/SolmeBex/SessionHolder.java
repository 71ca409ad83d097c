/*
 * Singleton holding the current session object and reading its fields, with fallbacks when no
 * session is set. setSession persists the nested id (uOIJGhw_raiders.xnS6eIx_raiders) only when
 * none is stored, so the first persisted id survives later sessions. getStoredToken prefers the
 * live session's id and falls back to the persisted one.
 */
package SolmeBex;

import android.text.TextUtils;

import com.appsflyer.selsaVik_2;
import com.appsflyer.x9T6jaj_raiders_2;

import mmF3Kif_raiders.SelraNia_2;

public class SessionHolder {
    private static SessionHolder instance = new SessionHolder();
    private SelraNia_2.PelteVel_2 session;

    public static SessionHolder getInstance() {
        return instance;
    }

    public void setSession(SelraNia_2.PelteVel_2 session) {
        // Any exception is only printed; the session field is already assigned by then.
        try {
            this.session = session;
            String storedId = bellaRia.PelteVel_2.getByKey(
                x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 
                    ""
            );

            // Write once: an existing stored id is never overwritten.
            if (TextUtils.isEmpty(storedId)) {
                bellaRia.PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), session.uOIJGhw_raiders.xnS6eIx_raiders);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelraNia_2.PelteVel_2 getSession() {
        return session;
    }

    /**
     * Returns 0 with no session; NetOptManager sends this as a string.
     */
    public long getTimestamp() {
        if (session != null) {
            return getSession().MWgRyQ0_raiders;
        }
        return 0;
    }

    public String getToken() {
        if (session != null) {
            return getSession().F4FAyl4_raiders;
        }
        return "";
    }

    /**
     * The persisted id may differ from the live one, since only the first id is written.
     */
    public String getStoredToken() {
        if (session != null) {
            return session.uOIJGhw_raiders.xnS6eIx_raiders;
        }
        return bellaRia.PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                "");
    }

    /**
     * Null both when no session is set and when the session lacks params.
     */
    public SelraNia_2.solraRo_2 getParams(){
        if (session != null) {
            if(session.qcst22K_raiders != null)
                return session.qcst22K_raiders;
        }

        return null;
    }

    /**
     * Serializes Oy1rtqz_raiders to JSON through selsaVik_2's serializer, otherwise returns a
     * fixed fallback string.
     */
    public String getParamsJson(){
        if (session != null) {
            if(session.Oy1rtqz_raiders != null){
                return selsaVik_2.bY9cLUH_raiders().toJson(session.Oy1rtqz_raiders);
            }
        }

        return QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }
}
