@file:JvmName("BackHandlerKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Set a custom listener which gets called when the user goes "back".
 */
public fun HasLocationAttributes.onBack(onBackHandler: () -> Unit) {
    // Wraps the lambda in a BackHandler attribute keyed by its companion object.
    attributes.set(BackHandler(onBackHandler))
}
