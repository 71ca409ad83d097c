/*
 * Contract for handing one ewTnw5k_raiders.TortaRel_2 handler to an implementer.
 */
package prilaNo;

public interface TortaRel_2 {
    void QOEaKen_raiders(ewTnw5k_raiders.TortaRel_2 handler);
}
