/*
 * Wraps a View and a view model into one card, forwarding all view model members to the given
 * viewModel through Kotlin class delegation.
 */
@file:JvmName("SimplifiedSettingsCardKt")

package com.meldalio.logbook.feature.simplifiedsettings.card

import android.view.View

fun createSimplifiedSettingsCard(
    view: View,
    viewModel: SimplifiedSettingsCardViewModel,
): SimplifiedSettingsCard = object : SimplifiedSettingsCard, SimplifiedSettingsCardViewModel by viewModel {

    override val view: View = view
}
