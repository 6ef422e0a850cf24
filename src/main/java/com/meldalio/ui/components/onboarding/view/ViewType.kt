/*
 * Gives each onboarding item kind its own integer view type: Default is 1, and Custom adds its
 * position to 1000, so position 3 gives 1003.
 */
package com.meldalio.ui.components.onboarding.view

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
sealed interface ViewType {
    val offset: Int
    val viewType : Int

    data object Default : ViewType {
        override val offset: Int = 0
        override val viewType = offset + 1
    }

    data class Custom(private val position: Int) : ViewType {
        override val offset: Int get() = 1000
        override val viewType get() = offset + position
    }
}
