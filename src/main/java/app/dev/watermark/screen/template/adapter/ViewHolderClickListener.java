/*
 * Holds one adapter, topic and view holder and passes them unchanged to a
 * TopicTemplateAdapterShuffle favourite handler. The handler is picked by the int mode given at
 * construction. Each call also passes a constant index 0 and the clicked view. The listener keeps
 * no state of its own, so what a click changes is decided only by the static handler it reaches.
 */
package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

// Forwards a click to one of the adapter's favourite handlers, chosen by mode.
public final class ViewHolderClickListener implements View.OnClickListener {

    public final TopicTemplateAdapterShuffle adapter;

    public final TopicTemplateAdapterShuffle.ViewHolder viewHolder;

    public final TemplateTopic topic;

    /**
     * Fixed for the life of the listener, so a given instance always reaches the same handler. For
     * example, mode 1 always adds to the third slot. Switching a row between add and remove
     * therefore needs a new listener with the other mode.
     */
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
        // Even modes remove a favourite and odd modes add one, in slot order third, fourth, first,
        // second. Any mode above 6, or below 0, falls through to addFavouriteSecond.
        switch (mode) {
            case 0:
                TopicTemplateAdapterShuffle.removeFavouriteThird(adapter, topic, 0, viewHolder, view);
                break;
            case 1:
                TopicTemplateAdapterShuffle.addFavouriteThird(adapter, topic, 0, viewHolder, view);
                break;
            case 2:
                TopicTemplateAdapterShuffle.removeFavouriteFourth(adapter, topic, 0, viewHolder, view);
                break;
            case 3:
                TopicTemplateAdapterShuffle.addFavouriteFourth(adapter, topic, 0, viewHolder, view);
                break;
            case 4:
                TopicTemplateAdapterShuffle.removeFavouriteFirst(adapter, topic, 0, viewHolder, view);
                break;
            case 5:
                TopicTemplateAdapterShuffle.addFavouriteFirst(adapter, topic, 0, viewHolder, view);
                break;
            case 6:
                TopicTemplateAdapterShuffle.removeFavouriteSecond(adapter, topic, 0, viewHolder, view);
                break;
            default:
                TopicTemplateAdapterShuffle.addFavouriteSecond(adapter, topic, 0, viewHolder, view);
        }

    }
}
