/*
 * Shared timing state for animations. It holds entrance (Inter) and exit delays and durations, the
 * phase the animation targets, and public flags saying which phases are enabled. Subclasses fill
 * these in through the final setters in their constructors.
 */
package app.animation;

import android.graphics.RectF;

public abstract class BaseAnimation {
 public boolean both = true;
 public boolean entrance = true;
 public boolean exit = true;
 private long delayInter;
 private long durationInter;
 private long delayExit;
 private long durationExit;
 private RectF mappedBoundItem;
 private RectF mappedContainer;
 private AnimationPhase position;
 /**
  * Subclasses express delays and durations as multiples of this value, for example TIME_UNIT / 2 =
  * 500000.
  */
 public static final long TIME_UNIT = 1000000L;

 public BaseAnimation() {
  this.delayInter = 0;
  this.durationInter = 2000L;
  // TIME_UNIT * 0 is 0, so by default the exit phase has no delay.
  this.delayExit = TIME_UNIT * 0;
  this.durationExit = 2000L;
 }

 public final void setDelayExit(long delayExit) {
  this.delayExit = delayExit;
 }
 public final void setDelayInter(long delayInter) {
  this.delayInter = delayInter;
 }
 public final void setDurationExit(long durationExit) {
  this.durationExit = durationExit;
 }
 public final void setDurationInter(long durationInter) {
  this.durationInter = durationInter;
 }
 public final void setPosition(AnimationPhase position) {
  this.position = position;
 }

}
