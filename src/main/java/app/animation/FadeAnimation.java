/*
 * Fade preset enabled for both phases. Entrance and exit each last TIME_UNIT / 2 (500000), and
 * exit waits 5.5 units (5500000).
 */
package app.animation;

public final class FadeAnimation extends BaseAnimation {
 private static final String TAG = "fadeAnimation";
 private int preOpacity = 0;

 public FadeAnimation() {
  super();
  both = true;
  entrance = true;
  exit = true;
  setDelayInter(0);
  setDurationInter(BaseAnimation.TIME_UNIT / 2);
  setDelayExit(BaseAnimation.TIME_UNIT * 5 + BaseAnimation.TIME_UNIT / 2);
  setDurationExit(BaseAnimation.TIME_UNIT / 2);
  setPosition(AnimationPhase.BOTH);
 }
}
