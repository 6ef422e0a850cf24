/*
 * Guards components that cannot play navigation animations. checkNoCustomAnimationsSet reads the
 * EnterAnimation and ExitAnimation attributes of the target Location and hands each to
 * throwIfCustomAnimationSet, which throws IllegalStateException when the animation maps to
 * AnimationResources. Enter is checked before exit, so when both are set the message names the
 * enter animation.
 */
package com.meldalio.architecture.navigation.android.internal

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.android.destination.AnimationResources
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.EnterAnimation
import com.meldalio.architecture.navigation.location.attribute.ExitAnimation

@InternalNavigationApi
fun checkNoCustomAnimationsSet(componentName: String, targetLocation: Location) {
    throwIfCustomAnimationSet(
        componentName,
        targetLocation.attributes.getOrNull(EnterAnimation)?.animation,
        targetLocation,
    )
    throwIfCustomAnimationSet(
        componentName,
        targetLocation.attributes.getOrNull(ExitAnimation)?.animation,
        targetLocation,
    )
}

private fun throwIfCustomAnimationSet(
    componentName: String,
    animation: Animation?,
    targetLocation: Location
) {
    // An absent attribute, or one whose animation AnimationResources.from maps to null, passes
    // silently.
    if (animation != null && AnimationResources.from(animation) != null) {
        throw IllegalStateException(
            "Animations are not supported in $componentName: $animation animation was defined for $targetLocation"
        )
    }
}
