package com.meldalio.architecture.navigation.location

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public interface LocationStackAttributeSet {
    public fun addOnChangeListener(listener: () -> Unit)

    /**
     * Returns the attribute for the requested [key] according to [position],
     * or null if no matching attribute exists.
     */
    public fun <TAttribute : LocationAttribute<TAttribute>> getAttributeOrNull(
        key: LocationAttribute.Key<TAttribute>,
        position: AttributePosition,
    ): TAttribute?

    public fun safeRemoveOnChangeListener(listener: () -> Unit)
}

/**
 * Emits this attribute set once on collection and again every time a location stack attribute changes.
 */
public val LocationStackAttributeSet.changes: Flow<LocationStackAttributeSet>
    get() = callbackFlow {
        // The initial emission lets collectors read current attributes without waiting for a
        // change.
        trySendBlocking(this@changes)
        // Blocks the notifying thread while the flow buffer is full.
        val listener: () -> Unit = { trySendBlocking(this@changes) }
        addOnChangeListener(listener)
        // Unregisters when the collector cancels, so the listener never outlives the flow.
        awaitClose { safeRemoveOnChangeListener(listener) }
    }

public fun <TAttribute : LocationAttribute<TAttribute>> LocationStackAttributeSet.requireAttribute(
    key: LocationAttribute.Key<TAttribute>,
    position: AttributePosition,
): TAttribute {
    // Throws IllegalStateException naming the key when no attribute matches position.
    return getAttributeOrNull(key, position)
        ?: error("Attribute for $key does not exist.")
}

// Function form of the property above, for callers that read it as a getter.
@JvmName("getChangesFunction")
public fun LocationStackAttributeSet.getChanges(): Flow<LocationStackAttributeSet> = changes
