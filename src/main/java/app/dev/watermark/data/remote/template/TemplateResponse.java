/*
 * Gson model whose topic list is filled from the JSON key topic and stays null when that key is
 * absent.
 */
package app.dev.watermark.data.remote.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateResponse {

    @SerializedName("topic")
    @Expose
    public List<TemplateTopic> topic = null;


}
