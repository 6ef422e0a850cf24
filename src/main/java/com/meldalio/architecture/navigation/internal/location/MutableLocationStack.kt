/*
 * Holds the tree of locations under one root, plus a flat list of the locations that are currently
 * active, in the order they were activated. Locations change this list only through the inner
 * Controller, which adds a location when it activates and removes it when it finishes. While a
 * location is in the list, changes to its attributes are forwarded to the stack attribute set,
 * whose listeners also fire whenever the list changes.
 */
package com.meldalio.architecture.navigation.internal.location

import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.TreeWriter
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet

@InternalNavigationApi
public class MutableLocationStack(
    rootLocationAttributeSet: LocationAttributeSet = LocationAttributeSet()
): LocationStack {

    private val controller = Controller()
    /**
     * The root starts PENDING and is not in `locations` until its own setActive is called.
     */
    val root = MutableLocation(controller, null, rootLocationAttributeSet)
    private val _locations = mutableListOf<MutableLocation>()
    /**
     * Exposes the backing list itself, not a copy, so held references see later adds and removals.
     */
    override val locations: List<Location>
        get() = _locations

    private val _attributes = MutableLocationStackAttributeSet(this)
    override val attributes: LocationStackAttributeSet
        get() = _attributes

    override fun toString(): String {
        val tree = TreeWriter("┃ ")
        root.writeTree(tree)
        return "┏━\n┃ stack: $locations\n┃ tree:\n$tree\n┗━"
    }

    inner class Controller {
        fun addToStack(location: MutableLocation) {
            _locations.add(location)
            // The same listener instance is used for every location, so removeFromStack can
            // unsubscribe it by identity.
            location.attributes.addOnChangeListener(notifyingChangeListener)
            _attributes.notifyStackChanged()
        }

        fun removeFromStack(location: MutableLocation) {
            _locations.remove(location)
            location.attributes.safeRemoveOnChangeListener(notifyingChangeListener)
            _attributes.notifyStackChanged()
        }

        fun locationStateChanged() {
            NavigationLog.navLog(this, NavigationLog.Event.STACK_LOCATION_STATE_CHANGED, this@MutableLocationStack)
        }

        /**
         * Any attribute change in a location on the stack counts as a stack change, since top-most
         * attribute lookups may now resolve differently.
         */
        private val notifyingChangeListener = {
            _attributes.notifyStackChanged()
        }

        internal val locationStack: LocationStack
            get() = this@MutableLocationStack

        override fun toString(): String = this@MutableLocationStack.toString()
    }

}
