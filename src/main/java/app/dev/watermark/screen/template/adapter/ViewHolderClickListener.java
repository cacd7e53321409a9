package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

// Forwards a click to one of the adapter's favourite handlers, chosen by mode.
public final class ViewHolderClickListener implements View.OnClickListener {

    public final TopicTemplateAdapterShuffle adapter;

    public final TopicTemplateAdapterShuffle.ViewHolder viewHolder;

    public final TemplateTopic topic;

    public final int mode;

    public ViewHolderClickListener(
            TopicTemplateAdapterShuffle adapter, TemplateTopic topic, TopicTemplateAdapterShuffle.ViewHolder viewHolder, int mode
    ) {
        this.mode = mode;
        this.adapter = adapter;
        this.topic = topic;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Even modes remove a favourite and odd modes add one, in handler order 2, 3, 0, 1. Any
        // mode above 6, or below 0, falls through to addFavouriteAt1.
        switch (mode) {
            case 0:
                // Every handler gets 0 as its third argument whatever the mode; the view holder is
                // passed through unchanged.
                TopicTemplateAdapterShuffle.removeFavouriteAt2(adapter, topic, 0, viewHolder, view);
                break;
            case 1:
                TopicTemplateAdapterShuffle.addFavouriteAt2(adapter, topic, 0, viewHolder, view);
                break;
            case 2:
                TopicTemplateAdapterShuffle.removeFavouriteAt3(adapter, topic, 0, viewHolder, view);
                break;
            case 3:
                TopicTemplateAdapterShuffle.addFavouriteAt3(adapter, topic, 0, viewHolder, view);
                break;
            case 4:
                TopicTemplateAdapterShuffle.removeFavouriteAt0(adapter, topic, 0, viewHolder, view);
                break;
            case 5:
                TopicTemplateAdapterShuffle.addFavouriteAt0(adapter, topic, 0, viewHolder, view);
                break;
            case 6:
                TopicTemplateAdapterShuffle.removeFavouriteAt1(adapter, topic, 0, viewHolder, view);
                break;
            default:
                TopicTemplateAdapterShuffle.addFavouriteAt1(adapter, topic, 0, viewHolder, view);
        }

    }
}
