/*
 * Exposes a location's finish reason as a property backed by its attribute store, where a missing
 * attribute reads as UNSPECIFIED.
 */
@file:JvmName("FinishReasonKt")

package com.meldalio.architecture.navigation.internal.location.attribute

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.HasLocationAttributes

@InternalNavigationApi
var HasLocationAttributes.finishReason: FinishReason
    get() = attributes.getOrNull(FinishReason) ?: FinishReason.UNSPECIFIED
    set(value)  {
        val attributes = attributes
        // Setting UNSPECIFIED removes the entry instead of storing it, which matches the getter's
        // default for a missing attribute.
        if (value != FinishReason.UNSPECIFIED) attributes.set(value)
        else attributes.remove(FinishReason)
    }
