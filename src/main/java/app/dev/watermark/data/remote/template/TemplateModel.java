package app.dev.watermark.data.remote.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One online template, parsed by Gson. Its files live under topic/template_name on the template
 * host; iap marks a premium template.
 */
public class TemplateModel implements Serializable {

    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("template_name")
    @Expose
    public String template_name;
    @SerializedName("iap")
    @Expose
    public boolean iap;
    @SerializedName("time")
    @Expose
    public long time;

}
