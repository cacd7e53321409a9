/*
 * Takes PixaApi search results for a PixabayFragment and applies them on the UI thread. onSuccess
 * and onFail wrap the outcome in a MainThreadRunnable posted through the fragment's activity, and
 * that runnable calls dispatchSuccess or dispatchFail. Both outcomes restore the search button and
 * hide both progress views. It reads and writes the fragment's package-visible fields directly.
 */
package app.dev.watermark.screen.pixa;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.network.api.DataCallback;

import java.util.List;

class PixabaySearchCallback implements DataCallback<List<PixaModel>> {
    final PixabayFragment fragment;

    public PixabaySearchCallback(final PixabayFragment fragment) {
        this.fragment = fragment;
    }

    // Entry points for MainThreadRunnable.
    public static void dispatchFail(PixabaySearchCallback callback, String msg) {
        callback.showError(msg);
    }

    public static void dispatchSuccess(PixabaySearchCallback callback, List<PixaModel> list) {
        callback.showResults(list);
    }

    private void showError(String msg) {
        this.fragment.btnSearch.setVisibility(android.view.View.VISIBLE);
        this.fragment.progress.setVisibility(android.view.View.INVISIBLE);
        this.fragment.progressLoadMore.setVisibility(android.view.View.INVISIBLE);
        // Only a toast is shown; page, the adapter and the empty-state view are left as they were.
        Toast.makeText(this.fragment.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void showResults(List<PixaModel> list) {
        // Incremented on every success, including an empty page, so the next load-more asks for
        // the following page.
        this.fragment.page++;
        this.fragment.btnSearch.setVisibility(android.view.View.VISIBLE);
        this.fragment.progress.setVisibility(android.view.View.INVISIBLE);
        this.fragment.progressLoadMore.setVisibility(android.view.View.INVISIBLE);
        // Load-more appends only non-empty pages. A new search scrolls to the top and replaces the
        // list, even with an empty one.
        if (this.fragment.isloadMore) {
            if (list.size() > 0) {
                this.fragment.pixaAdapter.addAll(list);
            }
        } else {
            this.fragment.rePixa.scrollToPosition(0);
            this.fragment.pixaAdapter.setData(list);
        }
        // The empty-state view depends on the adapter's total count. A search with no hits shows
        // it, while an empty load-more page keeps the earlier items and leaves it hidden.
        if (this.fragment.pixaAdapter.getItemCount() == 0) {
            this.fragment.lottie.setVisibility(android.view.View.VISIBLE);
        } else {
            this.fragment.lottie.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public void onFail(final String msg) {
        Activity activity = this.fragment.getActivity();
        // Nothing is posted once the fragment has no activity, and the result is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MainThreadRunnable(this, msg, 1));
    }

    @Override
    public void onSuccess(@NonNull final List<PixaModel> object) {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MainThreadRunnable(this, object, 0));
    }
}
