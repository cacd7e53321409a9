/*
 * Lazily created singleton that carries premium-related state between screens. The project list
 * screen sets the flag, clears the template and records the project path before it opens the
 * editor. The create path resets the flag to false. Each field keeps its last value until the next
 * setter call.
 */
package app.dev.watermark.screen.main.testpremium;

import app.dev.watermark.data.remote.template.TemplateModel;

public class TestPremium {
    private static TestPremium _instance;

    private String projectPremium="";

    private TemplateModel templateModel;
    /**
     * Defaults to false until a screen sets it.
     */
    private boolean checkUsePremium;

    private TestPremium(){}
    public static TestPremium getInstance() {

        if (_instance == null) {
            _instance = new TestPremium();
        }

        return _instance;
    }

    public String getProjectPremium() {
        return projectPremium;
    }

    public TemplateModel getTemplateModel() {
        return templateModel;
    }

    public void setTemplateModel(TemplateModel templateModel) {
        this.templateModel = templateModel;
    }

    public boolean isCheckUsePremium() {
        return checkUsePremium;
    }

    public void setCheckUsePremium(boolean checkUsePremium) {
        this.checkUsePremium = checkUsePremium;
    }

    public void setProjectPremium(String projectPremium) {
        this.projectPremium = projectPremium;
    }
}
