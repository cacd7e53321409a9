package background;

import android.graphics.Bitmap;

import app.dev.watermark.network.api.DataCallback;

/**
 * Hands the result of one background removal on to the listener that asked for it.
 */
public final class RemoveBackgroundCallback implements DataCallback<Bitmap> {
    public final DataCallback listener;

    public RemoveBackgroundCallback(DataCallback listener, String path) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        listener.onSuccess(bitmap);
    }

    @Override
    public void onFail(String err) {
        listener.onFail(err);
    }
}
