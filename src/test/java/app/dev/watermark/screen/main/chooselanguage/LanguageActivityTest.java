/*
 * Opens the language screen through the home screen's control, picks the item at position 5,
 * confirms, and checks that a newly built home screen has a French locale. The choice must outlive
 * the language screen, since it is read by a separate activity.
 */
package app.dev.watermark.screen.main.chooselanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void aChosenLanguageIsKeptAndTheNextScreenOpensInIt() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.layout_language).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();

        RecyclerView list = screen.findViewById(R.id.rclLanguage);
        // Binds position 5 into a holder made by hand rather than waiting for the list to lay it
        // out. The test expects that position to be French.
        RecyclerView.ViewHolder french = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(french, 5);
        french.itemView.performClick();
        screen.findViewById(R.id.ivNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
