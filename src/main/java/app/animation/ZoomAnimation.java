/*
 * Zoom preset enabled for both phases. Entrance and exit each last TIME_UNIT / 2, and exit waits
 * 5.5 units, that is 5500000.
 */
package app.animation;

public final class ZoomAnimation extends BaseAnimation {
    private float preZoom = 0;

    public ZoomAnimation() {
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
