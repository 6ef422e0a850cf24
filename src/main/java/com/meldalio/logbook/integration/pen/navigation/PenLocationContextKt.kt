/*
 * Adds a nullable penErrorLocationId property to anything with location attributes, backed by a
 * PenLocationContext attribute. Reading yields null when that attribute is absent.
 */
@file:JvmName("PenLocationContextKt")

package com.meldalio.logbook.integration.pen.navigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.LocationId

internal var HasLocationAttributes.penErrorLocationId: LocationId?
    get() = this.attributes.getOrNull(PenLocationContext)?.penErrorLocationId
    set(value) {
        // Assigning null removes the attribute instead of storing it, so a later read returns null
        // through the getter's null-safe call.
        if (value != null) {
            this.attributes.set(PenLocationContext(value))
        } else {
            this.attributes.remove(PenLocationContext)
        }
    }
