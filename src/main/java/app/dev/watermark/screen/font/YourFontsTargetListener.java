/*
 * Fills the tutorial overlay for the third step, anchored on the tab holding YourFontsFragment.
 * The fragment is used only for getString, so it must still be attached when the posted update
 * runs. The TextViews are shared with the other steps.
 */
package app.dev.watermark.screen.font;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.dev.watermark.R;

import com.takusemba.spotlight.OnTargetListener;

/**
 * Tutorial step for the third tab. When onStarted runs, it writes this step's title and
 * explanation into the overlay the steps share.
 */
class YourFontsTargetListener implements OnTargetListener {
    final FontsFragment fragment;
    final TextView tvContent;
    final TextView tvTitle;

    public YourFontsTargetListener(FontsFragment fragment, TextView tvTitle, TextView tvContent) {
        this.fragment = fragment;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    public void onStarted() {
        Handler handler = new Handler(Looper.getMainLooper());
        final TextView title = this.tvTitle;
        final TextView content = this.tvContent;
        // The text is posted rather than set inline, so the change happens on the main thread once
        // the current message is done.
        handler.post(() -> showTexts(title, content));
    }

    void showTexts(TextView title, TextView content) {
        title.setText(this.fragment.getString(R.string.defaults_fonts));
        content.setText(this.fragment.getString(R.string.explain_target_your_fonts));
    }

    @Override
    public void onEnded() {
    }
}
