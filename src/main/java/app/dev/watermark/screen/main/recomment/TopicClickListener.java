/*
 * Forwards a click on a topic row's see-all text or image to the adapter. The index fixed at
 * construction selects the handler, and the topic bound with it is passed along with the clicked
 * view.
 */
package app.dev.watermark.screen.main.recomment;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicClickListener implements View.OnClickListener {
    public final TemplateTopic topic;
    public final TopicTemplateAdapterRecomment adapter;
    public final int index;

    public TopicClickListener(TopicTemplateAdapterRecomment topicTemplateAdapter, TemplateTopic topicTemplate, int i) {
        this.index = i;
        this.adapter = topicTemplateAdapter;
        this.topic = topicTemplate;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        TemplateTopic templateTopic = this.topic;
        TopicTemplateAdapterRecomment topicTemplateAdapter = this.adapter;
        // Index 0 is the "see all" text, any other index the "see all" image.
        switch (i) {
            case 0:
                // Both handlers call the same onSeeAll callback with this topic, so the index
                // changes only which adapter method runs.
                topicTemplateAdapter.handleSeeAllClick(templateTopic, view);
                break;
            default:
                topicTemplateAdapter.handleSeeAllImageClick(templateTopic, view);
                break;
        }
    }
}
