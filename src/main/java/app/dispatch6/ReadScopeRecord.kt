/*
 * Tracks one read scope: its owner, its dependency anchor, its flag bits and its recorded
 * dependencies. Invalidation and release are delegated to the owner, and every owner call is
 * skipped once reset has cleared the owner.
 */
package app.dispatch6

import collections.PackedMap
import collections.PackedObjectIntMap
import slots.SlotAnchor

class ReadScopeRecord(var owner: StringJoiner?) {

    var flags: Int = 0
    var dependencyTracker: SlotAnchor? = null
    var onChanged: Function2<*, *, *>? = null
    var epoch: Int = 0
    var scopeMap: PackedObjectIntMap? = null
    var dependencies: PackedMap? = null

    /**
     * True only while an owner is attached and the dependency anchor exists and reports itself
     * valid.
     */
    val isValid: Boolean
        get() {
            if (owner != null) {
                val anchor = dependencyTracker
                if (anchor != null && anchor.isValid()) {
                    return true
                }
            }
            return false
        }

    /**
     * Invalidates through the owner with a null value; nothing happens when there is no owner.
     */
    fun dispose() {
        val currentOwner = owner
        if (currentOwner != null) {
            currentOwner.invalidate(this, null)
        }
    }

    /**
     * Returns the owner's outcome, or IGNORED when the owner is null or returns null.
     */
    fun recordRead(value: Any?): InvalidationOutcome {
        val currentOwner = owner
        if (currentOwner != null) {
            val outcome = currentOwner.invalidate(this, value)
            if (outcome != null) {
                return outcome
            }
        }
        return InvalidationOutcome.IGNORED
    }

    /**
     * Releases the owner before clearing the references, so the owner sees the release while still
     * linked.
     */
    fun reset() {
        val currentOwner = owner
        if (currentOwner != null) {
            currentOwner.release()
        }
        owner = null
        scopeMap = null
        dependencies = null
        onChanged = null
    }

    /**
     * Bit 0x20 holds the skipped state; no other bits change.
     */
    fun setSkipped(skipped: Boolean) {
        val current = flags
        flags = if (skipped) current or 0x20 else current and 0x20.inv()
    }

    fun markDirty() {
        flags = flags or 0x01
    }

    companion object {
        @JvmStatic
        fun isDerivedStateChanged(derivedState: DerivedValue, dependencies: PackedMap): Boolean {
            val policy = derivedState.policy ?: PolicyDefaults.DEFAULT
            return !policy.equivalent(derivedState.currentRecord().result, dependencies.get(derivedState))
        }
    }
}
