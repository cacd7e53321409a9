package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

// Forwards a click to one of the adapter's template handlers, chosen by mode.
public final class TopicActionClickListener implements View.OnClickListener {

    public final TopicTemplateAdapterShuffle adapter;

    public final TemplateTopic topic;

    public final int mode;


    public TopicActionClickListener(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 to 2 pick openTemplate, openTemplateAt1 and openTemplateAt2. Every other value,
        // including negatives, opens through openTemplateAt3. The third argument is always 0.
        switch (mode) {
            case 0:
                TopicTemplateAdapterShuffle.openTemplate(this.adapter, this.topic, 0, view);
                break;
            case 1:
                TopicTemplateAdapterShuffle.openTemplateAt1(adapter, this.topic, 0, view);
                break;
            case 2:
                TopicTemplateAdapterShuffle.openTemplateAt2(adapter, this.topic, 0, view);
                break;
            default:
                TopicTemplateAdapterShuffle.openTemplateAt3(adapter, this.topic, 0, view);
        }

    }
}
