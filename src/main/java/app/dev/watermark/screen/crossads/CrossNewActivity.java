/*
 * Shows the promoted-apps list in a vertical RecyclerView, with views bound through ButterKnife
 * once the layout is set. The back view closes the screen. Every other view routed to
 * onViewClicked opens the ads-information page in a browser.
 */
package app.dev.watermark.screen.crossads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.util.CheckInfoApp;

import butterknife.ButterKnife;

/**
 * The "more apps" list of promoted apps; the ad-choice views open the in-house ads page.
 */
public class CrossNewActivity extends BaseActivity {
    RecyclerView recyclerViewCross;
    ImageView imgAdchoice;
    TextView txtAdchoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_new);
        // ButterKnife looks views up in the activity's content, so this must come after
        // setContentView.
        ButterKnife.bind(this);
        recyclerViewCross.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCross.setAdapter(new CrossAdapter(this, CheckInfoApp.getListCrossOld()));
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        } else {
            // Any view other than back ends here; the page opens in whichever app handles
            // ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ads-info.example/inhouse-ads.html")));
        }
    }
}
