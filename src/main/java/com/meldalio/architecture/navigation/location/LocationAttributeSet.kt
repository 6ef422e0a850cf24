/*
 * Keeps at most one attribute per key in a plain list and tells change listeners after every
 * public mutation. Private helpers change the list silently so that public methods can batch
 * changes and notify once.
 */
package com.meldalio.architecture.navigation.location

public class LocationAttributeSet {

    private val items: MutableList<LocationAttribute<*>> = mutableListOf()
    private val onChangeListeners: ChangeListeners = ChangeListeners()

    private fun notifyListeners() {
        onChangeListeners.notifyListeners()
    }

    /**
     * Removes all attributes matching to [key] without notifying listeners.
     */
    private fun removeWithoutChangeEvent(key: LocationAttribute.Key<*>): Boolean {
        // Compares keys with `==`, so a Key without its own equals matches only the same instance.
        return items.removeAll { it.key == key }
    }

    /**
     * Replacing an attribute removes the old entry and appends the new one, which moves that key
     * to the end of the list.
     */
    private fun setWithoutChangeEvent(attribute: LocationAttribute<*>) {
        removeWithoutChangeEvent(attribute.key)
        items.add(attribute)
    }

    public fun addOnChangeListener(listener: () -> Unit) {
        onChangeListeners.add(listener)
    }

    /**
     * Copies every attribute of `other`, replacing same-key entries, then notifies listeners
     * exactly once even for many attributes or none.
     */
    public fun applyFrom(other: LocationAttributeSet) {
        // Listener notifications are postponed until all changes are done
        other.items.forEach { setWithoutChangeEvent(it) }
        // Notify listeners
        notifyListeners()
    }

    public operator fun contains(key: LocationAttribute.Key<*>): Boolean {
        return items.any { it.key == key }
    }

    public fun <TAttribute : Any> getOrNull(key: LocationAttribute.Key<TAttribute>): TAttribute? {
        // The stored attribute object itself is cast, so TAttribute must be the attribute's own
        // type for the cast to hold.
        @Suppress("UNCHECKED_CAST")
        return items.find { it.key == key } as TAttribute?
    }

    public val size: Int get() = items.size

    public fun <TAttribute : Any> remove(key: LocationAttribute.Key<TAttribute>): Boolean {
        // Listeners are notified even when no attribute matched and the result is false.
        val result = removeWithoutChangeEvent(key)
        // Notify listeners
        notifyListeners()
        return result
    }

    public fun safeRemoveOnChangeListener(listener: () -> Unit) {
        onChangeListeners.safeRemove(listener)
    }

    public fun set(attribute: LocationAttribute<*>) {
        setWithoutChangeEvent(attribute)
        // Notify listeners
        notifyListeners()
    }

    /**
     * Lists each attribute by the simple name of the class that encloses its key's class.
     */
    override fun toString(): String =
        items.joinToString { item -> item.key::class.java.enclosingClass.simpleName }
}

public fun <TAttribute : LocationAttribute<*>> LocationAttributeSet.getOrCreate(
    key: LocationAttribute.Key<TAttribute>,
    factory: () -> TAttribute,
): TAttribute {
    // The factory runs only when the key is absent; storing its result goes through `set`, so
    // listeners are notified.
    return getOrNull(key)
        ?: factory().also { set(it) }
}
