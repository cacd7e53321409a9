/*
 * Sends a click to one of two "see all" handlers on TopicTemplateAdapterSuggested, passing the
 * topic and the clicked view. The mode, fixed at construction, picks the handler, so one listener
 * class serves two buttons.
 */
package app.dev.watermark.screen.share.suggested;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicClickListener implements View.OnClickListener {

    // Selects which adapter handler runs on click
    public final int mode;

    public final TopicTemplateAdapterSuggested adapter;

    public final TemplateTopic topic;

    public TopicClickListener(TopicTemplateAdapterSuggested topicTemplateAdapterSuggested, TemplateTopic templateTopic, int mode) {
        this.mode = mode;
        this.adapter = topicTemplateAdapterSuggested;
        this.topic = templateTopic;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.onSeeAllFirstClick(this.topic, view);
                return;
            // Any mode other than 0, not only 1, ends up here in onSeeAllSecondClick.
            default:
                this.adapter.onSeeAllSecondClick(this.topic, view);
                return;
        }
    }
}
