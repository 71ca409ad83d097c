/*
 * Callback contract that receives a PelteVel_2 source along with a JSON payload.
 */
package prilaNo;

import org.json.JSONObject;

public interface QOEaKen_raiders_2 {
    void QOEaKen_raiders(PelteVel_2 source, JSONObject jSONObject);
}
