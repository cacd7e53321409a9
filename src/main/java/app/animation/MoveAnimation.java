/*
 * Move preset enabled for both phases, with half-unit entrance and exit and a 5.5-unit exit delay.
 * The direction starts as LEFT_RIGHT and can be changed through setDirection.
 */
package app.animation;

public final class MoveAnimation extends BaseAnimation {
 private static final String TAG = "moveAnimation";
 private MoveDirection direction = MoveDirection.LEFT_RIGHT;

 public MoveAnimation() {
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
 public final void setDirection(MoveDirection direction) {
  this.direction = direction;
 }
}
