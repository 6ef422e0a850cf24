@file:JvmName("DebugNameKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Name that is used when debugging or logging. Not required; setting `null` removes it.
 */
public var HasLocationAttributes.debugName: String?
    get() = attributes.getOrNull(DebugName)?.value
    set(value) {
        // Null removes the attribute, so the getter returns null rather than an empty name.
        if (value != null) {
            attributes.set(DebugName(value))
        } else {
            attributes.remove(DebugName)
        }
    }
