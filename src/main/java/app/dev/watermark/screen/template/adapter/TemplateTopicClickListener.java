package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

// Forwards a click to one of the adapter's topic handlers, chosen by mode.
public final class TemplateTopicClickListener implements View.OnClickListener {

    public final TopicTemplateAdapterShuffle adapter;

    public final TemplateTopic topic;

    public final int mode;

    public TemplateTopicClickListener(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 calls clickSeeAll; every other value, including negatives, calls clickSeeAllAlt.
        switch (mode) {
            case 0:
                TopicTemplateAdapterShuffle.clickSeeAll(this.adapter, this.topic, view);
                break;
            default:
                TopicTemplateAdapterShuffle.clickSeeAllAlt(this.adapter, this.topic, view);
        }

    }
}
