/*
 * Callback interface that hands a single string result to onResult.
 */
package callback;

public interface ResultListener {
    void onResult(String result);
}
