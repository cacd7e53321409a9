/*
 * Shows project thumbnails and creation dates in grid cells and forwards taps on a cell, or on its
 * delete button, to one listener along with the model and position. setData keeps the caller's
 * list by reference rather than copying it, and removeItem edits that same list.
 */
package app.dev.watermark.screen.my_project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before any data arrives.
     */
    List<ProjectModel> projectModels = new ArrayList<>();

    @Override
    public int getItemCount() {
        return projectModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        ImageView imvThumb;
        View btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            imvThumb = itemView.findViewById(R.id.imvThumb);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

    public interface OnProjectsListener {
        void onProjectClick(ProjectModel projectModel, int pos);

        void onProjectRemove(ProjectModel projectModel, int pos);
    }

    /**
     * Must be set before any cell is tapped, because both click paths call it without a null
     * check.
     */
    OnProjectsListener onProjectsListener;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide during binding, which always
     * follows the creation of a holder.
     */
    Context context;

    public void setOnProjectsListener(OnProjectsListener onProjectsListener) {
        this.onProjectsListener = onProjectsListener;
    }

    public void removeItem(int pos) {
        projectModels.remove(pos);
        notifyItemRemoved(pos);
        // Each cell's click lambdas capture its position at bind time, so the rows from pos onward
        // are rebound. Removing row 1 of 4 rebinds the old rows 2 and 3 as rows 1 and 2.
        notifyItemRangeChanged(pos, projectModels.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setData(List<ProjectModel> projectModels) {
        this.projectModels = projectModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectModel projectModel = projectModels.get(position);
        holder.tvDate.setText(projectModel.dateCreate);
        Glide.with(context).load(new File(projectModel.pathThumb)).into(holder.imvThumb);
        // The position captured here goes stale if items move without a rebind, which is why
        // removeItem asks for one.
        holder.itemView.setOnClickListener(v -> onItemClick(projectModel,position,v));
        holder.btnDelete.setOnClickListener(v -> onDeleteClick(projectModel,position,v));
    }

    private void onItemClick(ProjectModel projectModel,int pos,View v) {
        onProjectsListener.onProjectClick(projectModel,pos);
    }

    private void onDeleteClick(ProjectModel projectModel,int pos,View v) {
        onProjectsListener.onProjectRemove(projectModel,pos);
    }
}
