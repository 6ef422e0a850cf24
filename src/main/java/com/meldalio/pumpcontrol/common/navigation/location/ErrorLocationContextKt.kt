/*
 * Extension property that reads and writes the original error location id on anything with
 * location attributes, stored through ErrorLocationContext.
 */
package com.meldalio.pumpcontrol.common.navigation.location

import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.LocationId

var HasLocationAttributes.originalErrorLocationId: LocationId?
        get() = attributes.getOrNull(ErrorLocationContext)?.originalErrorLocationId
        set(value) {
            // Null clears the attribute; a non-null value stores a fresh ErrorLocationContext
            // under its key.
            if (value != null) {
                attributes.set(ErrorLocationContext(originalErrorLocationId = value))
            } else {
                attributes.remove(ErrorLocationContext)
            }
        }
