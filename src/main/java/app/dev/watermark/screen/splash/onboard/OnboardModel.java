/*
 * Holds the drawable, title and description resource ids for one onboarding page;
 * OnboardingAdapter.bind reads them.
 */
package app.dev.watermark.screen.splash.onboard;

public class OnboardModel {

    public int icRes;
    public int titleRes;
    public int desRes;

    public OnboardModel(int icRes, int titleRes,int desRes) {
        this.icRes = icRes;
        this.titleRes = titleRes;
        this.desRes = desRes;
    }
}
