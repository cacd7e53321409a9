package app.dev.watermark.data.model;

/**
 * One promoted app of the adaptive cross-promotion view.
 */
public class ItemCross {
    public String name_app;
    public String package_name;
    public String description_app;
}
