@file:JvmName("AnimationKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.Location

/**
 * Animation to use for this [Location] when it appears.
 * Defaults to [Animation.AUTO] unless something else was set via this property.
 */
public var HasLocationAttributes.enterAnimation: Animation
    get() = attributes.getOrNull(EnterAnimation)?.animation ?: Animation.AUTO
    set(value) {
        // Only a Location whose state is past PENDING is rejected with IllegalStateException;
        // other attribute holders such as FutureLocation are never checked.
        check(this !is Location || state <= Location.State.PENDING) {
            "Location is already ACTIVE, enterAnimation does nothing"
        }
        // AUTO is kept as an absent attribute, so the getter's default covers it and no redundant
        // entry stays stored.
        if (value == Animation.AUTO) {
            attributes.remove(EnterAnimation)
        } else {
            attributes.set(EnterAnimation(value))
        }
    }

/**
 * Animation to use for this [Location] when it disappears.
 * Defaults to [Animation.AUTO] unless something else was set via this property.
 */
public var HasLocationAttributes.exitAnimation: Animation
    get() = attributes.getOrNull(ExitAnimation)?.animation ?: Animation.AUTO
    set(value) {
        // this works for Locations that are already active
        if (value == Animation.AUTO) {
            // AUTO removes the entry, so reading it falls back to the getter's default.
            attributes.remove(ExitAnimation)
        } else {
            attributes.set(ExitAnimation(value))
        }
    }

// Function forms of the properties above, for callers that set them as setters.
@JvmName("setEnterAnimationFunction")
public fun HasLocationAttributes.setEnterAnimation(animation: Animation) {
    enterAnimation = animation
}

@JvmName("setExitAnimationFunction")
public fun HasLocationAttributes.setExitAnimation(animation: Animation) {
    exitAnimation = animation
}
