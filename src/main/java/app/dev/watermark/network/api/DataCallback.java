/*
 * Delivers an asynchronous result or an error message to the caller.
 */
package app.dev.watermark.network.api;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onFail(String err);
}
