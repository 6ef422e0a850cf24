package com.meldalio.foreground

/**
 * Describes where a notification leads to, identified by a static [path] and optional [args].
 */
public data class NotificationDestination(
    val path: String,
    val args: Any?,
)
