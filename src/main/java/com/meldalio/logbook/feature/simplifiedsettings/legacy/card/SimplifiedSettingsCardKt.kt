/*
 * Builds a SimplifiedSettingsCard from a view and a view model that were created separately, by
 * wrapping both in a private adapter. The adapter keeps the View itself. It forwards every
 * view-model property and onModelInvalidated to the wrapped model on each access, without caching,
 * so reads always show the model's current values.
 */
@file:JvmName("SimplifiedSettingsCardKt")

package com.meldalio.logbook.feature.simplifiedsettings.legacy.card

import android.annotation.SuppressLint
import android.view.View
import kotlinx.coroutines.flow.Flow

fun createSimplifiedSettingsCard(
    view: View,
    viewModel: SimplifiedSettingsCardViewModel
): SimplifiedSettingsCard =
    SimplifiedSettingsCardWrapper(viewModel, view)

private class SimplifiedSettingsCardWrapper(
    private val model: SimplifiedSettingsCardViewModel,
    @SuppressLint("StaticFieldLeak")
    override val view: View
) : SimplifiedSettingsCard {

    override val type: SimplifiedSettingsCardType
        get() = model.type

    override val title: String
        get() = model.title

    override val backgroundColorResId: Int
        get() = model.backgroundColorResId

    override fun onModelInvalidated() {
        return model.onModelInvalidated()
    }

    override val isSelectionValid: Flow<Boolean>
        get() = model.isSelectionValid
}
