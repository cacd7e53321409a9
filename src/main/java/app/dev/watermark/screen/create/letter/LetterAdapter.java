/*
 * Shows each character of a string as its own row in a RecyclerView, with one text color per
 * character and a set of selected positions. A tap on a character passes its position to the
 * registered LetterListener. Callers toggle positions with setSelect, then setColorForSelect
 * paints every selected character and clears the selection. setContext replaces the text and gives
 * every character one color, and setListColor copies a supplied color list. All of these keep
 * listColor at one entry per character of content.
 */
package app.dev.watermark.screen.create.letter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import java.util.ArrayList;
import java.util.List;

public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.ViewHolder> {
    String content = "";
    /**
     * Selected positions in the order they were added. setSelect's toggle keeps them free of
     * duplicates.
     */
    List<Integer> listSelect = new ArrayList<>();
    /**
     * Text colors indexed like the characters of content.
     */
    List<Integer> listColor = new ArrayList<>();
    /**
     * Last nonzero color passed to setContext. A later call with 0 reuses it, and it stays 0 until
     * such a call.
     */
    int colorDefault;
    LetterListener letterListener;

    public LetterAdapter(String content) {
        this.content = content;
        if (content != null)
            for (int i = 0; i < content.length(); i++)
                listColor.add(Color.WHITE);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against a throwaway RelativeLayout with attachToRoot false gives the root
        // RelativeLayout layout params without attaching it. RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_letter, new RelativeLayout(parent.getContext()), false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            holder.tvLetter.setText("" + content.charAt(position));
            if (listColor != null)
                holder.tvLetter.setTextColor(listColor.get(position));
            // Both branches set a background because recycled holders keep whatever the last bind
            // set.
            if (listSelect.contains(position))
                holder.tvLetter.setBackgroundResource(R.drawable.stroke_select_5);
            else {
                holder.tvLetter.setBackgroundResource(R.drawable.stroke_white_5);
            }

            // The position is captured at bind time.
            holder.tvLetter.setOnClickListener(v -> onLetterClick(position, v));
        } catch (Exception e) {
        }


    }

    @Override
    public int getItemCount() {
        if (content == null)
            return 0;
        return content.length();
    }


    public static void handleLetterClick(LetterAdapter adapter, int position, View v) {
        adapter.onLetterClick(position, v);
    }

    private void onLetterClick(int position, View v) {
        letterListener.letterClick(position);
    }

    public List<Integer> getListColor() {
        return listColor;
    }

    /**
     * Selected indexes outside listColor are skipped. Every row is redrawn because the selection
     * is emptied as well.
     */
    public void setColorForSelect(int color) {
        for (int i = 0; i < listSelect.size(); i++) {
            int sl = listSelect.get(i);
            if (sl < 0 || sl >= listColor.size())
                continue;
            listColor.set(sl, color);

        }
        listSelect.clear();
        notifyDataSetChanged();
    }

    public void setContext(String stContext, int color) {
        Log.i("LetterAdapter", "coclor=" + color);
        // Example: setContext("ab", 0) before any nonzero color yields two WHITE entries. After
        // setContext("x", RED), setContext("ab", 0) yields two RED entries.
        if (color != 0)
            colorDefault = color;
        else {
            if (colorDefault == 0)
                color = Color.WHITE;
            else
                color = colorDefault;
        }
        content = stContext;
        listColor.clear();

        if (content != null)
            for (int i = 0; i < content.length(); i++)
                listColor.add(color);
        notifyDataSetChanged();
    }

    public void setLetterListener(LetterListener letterListener) {
        this.letterListener = letterListener;
    }

    /**
     * When list is given, only its first content.length() entries are copied. When content is
     * null, listColor stays empty and nothing is redrawn.
     */
    public void setListColor(List<Integer> list) {
        listColor.clear();
        if (content != null) {
            if (list == null) {
                listSelect.clear();
                for (int i = 0; i < content.length(); i++)
                    listColor.add(Color.WHITE);
                notifyDataSetChanged();
            } else {
                listSelect.clear();
                for (int i = 0; i < content.length(); i++)
                    listColor.add(list.get(i));
                notifyDataSetChanged();
            }
        }


    }

    public void setSelect(int index) {
        if (listSelect.contains(index))
            listSelect.remove(Integer.valueOf(index));
        else
            listSelect.add(index);

        // Only the toggled row is rebound.
        notifyItemChanged(index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLetter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLetter = itemView.findViewById(R.id.tvLetter);
        }
    }
}
