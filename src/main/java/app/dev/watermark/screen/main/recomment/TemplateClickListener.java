package app.dev.watermark.screen.main.recomment;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

/**
 * Four template click actions share this one listener class, selected by the action code.
 */
public final class TemplateClickListener implements View.OnClickListener {
    public final int action;
    public final TopicTemplateAdapterRecomment adapter;
    public final TemplateTopic topic;

    public TemplateClickListener(TopicTemplateAdapterRecomment topicTemplateAdapterRecomment, TemplateTopic templateTopic, int i) {
        this.action = i;
        this.adapter = topicTemplateAdapterRecomment;
        this.topic = templateTopic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0, 1 and 2 map to their own handler. Every other value, negative ones included,
        // runs templateClickFourth.
        switch (this.action) {
            case 0:
                TopicTemplateAdapterRecomment.templateClickFirst(this.adapter, this.topic, 4, view);
                return;
            case 1:
                TopicTemplateAdapterRecomment.templateClickSecond(this.adapter, this.topic, 4, view);
                return;
            case 2:
                TopicTemplateAdapterRecomment.templateClickThird(this.adapter, this.topic, 4, view);
                return;
            default:
                TopicTemplateAdapterRecomment.templateClickFourth(this.adapter, this.topic, 4, view);
                return;
        }
    }
}
