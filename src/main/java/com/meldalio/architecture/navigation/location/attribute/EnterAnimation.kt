/*
 * Location attribute holding an explicit enter animation; the enterAnimation setter removes it
 * rather than storing AUTO, so its presence means a non-AUTO choice.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.LocationAttribute

public data class EnterAnimation(val animation: Animation) : LocationAttribute<EnterAnimation> {

    override val key: LocationAttribute.Key<EnterAnimation>
        get() = EnterAnimation // the companion object

    public companion object : LocationAttribute.Key<EnterAnimation>()
}
