/*
 * Pairs a secondary button's label string resource with its click callback.
 */
package com.meldalio.ui.components.onboarding.internal

import androidx.annotation.StringRes

data class SecondaryButton(
    @StringRes
    val secondaryButtonRes: Int,
    val secondaryButtonAction: () -> Unit,
)
