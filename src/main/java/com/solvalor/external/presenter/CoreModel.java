/*
 * Copies the app Context and its absolute files-directory path into static fields of AppContext.
 */
package com.solvalor.external.presenter;

import android.content.Context;

import base.AppContext;

public class CoreModel {
    public static void init(Context context) {
        AppContext.context = context;
        AppContext.filesDir = context.getFilesDir().getAbsolutePath();
    }
}
