package app.dev.watermark.screen.freetrial;

import android.content.Intent;
import android.os.Bundle;

import app.dev.watermark.databinding.DialogWorksFreeTrialBinding;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.main.MainActivity;

/**
 * Shows how the free trial works, once, after the weekly offer is closed; closing it goes home.
 */
public class HowWorksFreeTrialActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogWorksFreeTrialBinding binding = DialogWorksFreeTrialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgCancel.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
