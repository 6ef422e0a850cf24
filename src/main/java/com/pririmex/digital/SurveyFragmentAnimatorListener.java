/*
 * Survey fragment animation listener that makes the hosting activity's window background opaque
 * white once the animation ends; start, repeat and cancel do nothing.
 */
package com.pririmex.digital;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

public final class SurveyFragmentAnimatorListener implements Animator.AnimatorListener {
    public final PririmexSurveyFragment fragment;

    public SurveyFragmentAnimatorListener(PririmexSurveyFragment pririmexSurveyFragment) {
        this.fragment = pririmexSurveyFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Activity activity = this.fragment.getActivity();
        // The fragment may have no activity or window by the time the animation ends, so both are
        // checked before painting.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
