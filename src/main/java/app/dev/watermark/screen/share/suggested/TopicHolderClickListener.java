/*
 * Sends a click to one of eight favourite or unfavourite handlers on
 * TopicTemplateAdapterSuggested, passing the topic, the row's ViewHolder and the clicked view.
 * Modes come in pairs per slot. An even mode calls the unfavourite handler for slot mode/2, and an
 * odd mode calls the favourite handler for that slot, so mode 5 reaches favouriteSlot2.
 */
package app.dev.watermark.screen.share.suggested;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicHolderClickListener implements View.OnClickListener {

    // Selects which adapter handler runs on click
    public final int mode;

    public final TopicTemplateAdapterSuggested adapter;

    public final TemplateTopic topic;

    /**
     * Passed unchanged to whichever handler runs, so the handler gets the row that holds the
     * clicked view.
     */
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
                // Every branch passes the constant 0 as the second argument, whatever the mode.
                this.adapter.unfavouriteSlot0(this.topic, 0, this.holder, view);
                return;
            case 1:
                this.adapter.favouriteSlot0(this.topic, 0, this.holder, view);
                return;
            case 2:
                this.adapter.unfavouriteSlot1(this.topic, 0, this.holder, view);
                return;
            case 3:
                this.adapter.favouriteSlot1(this.topic, 0, this.holder, view);
                return;
            case 4:
                this.adapter.unfavouriteSlot2(this.topic, 0, this.holder, view);
                return;
            case 5:
                this.adapter.favouriteSlot2(this.topic, 0, this.holder, view);
                return;
            case 6:
                this.adapter.unfavouriteSlot3(this.topic, 0, this.holder, view);
                return;
            // Mode 7 and any value outside 0 to 6, negatives included, land here in
            // favouriteSlot3.
            default:
                this.adapter.favouriteSlot3(this.topic, 0, this.holder, view);
                return;
        }
    }
}
