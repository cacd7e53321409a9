/*
 * Tests the cross-promotion screens. The first test checks that CrossNewActivity's list is backed
 * by CrossAdapter, that the ad-choice text opens a page with a VIEW intent, and that back finishes
 * the screen. The second reads which app LogoAdActivity's download button promotes. It then binds
 * every row of the cross list from CheckInfoApp.getListCrossOld and checks each title and each
 * store intent. Finally it checks that the promoted app is among those rows.
 */
package app.dev.watermark.screen.crossads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.widgets.cross.CrossItem;
import app.dev.watermark.util.CheckInfoApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrossNewActivityTest {

    @Test
    public void showsThePromotedAppsTheAdChoicePageAndGoesBack() {
        CrossNewActivity cross = Robolectric.buildActivity(CrossNewActivity.class).setup().get();
        assertTrue(cross.recyclerViewCross.getAdapter() instanceof CrossAdapter);
        cross.txtAdchoice.performClick();
        Intent page = shadowOf(cross).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://ads-info.example/inhouse-ads.html", page.getDataString());
        // Runs posted work before back is pressed.
        shadowOf(cross.getMainLooper()).idle();
        cross.findViewById(R.id.img_back).performClick();
        assertTrue(cross.isFinishing());
    }

    @Test
    public void listsTheOtherAppsAndATapOnOneOpensItsStorePage() {
        LogoAdActivity logoAd = Robolectric.buildActivity(LogoAdActivity.class).setup().get();
        logoAd.findViewById(R.id.layout_download).performClick();
        String storePage = "https://play.google.com/store/apps/details?id=";
        // Strips the store prefix, leaving only the promoted package id.
        String promoted = shadowOf(logoAd).getNextStartedActivity().getDataString().substring(storePage.length());

        CrossNewActivity cross = Robolectric.buildActivity(CrossNewActivity.class).setup().get();
        CrossAdapter adapter = (CrossAdapter) cross.recyclerViewCross.getAdapter();
        ArrayList<CrossItem> apps = CheckInfoApp.getListCrossOld();
        assertFalse(apps.isEmpty());
        assertEquals(apps.size(), adapter.getItemCount());
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            CrossItem app = apps.get(i);
            // No listed app is this app itself.
            assertNotEquals(cross.getPackageName(), app.getPackagename());
            ids.add(app.getPackagename());
            // Each row is built and bound by hand at position i with view type 0, outside layout,
            // so every item is checked even if it would be off screen.
            CrossAdapter.CrossHolder row = adapter.createViewHolder(cross.recyclerViewCross, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(app.getTitle(), ((TextView) row.itemView.findViewById(R.id.titleName)).getText().toString());
            // The tap goes to the row's layout_ad child, which must open the store page for that
            // row's package.
            row.itemView.findViewById(R.id.layout_ad).performClick();
            Intent store = shadowOf(cross).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(storePage + app.getPackagename(), store.getDataString());
        }
        assertTrue(ids.contains(promoted));
    }
}
