/*
 * Exposes a location's associated destination as a nullable property backed by the
 * AssociatedDestination attribute, where null means the attribute is absent.
 */
@file:JvmName("AssociatedDestinationKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.HasLocationAttributes

@InternalNavigationApi
public var HasLocationAttributes.associatedDestination: Destination<*>?
    get() = attributes.getOrNull(AssociatedDestination)?.destination
    set(value) {
        // Null is never stored; assigning null removes the attribute, so the getter then yields
        // null too.
        if (value != null) {
            attributes.set(AssociatedDestination(value))
        } else {
            attributes.remove(AssociatedDestination)
        }
    }
