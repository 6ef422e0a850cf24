/*
 * Defines the contract for an event-tracking backend, with a helper that stores a collection as
 * one string property.
 */
package com.meldalio.monitoring.track

interface TrackEngine {
    val trackingToken: String
    fun giveAllConsents()
    fun identify(newToken: String?)
    fun registerProperty(key: String, value: String)
    fun reset()
    fun track(
        event: String,
        bucket: Array<TrackingBucket>,
        block: (MutableMap<String, Any>.() -> Unit)?,
    )
}

/**
 * For example, listOf("a", "b") is stored as "[a, b]" and an empty collection as "[]".
 */
fun TrackEngine.registerProperty(key: String, value: Collection<String>) {
    registerProperty(key, value.joinToString(separator = ", ", prefix = "[", postfix = "]"))
}
