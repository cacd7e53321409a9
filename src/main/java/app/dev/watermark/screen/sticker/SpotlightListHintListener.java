/*
 * Writes the list-category hint into the tutorial overlay's title and content views when the
 * spotlight moves onto the category button in StickerFragment's tour. The change is posted through
 * a main-looper handler so it runs on the UI thread. Both listeners write to the same two views,
 * so each target's start replaces the previous target's text.
 */
package app.dev.watermark.screen.sticker;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.dev.watermark.R;

import com.takusemba.spotlight.OnTargetListener;

class SpotlightListHintListener implements OnTargetListener {
    final StickerFragment fragment;
    final TextView tvTitle;
    final TextView tvContent;

    public SpotlightListHintListener(StickerFragment fragment, TextView tvTitle, TextView tvContent) {
        this.fragment = fragment;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    public void onStarted() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showListHint(this.tvTitle, this.tvContent));
    }

    @Override
    public void onEnded() {
    }

    void showListHint(TextView textView, TextView textView2) {
        textView.setText(fragment.getString(R.string.list_category));
        textView2.setText(fragment.getString(R.string.explain_list_category));
    }
}
