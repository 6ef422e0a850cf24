package com.meldalio.monitoring.track

/**
 * For example, ["a", "b"] becomes "[a, b]" and an empty collection becomes "[]".
 */
fun TrackEngine.registerProperty(key: String, value: Collection<String>) {
    registerProperty(key, value.joinToString(separator = ", ", prefix = "[", postfix = "]"))
}
