@file:JvmName("FinishReasonKt")

package com.meldalio.architecture.navigation.internal.location.attribute

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * The [FinishReason] stored in the attributes; [FinishReason.UNSPECIFIED] if none is set.
 * Setting [FinishReason.UNSPECIFIED] removes the attribute.
 */
@InternalNavigationApi
var HasLocationAttributes.finishReason: FinishReason
    get() = attributes.getOrNull(FinishReason) ?: FinishReason.UNSPECIFIED
    set(value) {
        // UNSPECIFIED is never stored. Its absence stands for it, which keeps the getter's
        // fallback and the setter consistent.
        if (value != FinishReason.UNSPECIFIED) {
            attributes.set(value)
        } else {
            attributes.remove(FinishReason)
        }
    }
