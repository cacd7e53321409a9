/*
 * Backs the project editing screen by building a DownloadHolder from the given TaskHandle and
 * exposing it as the public controller field. readProject and saveProject take the eraser image
 * view, the add-image button, and listeners or a callback. Both act only when
 * RemoteConfig.isEnabled() returns true, and return without touching any argument while the flag
 * is off.
 */
package com.solvalor.external.presenter;

import app.config.RemoteConfig;
import app.template.DownloadHolder;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import callback.EditModeListener;
import callback.TaskCallback;
import callback.TextListener;

import app.eraser.DefaultEraser;

import view.TaskHandle;

public class CreateActivityPresenter {
    public DownloadHolder controller;

    public CreateActivityPresenter(TaskHandle activity) {
        controller = new DownloadHolder(activity);
    }

    public void readProject(String projectName, DefaultEraser imageView, RelativeLayout addImageButton,
                            EditModeListener lListener, TextListener tListener, boolean isQuickSaveOpen) {
        if (RemoteConfig.isEnabled()) {
            throw null;
        }
    }

    public void saveProject(String projectPath, Bitmap recyclerViewIcon, DefaultEraser imageView, RelativeLayout addImageButton, TaskCallback callback) {
        if (RemoteConfig.isEnabled()) {
            throw null;
        }
    }
}
