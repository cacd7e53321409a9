/*
 * Loads esport templates and turns a chosen one into a sticker, delegating both to the one
 * TemplateDownloader each presenter creates. getEsportTemplate resets the downloader's page to 0
 * before loading, so every call starts from the first page. The loader reports through a
 * TemplateListCallback holding both the downloader and the caller's listener. When RemoteConfig is
 * disabled, only the page reset happens. The static helpers read ProjectRegistry.items, a static
 * list shared by every presenter.
 */
package com.solvalor.external.presenter;

import java.util.Objects;
import app.config.RemoteConfig;
import app.template.TemplateDownloader;
import app.template.TemplateListCallback;
import app.net.esport.EsportTemplateLoader;

import android.app.Activity;


import recycler.RecyclerAdapterBase;
import adapter.RecyclerItem;

import callback.ResultCallback;

import app.preview.ProjectRegistry;

public class EsportPresenter {
    public TemplateDownloader esportController;

    public EsportPresenter() {
        esportController = new TemplateDownloader();
    }

    public void getEsportTemplate(ResultCallback listener) {
        TemplateDownloader esportController = this.esportController;
        esportController.page = 0;
        if (RemoteConfig.isEnabled()) {
            new EsportTemplateLoader().load(new TemplateListCallback(esportController, listener));
        }
    }

    public static boolean containsKey(String key) {
        return ProjectRegistry.items.contains(key);
    }

    public static void addTask(RecyclerItem RecyclerItem) {}

    public void renderEsportTemplate(Activity mActivity, String imageViewMirror, String model, String modelPre, RecyclerAdapterBase adapter) {
        esportController.convertImageToSticker(mActivity, imageViewMirror, model, modelPre, adapter);
    }

    public static void update(String key, RecyclerAdapterBase adapter) {
        if (ProjectRegistry.items.size() > 0) {
            Objects.requireNonNull(ProjectRegistry.items.get(0));
            throw null;
        }
    }
}
