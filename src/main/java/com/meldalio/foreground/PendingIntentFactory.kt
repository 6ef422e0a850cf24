package com.meldalio.foreground

import com.meldalio.foreground.plugin.PendingIntentFactoryFactory

/**
 * Wires up a notification destination, identified by its static [path], to the [factory]
 * that creates its PendingIntent.
 */
public data class PendingIntentFactory(
    val path: String,
    val factory: PendingIntentFactoryFactory,
)
