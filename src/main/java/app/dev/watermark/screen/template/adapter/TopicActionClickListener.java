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
        // Modes 0 to 2 open the first three slots. Every other value,
        // including negatives, opens the fourth. The third argument is always 0.
        switch (mode) {
            case 0:
                TopicTemplateAdapterShuffle.clickTemplateFirst(this.adapter, this.topic, 0, view);
                break;
            case 1:
                TopicTemplateAdapterShuffle.clickTemplateSecond(adapter, this.topic, 0, view);
                break;
            case 2:
                TopicTemplateAdapterShuffle.clickTemplateThird(adapter, this.topic, 0, view);
                break;
            default:
                TopicTemplateAdapterShuffle.clickTemplateFourth(adapter, this.topic, 0, view);
        }

    }
}
