/*
 * Shows the free-trial explanation layout, whose cancel image closes the screen. This screen runs
 * no billing query of its own.
 */
package app.dev.watermark.screen.freetrial;

import android.os.Bundle;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * Explains the free trial, with its price label.
 */
public class ExplainFreeTrialActivity extends BaseActivity {
    TextView txtPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_free_trial);
        ButterKnife.bind(this);
        // finish returns to whichever screen started this one.
        findViewById(R.id.img_cancel).setOnClickListener(v -> finish());
    }
}
