/*
 * Shows fonts in a RecyclerView. Null entries stand for action items, and the other entries
 * preview their typeface. The host supplies the list, registers a FontListener and calls
 * setSelected to move the highlight mask; addFont inserts a newly loaded typeface and selects it.
 * Clicks reach onFontClick through the click listener built in each bind, which passes the choice
 * out to the listener but leaves the highlight as it is. The list is held by reference, so
 * getListFont returns the same list the adapter draws.
 */
package app.dev.watermark.screen.create.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.font.FontDetailsModel;


import java.util.List;

import listener.ColorSquareClickListener;

public class FontAdapter
        extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    public interface FontListener {
        void position(int position);

        void fontSelected(FontDetailsModel fontDetailsModel, int position);
    }

    /**
     * Receives clicks; it stays null until setFontListener is called, and clicks are dropped while
     * it is null.
     */
    FontListener listener;
    List<FontDetailsModel> listFont;
    /**
     * Previous and current highlighted positions, -1 meaning none; setSelected keeps pre one step
     * behind selected so both rows can be redrawn.
     */
    int pre = -1;
    int selected = -1;

    Context context;

    public FontAdapter(Context context, List<FontDetailsModel> list) {
        this.listFont = list;
        this.context = context;
    }

    // Entry point for the item click listener class.
    public static void forwardFontClick(FontAdapter adapter, FontDetailsModel fontDetailsModel, int position, View view) {
        adapter.onFontClick(fontDetailsModel, position, view);
    }

    /**
     * Reports the entry first and then the bare position, in that order, on the same listener.
     */
    private void onFontClick(FontDetailsModel fontDetailsModel, int position, View view) {
        FontListener fontListener = this.listener;
        if (fontListener != null) {
            fontListener.fontSelected(fontDetailsModel, position);
            this.listener.position(position);
        }
    }

    /**
     * Index 2 sits right after the two leading entries, so the list must already hold at least two
     * items or add throws IndexOutOfBoundsException. Every later entry shifts down by one before
     * the new one is selected.
     */
    public void addFont(Typeface typeface, String str) {
        FontDetailsModel fontDetailsModel = new FontDetailsModel();
        fontDetailsModel.typeface = typeface;
        fontDetailsModel.name = str;
        listFont.add(2, fontDetailsModel);
        notifyDataSetChanged();
        setSelected(2);
    }

    @Override
    public int getItemCount() {
        return listFont.size();
    }

    public List<FontDetailsModel> getListFont() {
        return this.listFont;
    }

    public void setFontListener(FontListener fontListener) {
        this.listener = fontListener;
    }

    public void setSelected(int position) {
        pre = selected;
        selected = position;
        notifyItemChanged(pre);
        notifyItemChanged(selected);
    }

    /**
     * Binding picks one of three looks: an action item for null entries, a numbered sample for
     * fonts at position 2 or later, and the plain font name for fonts at positions 0 and 1.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FontDetailsModel details = this.listFont.get(position);
        // A null entry stands for the "find fonts" (first) or "import local fonts" item
        if (details == null) {
            viewHolder.imgImportFont.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.GONE);

            viewHolder.tvFont.setTextSize(9);
            viewHolder.tvFont.setTypeface(Typeface.DEFAULT);
            if (position == 0) {
                viewHolder.imgImportFont.setImageResource(R.drawable.search_font_online);
                viewHolder.tvFont.setText(context.getString(R.string.find_fonts));
            } else {
                viewHolder.imgImportFont.setImageResource(R.drawable.ic_folder);
                viewHolder.tvFont.setText(context.getString(R.string.import_fonts_local));
            }
        } else {
            viewHolder.imgImportFont.setVisibility(View.GONE);
            viewHolder.tvFont.setTextSize(15);
            Typeface localTypeface = details.typeface;
            if (localTypeface == null) {
                localTypeface = Typeface.DEFAULT;
            }
            viewHolder.tvFont.setTypeface(localTypeface);
            String str = details.name;
            if (str != null) {
                // Strips the last dot and what follows, so "Roboto.ttf" becomes "Roboto" and a
                // name with no dot stays whole.
                str = str.replaceFirst("[.][^.]+$", "");
            } else {
                str = "Logo maker";
            }
            // The number shown is one less than the position, so position 3 reads "2. Text"; the
            // prefix keeps the default face while the word "Text" is drawn in the font.
            if (position >= 2) {
                String textIndex = (position - 1) + ". ";
                SpannableString spannableString = new SpannableString(textIndex + "Text");
                spannableString.setSpan(new TypefaceSpan("default"), 0, textIndex.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (details.typeface != null) {
                    CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(details.typeface);
                    spannableString.setSpan(customTypefaceSpan, textIndex.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewHolder.tvFont.setText(spannableString);
            } else {
                viewHolder.tvFont.setText(str);
                Typeface tempTypeface = details.typeface;
                if (tempTypeface == null) {
                    tempTypeface = Typeface.DEFAULT;
                }
                viewHolder.tvFont.setTypeface(tempTypeface);
            }
            viewHolder.tvName.setVisibility(View.GONE);
        }
        // Each bind sets the mask either way, which is why setSelected only needs to notify the
        // old and new rows.
        viewHolder.mask.setVisibility(this.selected == position ? View.VISIBLE : View.INVISIBLE);
        // A new listener is built on every bind so it carries the current entry and position; the
        // code 4 is passed along with them.
        viewHolder.llItem.setOnClickListener(new ColorSquareClickListener(this, details, position, 4));
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, viewGroup, false));
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        TextView tvFont;
        TextView tvName;
        View llItem;
        View mask;
        ImageView imgImportFont;

        public ViewHolder(View view) {
            super(view);
            this.tvFont = view.findViewById(R.id.tvFont);
            this.mask = view.findViewById(R.id.mask);
            this.imgImportFont = view.findViewById(R.id.img_import_font);
            this.llItem = view.findViewById(R.id.llItem);
            tvName = view.findViewById(R.id.tvName);
        }
    }

}
