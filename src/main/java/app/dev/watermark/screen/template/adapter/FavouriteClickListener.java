/*
 * Forwards a click to one of two see-all handlers on a TopicTemplateAdapter for the topic captured
 * at construction, chosen by the type code: 0 calls seeAllTopic and every other value calls
 * seeAllTopicAlt.
 */
package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class FavouriteClickListener implements View.OnClickListener {
    public final int type;
    public final TopicTemplateAdapter adapter;
    public final TemplateTopic topic;

    public FavouriteClickListener(TopicTemplateAdapter topicTemplateAdapter, TemplateTopic templateTopic, int type) {
        this.type = type;
        this.adapter = topicTemplateAdapter;
        this.topic = templateTopic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.seeAllTopic(this.topic, view);
                return;
            // Any code other than 0, negatives included, lands here.
            default:
                this.adapter.seeAllTopicAlt(this.topic, view);
                return;
        }
    }
}
