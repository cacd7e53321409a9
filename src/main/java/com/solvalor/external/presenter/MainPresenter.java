/*
 * Coordinates the main screen. A MainController built from the TaskHolder listener does the screen
 * work, and checks for new template topics go straight to MainController's static fetchTopics.
 */
package com.solvalor.external.presenter;

import app.common.core.controller.MainController;

import android.app.Activity;

import callback.ResultCallback;
import callback.TaskCallback;

import app.keepalive.KeepAliveManager;

import view.TaskHolder;

import com.solvalor.external.model.template.TemplateTopic;

import java.util.List;

public class MainPresenter {
    public MainController mainController;
    public static boolean isOpenShareTemplate;

    public MainPresenter(TaskHolder listener) {
        mainController = new MainController(listener);
    }

    public static void checkHasNewTemplate(List<TemplateTopic> topics, ResultCallback callback) {
        MainController.fetchTopics(topics, callback);
    }

    public void convertAndReadProjectOnline(String zipUrl, TaskCallback callback) {
        throw null;
    }

    public void startServiceEsport(Activity activity) {
        KeepAliveManager instance = KeepAliveManager.getInstance();
        instance.setContext(activity);
        // The activity is set as context before the running check and again on the instance
        // fetched for starting, so both calls see it. Nothing is started while the service already
        // runs.
        if (!instance.isServiceRunning()) {
            KeepAliveManager manager = KeepAliveManager.getInstance();
            manager.setContext(activity);
            manager.startKeepAliveService();
        }
    }
}
