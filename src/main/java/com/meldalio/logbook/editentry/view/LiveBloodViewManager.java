/*
 * Switches three views between hidden, a pulsing icon and a progress indicator. onLiveBlood shows
 * the base and the icon, onBloodIn swaps the icon for progress, and onFinished hides all three.
 */
package com.meldalio.logbook.editentry.view;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

public class LiveBloodViewManager {

    private final View baseView;
    private final View bloodIcon;
    private final View bloodProgress;

    public LiveBloodViewManager(View baseView, View bloodIcon, View bloodProgress) {
        this.baseView = baseView;
        this.bloodIcon = bloodIcon;
        this.bloodProgress = bloodProgress;

        // Animation
        ObjectAnimator anim = ObjectAnimator.ofFloat(bloodIcon, View.ALPHA, 0, 1);
        // One fade from transparent to opaque takes 700 ms. The reverse mode fades back on the
        // next pass, so a full pulse lasts 1400 ms and repeats without end.
        anim.setDuration(700);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.start();
    }

    /**
     * baseView is left as it is here, so progress only shows on screen if onLiveBlood has already
     * made the base visible.
     */
    public void onBloodIn() {
        bloodIcon.setVisibility(View.GONE);
        bloodProgress.setVisibility(View.VISIBLE);
    }

    public void onFinished() {
        baseView.setVisibility(View.GONE);
        bloodIcon.setVisibility(View.GONE);
        bloodProgress.setVisibility(View.GONE);
    }

    public void onLiveBlood() {
        baseView.setVisibility(View.VISIBLE);
        bloodIcon.setVisibility(View.VISIBLE);
        bloodProgress.setVisibility(View.GONE);
    }
}
