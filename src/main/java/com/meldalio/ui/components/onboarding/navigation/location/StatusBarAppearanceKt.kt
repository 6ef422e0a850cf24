@file:JvmName("StatusBarAppearanceKt")

package com.meldalio.ui.components.onboarding.navigation.location

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * The light/dark mode of the status bar for onboarding locations.
 *
 * Setting `null` leaves the current attribute unchanged.
 */
var HasLocationAttributes.onboardingStatusBarAppearance: StatusBarAppearance?
    get() = attributes.getOrNull(StatusBarAppearance)
    set(value) {
        // Through this setter the appearance can only be replaced, never cleared.
        if (value != null) {
            attributes.set(value)
        }
    }
