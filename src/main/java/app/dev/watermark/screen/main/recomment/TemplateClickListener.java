/*
 * Routes a click on a template view to one of four handlers on the adapter, picked by the action
 * code fixed at construction. Codes 0, 1 and 2 pick the first three handlers, and every other
 * value, including 3 or a negative code, goes to templateClickFourth. Each call passes the stored
 * topic, the constant 4 and the clicked view.
 */
package app.dev.watermark.screen.main.recomment;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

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
        switch (this.action) {
            case 0:
                this.adapter.templateClickFirst(this.topic, 4, view);
                return;
            case 1:
                this.adapter.templateClickSecond(this.topic, 4, view);
                return;
            case 2:
                this.adapter.templateClickThird(this.topic, 4, view);
                return;
            default:
                this.adapter.templateClickFourth(this.topic, 4, view);
                return;
        }
    }
}
