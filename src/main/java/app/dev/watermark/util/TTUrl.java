/*
 * Builds thumbnail URLs for backgrounds, stickers and templates by passing a fixed base through
 * Hosts.url and appending fields of the given model.
 */
package app.dev.watermark.util;

import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;


public class TTUrl {

    public static String getUrlThumbBackgroundByItemResource(ItemResourceModel itemResourceModel) {
        return (Hosts.url("https://assets.example/TemplateLogo/master/backgrounds_thumb/") + itemResourceModel.path);
    }

    public static String getUrlThumbStickerByItemResource(ItemResourceModel itemResourceModel) {
        return (Hosts.url("https://assets.example/TemplateLogo/master/stickers_thumb/") + itemResourceModel.path);
    }

    public static String getUrlThumbTemplateByTemplateModel(TemplateModel templateModel) {
        // The tail is topic, a slash, template_name and /thumb.png; topic "sport" with name "t1"
        // gives sport/t1/thumb.png.
        return new StringBuilder(Hosts.url("https://assets.example/TemplateLogo/master/template/logos/"))
                .append(templateModel.topic).append("/").append(templateModel.template_name).append("/thumb.png").toString();
    }
}
