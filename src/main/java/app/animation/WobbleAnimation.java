/*
 * Entrance-only preset lasting one full TIME_UNIT; the both and exit flags are off, though the
 * exit timing is still set to 5.5 units of delay and half a unit of duration.
 */
package app.animation;

public final class WobbleAnimation extends BaseAnimation {
 private static final String TAG = "wobbleAnimation";

 public WobbleAnimation() {
  super();
  both = false;
  entrance = true;
  exit = false;
  setDelayInter(0);
  setDurationInter(BaseAnimation.TIME_UNIT);
  setDelayExit(BaseAnimation.TIME_UNIT * 5 + BaseAnimation.TIME_UNIT / 2);
  setDurationExit(BaseAnimation.TIME_UNIT / 2);
  setPosition(AnimationPhase.ENTRANCE);
 }
}
