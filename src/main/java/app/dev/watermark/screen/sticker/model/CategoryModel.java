/*
 * Holds a category's name, a translated name that starts as an empty string, and a flag marking it
 * as new.
 */
package app.dev.watermark.screen.sticker.model;

public class CategoryModel {
    public String name;
    public String translateName = "";
    public boolean isNew;

    public CategoryModel(String name, boolean isNew) {
        this.name = name;
        this.isNew = isNew;
    }
}
