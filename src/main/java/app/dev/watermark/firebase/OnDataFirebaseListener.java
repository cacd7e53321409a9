/*
 * Callback pair for asynchronous Firebase work: a result, or a failure message.
 */
package app.dev.watermark.firebase;

public interface OnDataFirebaseListener<T> {
    void onReceiver(T data);
    void onFail(String  msg);
}
