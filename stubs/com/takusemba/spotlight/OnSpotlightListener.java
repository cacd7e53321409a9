// Stand-in for com.github.takusemba:spotlight 2.x's OnSpotlightListener (not served here).
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
