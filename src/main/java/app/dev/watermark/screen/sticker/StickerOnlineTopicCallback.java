/*
 * Receives the result of StickerFragment's online topic request and switches the fragment's
 * loading views. On success it logs an event, passes the response to addDataFromOnline on the
 * calling thread and posts hiding of the bottom bar. On failure, or when the response has no topic
 * list, it posts hiding of the loading view and showing of the no-connection view. Every view
 * change goes through the fragment's main-looper handler.
 */
package app.dev.watermark.screen.sticker;

import android.view.View;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.data.remote.sticker.StickerResponse;
import app.dev.watermark.network.api.DataCallback;

class StickerOnlineTopicCallback implements DataCallback<StickerResponse> {
    final StickerFragment fragment;

    public StickerOnlineTopicCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String message) {
        o4_2.logEvent(this.fragment.mFirebaseAnalytics, "scr_load_stickers_online_fail");
        this.fragment.handler.post(() -> runOnFail());
    }

    @Override
    public void onSuccess(StickerResponse stickerResponse) {
        // A null response or topic list is treated as a failure and shows the no-connection view.
        if (stickerResponse == null || stickerResponse.stickerTopicList == null) {
            this.fragment.handler.post(() -> runOnFail());
            return;
        }

        o4_2.logEvent(this.fragment.mFirebaseAnalytics, "scr_load_stickers_online_success");
        // addDataFromOnline posts its page insertion before the post below, so new pages are added
        // before the bottom bar is hidden.
        this.fragment.addDataFromOnline(stickerResponse);
        this.fragment.handler.post(() -> runOnSuccess());
    }

    void runOnFail() {
        this.fragment.llLoading.setVisibility(View.GONE);
        this.fragment.llNoConnection.setVisibility(View.VISIBLE);
    }

    void runOnSuccess() {
        this.fragment.llBottom.setVisibility(View.GONE);
    }
}
