@file:JvmName("AssociatedCoordinatorKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Coordinator associated with this location, stored as an [AssociatedCoordinator] attribute.
 * Setting `null` removes the attribute.
 */
@InternalNavigationApi
public var HasLocationAttributes.associatedCoordinator: Coordinator<*>?
    get() = attributes.getOrNull(AssociatedCoordinator)?.coordinator
    set(value) {
        // A null coordinator is never wrapped; the attribute is removed instead, so the getter
        // returns null again.
        if (value != null) {
            attributes.set(AssociatedCoordinator(value))
        } else {
            attributes.remove(AssociatedCoordinator)
        }
    }
