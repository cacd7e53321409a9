/*
 * Forwards a click on a favourites topic to one of two see-all callbacks on
 * TopicTemplateAdapterFavourites, with the topic fixed when the listener is built and the clicked
 * view passed through.
 */
package app.dev.watermark.screen.main.favourites;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicFavouriteClickListener implements View.OnClickListener {
    /**
     * 0 selects onSeeAllClickAction; every other value selects onSeeAllRowClickAction, so this one
     * class can back two different views of the same topic.
     */
    public final int action;
    public final TopicTemplateAdapterFavourites adapter;
    public final TemplateTopic topic;

    public TopicFavouriteClickListener(TopicTemplateAdapterFavourites adapter, TemplateTopic topic, int action) {
        this.action = action;
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TemplateTopic templateTopic = this.topic;
        TopicTemplateAdapterFavourites topicTemplateAdapterFavourites = this.adapter;
        // The action given at construction selects the adapter callback.
        switch (i) {
            case 0:
                topicTemplateAdapterFavourites.onSeeAllClickAction(templateTopic, view);
                return;
            default:
                topicTemplateAdapterFavourites.onSeeAllRowClickAction(templateTopic, view);
                return;
        }
    }
}
