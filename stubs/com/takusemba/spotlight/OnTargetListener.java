// Stand-in for com.github.takusemba:spotlight 2.x's OnTargetListener (not served here).
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
