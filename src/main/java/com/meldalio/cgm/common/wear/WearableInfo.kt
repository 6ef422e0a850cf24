package com.meldalio.cgm.common.wear

/**
 * Both subclasses carry the same fields, so only the type tells whether the wear os app is
 * installed, and callers branch on it with when. Because they are data classes, a ConnectedOnly
 * and a ConnectedAndInstalled with equal fields are never equal to each other.
 */
sealed class WearableInfo {

    /**
     * The id of this wearable.
     */
    abstract val nodeId: NodeId

    /**
     * The display name of this wearable.
     */
    abstract val displayName: String

    /**
     * `true` if this wearable is nearby, `false` otherwise.
     */
    abstract val isNearby: Boolean

    /**
     * The capability of this wearable.
     */
    abstract val capability: Capability

    /**
     * Represents a connected wearable with a certain capability.
     * @property nodeId The id of the wearable.
     * @property displayName The display name of the wearable.
     * @property isNearby True, if the wearable is currently nearby.
     * @property capability The capability of the wearable.
     */
    data class ConnectedOnly(
        override val nodeId: NodeId,
        override val displayName: String,
        override val isNearby: Boolean,
        override val capability: Capability,
    ) : WearableInfo()

    /**
     * Represents a connected wearable that has a certain capability *and* the wear os app installed.
     * @property nodeId The id of the wearable.
     * @property displayName The display name of the wearable.
     * @property isNearby True, if the wearable is currently nearby.
     * @property capability The capability of the wearable.
     */
    data class ConnectedAndInstalled(
        override val nodeId: NodeId,
        override val displayName: String,
        override val isNearby: Boolean,
        override val capability: Capability,
    ) : WearableInfo()
}
