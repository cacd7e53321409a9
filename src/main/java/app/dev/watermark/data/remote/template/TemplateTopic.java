/*
 * Gson model for one template topic: a name and a data list of TemplateModel entries, read from
 * the JSON keys name and data. Java serialization of a topic also requires each list entry to be
 * serializable.
 */
package app.dev.watermark.data.remote.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TemplateTopic implements Serializable {

    @SerializedName("data")
    @Expose
    public List<TemplateModel> data = null;
    @SerializedName("name")
    @Expose
    public String name;

    public List<TemplateModel> getData() {
        return data;
    }

    public void setData(List<TemplateModel> data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
