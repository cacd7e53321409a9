package listener;

import android.app.Activity;

/**
 * What the template presenter asks of its screen.
 */
public interface TemplateTaskListener {
    boolean checkIAP();

    void error(String msg);

    Activity getActivity();

    void hideLoading();

    void openEdit(String pathProject);

    void openIAP(int reqId);

    void showLoading();
}
