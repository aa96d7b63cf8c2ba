/*
 * Receives a request's failure code, its boolean success result and its completion.
 */
package app.network.api;

public interface ApiCallback {

    void onFailure(String code);

    void onSuccess(boolean data);

    void onComplete();
}
