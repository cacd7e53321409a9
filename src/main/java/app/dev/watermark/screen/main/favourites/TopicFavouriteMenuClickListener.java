/*
 * Forwards a click on one of a topic's four template tiles to the matching
 * TopicTemplateAdapterFavourites callback. The topic is fixed when the listener is built, the
 * clicked view is passed through, and a constant 0 is sent as the second argument.
 */
package app.dev.watermark.screen.main.favourites;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicFavouriteMenuClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the first, second and third tile callbacks; any other value, such as 3 or
     * -1, falls to the fourth.
     */
    public final int action;
    public final TopicTemplateAdapterFavourites adapter;
    public final TemplateTopic topic;

    public TopicFavouriteMenuClickListener(TopicTemplateAdapterFavourites adapter, TemplateTopic topic, int action) {
        this.action = action;
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TopicTemplateAdapterFavourites topicTemplateAdapterFavourites = this.adapter;
        TemplateTopic templateTopic = this.topic;
        // The action given at construction selects the adapter callback.
        switch (i) {
            case 0:
                topicTemplateAdapterFavourites.onFirstTemplateClickAction(templateTopic, 0, view);
                return;
            case 1:
                topicTemplateAdapterFavourites.onSecondTemplateClickAction(templateTopic, 0, view);
                return;
            case 2:
                topicTemplateAdapterFavourites.onThirdTemplateClickAction(templateTopic, 0, view);
                return;
            default:
                topicTemplateAdapterFavourites.onFourthTemplateClickAction(templateTopic, 0, view);
                return;
        }
    }
}
