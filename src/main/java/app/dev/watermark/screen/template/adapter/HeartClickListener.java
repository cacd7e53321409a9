/*
 * Routes a heart tap to one of eight favourite handlers on a TopicTemplateAdapter, picked by the
 * type code fixed at construction, always passing offset 0 with the captured topic and view
 * holder. Codes pair up by slot, even removing and odd adding: 4/5 act on the first template, 6/7
 * on the second, 0/1 on the third and 2/3 on the fourth.
 */
package app.dev.watermark.screen.template.adapter;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateTopic;

public final class HeartClickListener implements View.OnClickListener {
    public final int type;
    public final TopicTemplateAdapter adapter;
    public final TemplateTopic topic;
    public final TopicTemplateAdapter.ViewHolder holder;

    public HeartClickListener(TopicTemplateAdapter topicTemplateAdapter, TemplateTopic templateTopic, TopicTemplateAdapter.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = topicTemplateAdapter;
        this.topic = templateTopic;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.removeFavouriteThird(this.topic, 0, this.holder, view);
                return;
            case 1:
                this.adapter.addFavouriteThird(this.topic, 0, this.holder, view);
                return;
            case 2:
                this.adapter.removeFavouriteFourth(this.topic, 0, this.holder, view);
                return;
            case 3:
                this.adapter.addFavouriteFourth(this.topic, 0, this.holder, view);
                return;
            case 4:
                this.adapter.removeFavouriteFirst(this.topic, 0, this.holder, view);
                return;
            case 5:
                this.adapter.addFavouriteFirst(this.topic, 0, this.holder, view);
                return;
            case 6:
                this.adapter.removeFavouriteSecond(this.topic, 0, this.holder, view);
                return;
            // Code 7 and any code outside 0 to 6 add the second template as a favourite.
            default:
                this.adapter.addFavouriteSecond(this.topic, 0, this.holder, view);
                return;
        }
    }
}
