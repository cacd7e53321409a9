package app.dev.watermark.screen.share.suggested;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

/**
 * Forwards a click to one of eight static adapter handlers, passing the captured adapter, topic
 * and view holder along with the clicked view.
 */
public final class TopicHolderClickListener implements View.OnClickListener {

    // Selects which adapter handler runs on click
    public final int mode;

    public final TopicTemplateAdapterSuggested adapter;

    public final TemplateTopic topic;

    public final TopicTemplateAdapterSuggested.ViewHolder holder;

    public TopicHolderClickListener(TopicTemplateAdapterSuggested topicTemplateAdapterSuggested, TemplateTopic templateTopic, TopicTemplateAdapterSuggested.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.adapter = topicTemplateAdapterSuggested;
        this.topic = templateTopic;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Every handler receives a constant 0 as its int argument, whatever the mode.
                TopicTemplateAdapterSuggested.onFirstHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            case 1:
                TopicTemplateAdapterSuggested.onSecondHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            case 2:
                TopicTemplateAdapterSuggested.onThirdHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            case 3:
                TopicTemplateAdapterSuggested.onFourthHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            case 4:
                TopicTemplateAdapterSuggested.onFifthHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            case 5:
                TopicTemplateAdapterSuggested.onSixthHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            case 6:
                TopicTemplateAdapterSuggested.onSeventhHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
            // Modes 0 to 6 each have their own handler. 7 and any out-of-range value, negatives
            // included, land on the eighth, so no click is dropped.
            default:
                TopicTemplateAdapterSuggested.onEighthHolderClick(this.adapter, this.topic, 0, this.holder, view);
                return;
        }
    }
}
