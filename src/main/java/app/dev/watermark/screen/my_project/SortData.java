/*
 * Orders projects newest first by comparing the second argument's date to the first's.
 */
package app.dev.watermark.screen.my_project;

import java.util.Comparator;

public class SortData implements Comparator<ProjectModel> {

    @Override
    public int compare(ProjectModel projectModel, ProjectModel nextProjectModel) {
        return nextProjectModel.date.compareTo(projectModel.date);
    }
}
