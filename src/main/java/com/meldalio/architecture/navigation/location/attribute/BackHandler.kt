/*
 * Attribute carrying a back callback; the companion finds the top-most available handler in a
 * location stack and either reports whether one exists or runs it.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet

/**
 * Add this to a Location or FutureLocation to override what should happen when the user goes "back".
 */
public class BackHandler(public val onBack: () -> Unit) : LocationAttribute<BackHandler> {

    override val key: LocationAttribute.Key<BackHandler>
        get() = BackHandler // the companion object

    public companion object : LocationAttribute.Key<BackHandler>() {
        /**
         * Both public queries go through this one lookup, so they always agree on which handler
         * counts.
         */
        private fun getFromStackOrNull(stackAttributes: LocationStackAttributeSet): BackHandler? = stackAttributes.getAttributeOrNull(BackHandler, AttributePosition.TopMostAvailable)

        public fun hasActiveHandler(stackAttributes: LocationStackAttributeSet): Boolean {
            return getFromStackOrNull(stackAttributes) != null
        }

        /**
         * Returns true after running onBack when a handler is found, and false when none exists,
         * in which case nothing is run.
         */
        public fun performFor(stackAttributes: LocationStackAttributeSet): Boolean {
            return getFromStackOrNull(stackAttributes)?.let { handler ->
                handler.onBack()
                true
            } ?: false
        }
    }
}
