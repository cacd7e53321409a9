/*
 * Offers two offline tag-reading entry points whose bodies are empty.
 */
package com.solvalor.external.presenter;

public class ApplicationPresenter {
    public void readOfflineTagTemplate() {}

    public void readOfflineTagSticker() {}
}
