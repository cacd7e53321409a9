/*
 * Sends clicks on a topic row's favourite buttons to TopicTemplateAdapterFavourites, with the
 * topic, view holder and clicked view fixed when the listener is built. The int action encodes
 * both which of four slots was clicked and whether to delete or add, so one class serves eight
 * buttons. Each of the eight callbacks receives a constant 0 as its second argument.
 */
package app.dev.watermark.screen.main.favourites;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class TopicFavouriteActionClickListener implements View.OnClickListener {
    /**
     * Even codes 0, 2, 4 and 6 delete from the first to fourth slot. Odd codes 1, 3 and 5 add to
     * the first to third slot, and any other value, such as 7 or -1, adds to the fourth.
     */
    public final int action;
    public final TopicTemplateAdapterFavourites adapter;
    public final TemplateTopic topic;
    public final TopicTemplateAdapterFavourites.ViewHolder viewHolder;

    public TopicFavouriteActionClickListener(TopicTemplateAdapterFavourites adapter, TemplateTopic topic, TopicTemplateAdapterFavourites.ViewHolder viewHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.topic = topic;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TemplateTopic templateTopic = this.topic;
        TopicTemplateAdapterFavourites topicTemplateAdapterFavourites = this.adapter;
        TopicTemplateAdapterFavourites.ViewHolder viewHolder = this.viewHolder;
        // The action given at construction selects the adapter callback.
        switch (i) {
            case 0:
                topicTemplateAdapterFavourites.deleteFirstFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            case 1:
                topicTemplateAdapterFavourites.addFirstFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            case 2:
                topicTemplateAdapterFavourites.deleteSecondFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            case 3:
                topicTemplateAdapterFavourites.addSecondFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            case 4:
                topicTemplateAdapterFavourites.deleteThirdFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            case 5:
                topicTemplateAdapterFavourites.addThirdFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            case 6:
                topicTemplateAdapterFavourites.deleteFourthFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
            // The default covers 7 and also any unexpected code, so an out-of-range action never
            // throws; it adds to the fourth slot instead.
            default:
                topicTemplateAdapterFavourites.addFourthFavouriteAction(templateTopic, 0, viewHolder, view);
                return;
        }
    }
}
