/*
 * Sends a click on a template slot to TopicTemplateAdapterSuggested. It picks one of four per-slot
 * template handlers by the mode fixed at construction, and passes the topic, the constant 0 and
 * the clicked view.
 */
package app.dev.watermark.screen.share.suggested;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicOptionClickListener implements View.OnClickListener {

    // Selects which adapter handler runs on click
    public final int mode;

    public final TopicTemplateAdapterSuggested adapter;

    public final TemplateTopic topic;

    public TopicOptionClickListener(TopicTemplateAdapterSuggested topicTemplateAdapterSuggested, TemplateTopic templateTopic, int mode) {
        this.mode = mode;
        this.adapter = topicTemplateAdapterSuggested;
        this.topic = templateTopic;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals first, and each branch reads only those copies.
        int mode = this.mode;
        TopicTemplateAdapterSuggested topicTemplateAdapterSuggested = this.adapter;
        TemplateTopic templateTopic = this.topic;
        switch (mode) {
            case 0:
                // Mode n calls the handler for slot n, so mode 2 reaches onTemplateClickSlot2.
                topicTemplateAdapterSuggested.onTemplateClickSlot0(templateTopic, 0, view);
                return;
            case 1:
                topicTemplateAdapterSuggested.onTemplateClickSlot1(templateTopic, 0, view);
                return;
            case 2:
                topicTemplateAdapterSuggested.onTemplateClickSlot2(templateTopic, 0, view);
                return;
            // Mode 3 and any unmatched value, negative or larger, reach onTemplateClickSlot3.
            default:
                topicTemplateAdapterSuggested.onTemplateClickSlot3(templateTopic, 0, view);
                return;
        }
    }
}
