/*
 * Location attribute holding an explicit exit animation; unlike the enter one, its setter also
 * accepts changes while the location is active.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.LocationAttribute

public data class ExitAnimation(val animation: Animation) : LocationAttribute<ExitAnimation> {

    override val key: LocationAttribute.Key<ExitAnimation>
        get() = ExitAnimation // the companion object

    public companion object : LocationAttribute.Key<ExitAnimation>()
}
