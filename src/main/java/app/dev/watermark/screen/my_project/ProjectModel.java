/*
 * Plain record for one saved project, filled by MyProjectActivity and displayed by
 * ProjectsAdapter.
 */
package app.dev.watermark.screen.my_project;

import java.util.Date;

public class ProjectModel {
    public String name;
    public String dateCreate;
    public String pathThumb;
    public Date date;
    public String pathProject;
}
