/*
 * Holds a TaskHostHandle built from the logo task listener. convertAndReadProjectOnline takes a
 * project path and a callback, and does nothing while RemoteConfig is disabled.
 */
package com.solvalor.external.presenter;

import app.config.RemoteConfig;
import app.common.core.controller.TaskHostHandle;

import callback.TaskCallback;

import view.LogoTaskListener;

public class TemplateLogoPresenter {
    public TaskHostHandle controller;

    public TemplateLogoPresenter(LogoTaskListener activity) {
        this.controller = new TaskHostHandle(activity);
    }

    public void convertAndReadProjectOnline(String projectPath, TaskCallback callbackTemplate) {
        if (RemoteConfig.isEnabled()) {
            throw null;
        }
    }
}
