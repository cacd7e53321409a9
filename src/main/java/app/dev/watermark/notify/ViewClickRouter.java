/*
 * Sends a click to a static handler chosen by kind, first casting the stored target to the type
 * that handler expects. Kinds 1, 9, 10, 11, 14 and 15 go to the FAQ row, the story row, the story
 * screen, the confirm dialog (through OptionFragment), the palette picker and the colour picker.
 * Any other kind ignores the click. Whoever builds the router must pair each kind with a matching
 * target, or the cast throws ClassCastException.
 */
package app.dev.watermark.notify;

import android.view.View;

import app.dev.watermark.screen.faq.FAQAdapter;
import app.dev.watermark.screen.storysuccess.StoryAdapter;
import app.dev.watermark.screen.storysuccess.StorySuccessActivity;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;

/**
 * One click listener for several screens; kind selects the target and its type.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object so one class can serve every kind; its real type follows from kind.
     */
    public final Object target;

    public ViewClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11:
                OptionFragment.forwardRemoveDialogConfirm84((TPDialogConfirmYN) target, view);
                return;
            case 14:
                TPDialogPalettePicker.onImagePickerClick((TPDialogPalettePicker) target, view);
                return;
            case 15:
                TPDialogPickerColor.onImagePickerClick((TPDialogPickerColor) target, view);
                return;
            case 1:
                FAQAdapter.onItemClick((FAQAdapter.ViewHolder) target, view);
                return;
            case 9:
                StoryAdapter.toggleAnswer((StoryAdapter.ViewHolder) target, view);
                return;
            case 10:
                StorySuccessActivity.goBack((StorySuccessActivity) target, view);
        }
    }
}
