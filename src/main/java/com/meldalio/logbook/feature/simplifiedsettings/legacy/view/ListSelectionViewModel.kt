/*
 * The base for card view models whose content is a single choice from a fixed list of options.
 * Each change of selectedOption removes the former option from the shared
 * SimplifiedSettingsViewModel, then publishes on isSelectionValid whether anything is selected,
 * then adds the new option. Subclasses supply the add and remove logic. The settings model must be
 * set once before the first selection change, or getSimplifiedSettingsViewModel throws.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal abstract class ListSelectionViewModel : SimplifiedSettingsCardViewModel {

    private var simplifiedSettingsModel: SimplifiedSettingsViewModel? = null

    var selectedOption: SelectionOption? = null
        set(value) {
            // The old field is captured as formerOption before it is overwritten, so the callback
            // gets both the old and the new value. Assigning the same option again still removes
            // it and adds it back.
            field.also { formerOption -> field = value }
                .run { onSelectedOptionChanged(formerOption = this, newOption = value) }
        }

    abstract val options: List<SelectionOption>

    abstract override val title: String

    abstract override val type: SimplifiedSettingsCardType

    abstract override val backgroundColorResId: Int

    /**
     * Starts as false, so the card counts as invalid until an option is chosen.
     */
    private val selectionChangeFlow = MutableStateFlow(false)

    final override val isSelectionValid: Flow<Boolean> = selectionChangeFlow

    fun getSimplifiedSettingsViewModel() = simplifiedSettingsModel
            ?: throw IllegalStateException("simplifiedSettingsModel property must be initialized!")

    fun setSimplifiedSettingsViewModel(simplifiedSettingsModel: SimplifiedSettingsViewModel) {
        if (this.simplifiedSettingsModel != null) {
            throw IllegalStateException("simplifiedSettingsModel property can just be initialized once!")
        }
        this.simplifiedSettingsModel = simplifiedSettingsModel
    }
    private fun onSelectedOptionChanged(
        formerOption: SelectionOption?,
        newOption: SelectionOption?,
    ) {
        formerOption?.let { removeOption(fromModel = getSimplifiedSettingsViewModel(), option = it) }
        // Emitted after the removal and before the add, using the value already stored. A null
        // selection gives false.
        selectionChangeFlow.tryEmit(selectedOption != null)
        newOption?.let { addOption(toModel = getSimplifiedSettingsViewModel(), option = it) }
    }

    abstract fun addOption(
        toModel: SimplifiedSettingsViewModel,
        option: SelectionOption,
    )

    abstract fun removeOption(
        fromModel: SimplifiedSettingsViewModel,
        option: SelectionOption,
    )

    abstract override fun onModelInvalidated()
}
