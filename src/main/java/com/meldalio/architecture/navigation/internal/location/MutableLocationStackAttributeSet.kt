package com.meldalio.architecture.navigation.internal.location

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.ChangeListeners
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet

/**
 * An attribute set holding all **attributes that are stored in either the top most location or the
 * location that is closest to the top in the stack**.
 * In other words: The top most [LocationAttribute]s of the [LocationStack].
 *
 * All [LocationAttribute]s in this set might change as the stack changes.
 */
@InternalNavigationApi
public class MutableLocationStackAttributeSet(
    private val owner: MutableLocationStack
): LocationStackAttributeSet {

    private val onChangeListeners = ChangeListeners()

    override fun addOnChangeListener(listener: () -> Unit) {
        onChangeListeners.add(listener)
    }

    override fun safeRemoveOnChangeListener(listener: () -> Unit) {
        onChangeListeners.safeRemove(listener)
    }

    override fun <TAttribute: LocationAttribute<TAttribute>> getAttributeOrNull(
        key: LocationAttribute.Key<TAttribute>,
        position: AttributePosition,
    ): TAttribute? {
        // TopMost reads only the last location. TopMostAvailable searches downward from the top.
        // For a stack [A(key=1), B(no key)], TopMost gives null and TopMostAvailable gives 1. On
        // an empty stack both give null.
        return when(position) {
            is AttributePosition.TopMost -> owner.locations.lastOrNull()?.attributes?.getOrNull(key)
            is AttributePosition.TopMostAvailable -> owner.locations.asReversed().firstNotNullOfOrNull { it.attributes.getOrNull(key) }
        }
    }

    override fun toString(): String {
        return owner.locations.joinToString(", ", "[", "]") { "$it[${it.attributes}]" }
    }

    /**
     * Called on every push, every pop, and every attribute change of a location currently on the
     * stack.
     */
    fun notifyStackChanged() {
        onChangeListeners.notifyListeners()
    }
}
