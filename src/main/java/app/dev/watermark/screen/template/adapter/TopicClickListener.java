/*
 * Opens one of the four template slots of the captured topic by calling a clickTemplate handler on
 * a TopicTemplateAdapter, chosen by the type code: 0 first, 1 second, 2 third, and 3 or any other
 * value fourth. The offset argument is always 0, so the handler alone decides which slot is meant.
 */
package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicClickListener implements View.OnClickListener {
    public final int type;
    public final TopicTemplateAdapter adapter;
    public final TemplateTopic topic;

    public TopicClickListener(TopicTemplateAdapter topicTemplateAdapter, TemplateTopic templateTopic, int type) {
        this.type = type;
        this.adapter = topicTemplateAdapter;
        this.topic = templateTopic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.clickTemplateFirst(this.topic, 0, view);
                return;
            case 1:
                this.adapter.clickTemplateSecond(this.topic, 0, view);
                return;
            case 2:
                this.adapter.clickTemplateThird(this.topic, 0, view);
                return;
            default:
                this.adapter.clickTemplateFourth(this.topic, 0, view);
                return;
        }
    }
}
