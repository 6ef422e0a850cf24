/*
 * Writes each animation frame's value to the graph's translationY. The Float cast matches the
 * ofFloat animator that PastValuePreDrawRunnable builds.
 */
package com.meldalio.logbook.feature.home.ui

import android.animation.ValueAnimator
import androidx.fragment.app.FragmentContainerView

internal class PastValueUpdateListener(private val graph: FragmentContainerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        graph.setTranslationY((animation.getAnimatedValue() as Float))
    }
}
