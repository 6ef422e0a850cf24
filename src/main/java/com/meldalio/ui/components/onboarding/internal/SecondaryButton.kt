package com.meldalio.ui.components.onboarding.internal

import androidx.annotation.StringRes
import kotlin.jvm.functions.Function0

/**
 * The label and its action are always supplied together, and neither can be null.
 */
data class SecondaryButton(
    @StringRes
    val secondaryButtonRes: Int,
    val secondaryButtonAction: Function0<Unit>,
)
