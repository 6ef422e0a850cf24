/*
 * Adds a Navigator extension that opens the full-screen loading destination with empty arguments.
 * It can block back presses and sets fade animations by default, then runs the caller's own setup.
 */
@file:JvmName("FullScreenLoadingFragmentKt")

package com.meldalio.logbook.common.fullscreenloading

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation

fun Navigator.goToFullScreenLoading(
    allowBack: Boolean = true,
    enterAnimation: Animation = Animation.FADE,
    exitAnimation: Animation = Animation.FADE,
    args: FutureLocation.() -> Unit = {},
): Location {
    // Returns the Location from goTo, which is configured by the FutureLocation block below.
    return goTo(
        FullScreenLoadingFragment,
        EmptyDestinationArgs,
    ) {
        // Swallow back presses while back navigation is not allowed
        if (!allowBack) onBack { }
        setEnterAnimation(enterAnimation)
        setExitAnimation(exitAnimation)
        // The caller's block runs last, after the back handling and animations above have been
        // set.
        args()
    }
}
