/*
 * Runs before a draw to slide the graph container from its old on-screen top to its new laid-out
 * top. It keeps the animator on the home fragment.
 */
package com.meldalio.logbook.feature.home.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import androidx.fragment.app.FragmentContainerView

class PastValuePreDrawRunnable(
    private val doOnPreDraw: View,
    private val homeFragment: HomeFragment,
    private val startVisualTop: Float,
    private val graph: FragmentContainerView,
    private val durationMs: Long,
    private val interpolator: Interpolator,
) : Runnable {
    // Slides the graph from its previous visual top back to its new layout position.
    override fun run() {
        // Cancelling first stops an earlier slide from overwriting this one's translations.
        homeFragment.graphSlideAnimator?.cancel()

        // Example: an old top of 300 and a new top of 200 give 100, so the graph starts 100 px
        // lower and animates back to 0.
        val diff = startVisualTop - graph.getTop()
        if (diff != 0f) {
            graph.setTranslationY(diff)

            val animator: ValueAnimator = ValueAnimator.ofFloat(diff, 0f)
            animator.setDuration(durationMs)
            animator.setInterpolator(interpolator)
            animator.addUpdateListener(PastValueUpdateListener(graph))
            animator.start()
            homeFragment.graphSlideAnimator = animator
        } else {
            // Clears any offset left behind by a cancelled slide.
            graph.setTranslationY(0f)
        }
    }
}
