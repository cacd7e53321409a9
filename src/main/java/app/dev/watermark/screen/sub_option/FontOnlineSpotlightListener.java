/*
 * Fills a spotlight target's title and content with the font-online texts once the target starts.
 * onStarted does not set them directly: it posts a MixedTaskRunnable of kind 0 to the fragment's
 * handlerDelay, whose run casts back to this listener and calls setSpotlightTexts. That method
 * writes both strings from the fragment's resources, and onEnded does nothing.
 */
package app.dev.watermark.screen.sub_option;

import android.os.Handler;
import android.widget.TextView;

import app.dev.watermark.R;

import com.takusemba.spotlight.OnTargetListener;

class FontOnlineSpotlightListener implements OnTargetListener {
    final OptionFragment fragment;
    final TextView tvTitle;
    final TextView tvContent;

    public FontOnlineSpotlightListener(OptionFragment fragment, TextView tvTitle, TextView tvContent) {
        this.fragment = fragment;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public static void setSpotlightTexts(FontOnlineSpotlightListener listener, TextView title, TextView content) {
        listener.showFontOnlineTexts(title, content);
    }

    private void showFontOnlineTexts(TextView title, TextView content) {
        // Fragment.getString needs the fragment attached to a context at the moment the posted
        // task runs.
        title.setText(this.fragment.getString(R.string.font_online));
        content.setText(this.fragment.getString(R.string.explain_target_font_online));
    }

    @Override
    public void onStarted() {
        Handler handler = this.fragment.handlerDelay;
        TextView textView = this.tvTitle;
        TextView textView2 = this.tvContent;
        handler.post(new MixedTaskRunnable(this, textView, textView2, 0));
    }

    @Override
    public void onEnded() {

    }
}
