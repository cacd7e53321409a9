/*
 * Gives every fragment that extends it empty default view-model creation extras, and an
 * onSaveInstanceState that neither calls super nor writes to the bundle.
 */
package app.dev.watermark.screen.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public class BaseFragment extends Fragment {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The shared Empty instance holds no keys, so view-model factories that read these extras
        // find nothing here.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Fragment state is not saved.
    }

}
