/*
 * Tells DiffUtil how an old and a new template list differ, so the adapter updates only the
 * changed rows. An entry's identity is its topic plus its template_name, compared with
 * Objects.equals so that two null names count as equal.
 */
package app.dev.watermark.screen.template.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.dev.watermark.data.remote.template.TemplateModel;

import java.util.List;
import java.util.Objects;

/**
 * Compares two template lists by topic and template name; a null entry is the loading footer.
 */
public class TemplateDiffCallback extends DiffUtil.Callback {
    private final List<TemplateModel> oldList;
    private final List<TemplateModel> newList;

    public TemplateDiffCallback(List<TemplateModel> oldList, List<TemplateModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TemplateModel o = oldList.get(oldItemPosition);
        TemplateModel n = newList.get(newItemPosition);
        // Two nulls match through o == n, so the loading footer keeps its row, but a null never
        // matches a template. For example, the same topic with a different template_name gives
        // false.
        return o == n || o != null && n != null && Objects.equals(o.topic, n.topic) && Objects.equals(o.template_name, n.template_name);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents are judged by identity alone, so a template whose topic and name are unchanged
        // is not rebound even if its other fields differ.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
