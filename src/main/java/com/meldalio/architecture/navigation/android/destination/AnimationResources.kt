/*
 * Maps a navigation Animation to a pair of enter and exit animation resources and applies that
 * pair to a fragment transaction. Animations without a pair map to null, and a null pair leaves
 * the transaction unchanged.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.FragmentTransaction
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.android.R

internal data class AnimationResources(
    @AnimatorRes @AnimRes val enter: Int,
    @AnimatorRes @AnimRes val exit: Int,
) {
    companion object {
        // Uses the same resources for the pop animations
        fun FragmentTransaction.applyAnimation(animationResources: AnimationResources?): FragmentTransaction {
            if (animationResources != null) {
                setCustomAnimations(
                    animationResources.enter,
                    animationResources.exit,
                    animationResources.enter,
                    animationResources.exit,
                )
            }
            return this
        }

        /**
         * AUTO and NONE both give null, so applyAnimation sets no custom animations for them. Any
         * value outside the listed cases fails with the IllegalStateException thrown by error.
         */
        fun from(animation: Animation): AnimationResources? = when(animation) {
            Animation.AUTO,
            Animation.NONE -> null
            Animation.FADE -> AnimationResources(
                enter = R.anim.navigation_fade_in,
                exit = R.anim.navigation_fade_out,
            )
            Animation.FORWARD -> AnimationResources(
                enter = R.anim.navigation_enter_from_end,
                exit = R.anim.navigation_exit_to_start,
            )
            Animation.BACKWARD -> AnimationResources(
                enter = R.anim.navigation_enter_from_start,
                exit = R.anim.navigation_exit_to_end,
            )
            Animation.SLIDE_DOWN -> AnimationResources(
                enter = R.anim.navigation_fade_in, // there is no ideal animator for slide down...
                exit = R.anim.navigation_exit_to_bottom,
            )
            Animation.SLIDE_UP -> AnimationResources(
                enter = R.anim.navigation_enter_from_bottom,
                exit = R.anim.navigation_fade_out, // there is no ideal animator for slide up...
            )
            else -> error("unknown animation: $animation")
        }
    }
}
