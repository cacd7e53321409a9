/*
 * Routes a click on a favourites template item to one of two callbacks on
 * TemplateAdapterFavourites. The model, view holder and clicked view are fixed when the listener
 * is built. The int action picks which callback runs, so one class serves both buttons and each
 * instance always triggers the same callback.
 */
package app.dev.watermark.screen.main.favourites;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateModel;

public final class TemplateFavouriteClickListener implements View.OnClickListener {
    /**
     * Only 0 selects onRemoveFavouriteClick; every other value, such as 1 or -1, falls to
     * onAddFavouriteClick.
     */
    public final int action;
    public final TemplateAdapterFavourites adapter;
    public final TemplateModel model;
    public final TemplateAdapterFavourites.ViewHolder viewHolder;

    public TemplateFavouriteClickListener(TemplateAdapterFavourites adapter, TemplateModel model, TemplateAdapterFavourites.ViewHolder viewHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TemplateAdapterFavourites templateAdapterFavourites = this.adapter;
        TemplateAdapterFavourites.ViewHolder viewHolder = this.viewHolder;
        TemplateModel model = this.model;
        // The action given at construction selects the adapter callback.
        switch (i) {
            case 0:
                templateAdapterFavourites.onRemoveFavouriteClick(model, viewHolder, view);
                return;
            default:
                templateAdapterFavourites.onAddFavouriteClick(model, viewHolder, view);
                return;
        }
    }
}
