/*
 * Callback receiving the raw install referrer after it has been handled.
 */
package GarneRex;

public interface ReferrerListener {
    void onReferrerReceived(String referrerUrl);
}
