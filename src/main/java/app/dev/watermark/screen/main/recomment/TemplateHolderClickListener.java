/*
 * Forwards a click to one of the adapter's add-favourite or remove-favourite handlers. Each call
 * passes the stored topic, the constant 4, the stored row holder and the clicked view.
 */
package app.dev.watermark.screen.main.recomment;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

/**
 * Eight click actions share this one listener class. The action code chosen at construction
 * decides which adapter method runs.
 */
public final class TemplateHolderClickListener implements View.OnClickListener {
    public final int action;
    public final TopicTemplateAdapterRecomment adapter;
    public final TemplateTopic topic;
    /**
     * Row holder that every handler gets next to the clicked view, kept from construction for the
     * listener's whole life.
     */
    public final TopicTemplateAdapterRecomment.ViewHolder holder;

    public TemplateHolderClickListener(TopicTemplateAdapterRecomment topicTemplateAdapterRecomment, TemplateTopic templateTopic, TopicTemplateAdapterRecomment.ViewHolder viewHolder, int i) {
        this.action = i;
        this.adapter = topicTemplateAdapterRecomment;
        this.topic = templateTopic;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Even codes remove and odd codes add. The pairs 0 and 1, 2 and 3, 4 and 5, and 6 and 7
        // serve the third, fourth, first and second slot, in that order. Code 7 has no case of its
        // own and reaches addFavouriteSecond through the default branch, and so does any value
        // outside 0 to 6.
        switch (this.action) {
            case 0:
                this.adapter.removeFavouriteThird(this.topic, 4, this.holder, view);
                return;
            case 1:
                this.adapter.addFavouriteThird(this.topic, 4, this.holder, view);
                return;
            case 2:
                this.adapter.removeFavouriteFourth(this.topic, 4, this.holder, view);
                return;
            case 3:
                this.adapter.addFavouriteFourth(this.topic, 4, this.holder, view);
                return;
            case 4:
                this.adapter.removeFavouriteFirst(this.topic, 4, this.holder, view);
                return;
            case 5:
                this.adapter.addFavouriteFirst(this.topic, 4, this.holder, view);
                return;
            case 6:
                this.adapter.removeFavouriteSecond(this.topic, 4, this.holder, view);
                return;
            default:
                this.adapter.addFavouriteSecond(this.topic, 4, this.holder, view);
                return;
        }
    }
}
