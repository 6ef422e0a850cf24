/*
 * Base for cards that choose one option from a list. Each change to selectedOption removes the
 * previous option from the shared settings model, publishes whether anything is selected, and then
 * adds the new option. Subclasses supply the options and say how an option is written to or
 * removed from the model. The settings model must be assigned before the first selection change.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ListSelectionViewModel : SimplifiedSettingsCardViewModel {

    private var _simplifiedSettingsViewModel: SimplifiedSettingsViewModel? = null

    /**
     * Assigning the same option again still runs the remove step and then the add step.
     */
    var selectedOption: SelectionOption? = null
        set(value) {
            val oldValue = field
            field = value
            onSelectedOptionChanged(oldValue, value)
        }

    private val selectionChangeFlow = MutableStateFlow(false)
    /**
     * This starts false, so a card is invalid until something is chosen. A StateFlow does not
     * re-emit a value equal to the one it already holds.
     */
    override val isSelectionValid: StateFlow<Boolean> = selectionChangeFlow

    abstract override val title: String

    abstract override val backgroundColorResId: Int

    abstract override val type: SimplifiedSettingsCardType

    abstract val options: List<SelectionOption>

    /**
     * This may be assigned only once. Reading it before assignment throws, and that includes the
     * first selectedOption change.
     */
    var simplifiedSettingsViewModel: SimplifiedSettingsViewModel
        get() = _simplifiedSettingsViewModel
            ?: error("simplifiedSettingsModel property must be initialized!")
        set(value) {
            check(_simplifiedSettingsViewModel == null) { "simplifiedSettingsModel property can just be initialized once!" }
            _simplifiedSettingsViewModel = value
        }

    private fun onSelectedOptionChanged(
        oldValue: SelectionOption?,
        newValue: SelectionOption?,
    ) {
        oldValue?.let {
            removeOption(simplifiedSettingsViewModel, it)
        }
        selectionChangeFlow.tryEmit(selectedOption != null)
        newValue?.let {
            addOption(simplifiedSettingsViewModel, it)
        }
    }

    abstract override fun onModelInvalidated()

    abstract fun addOption(
        toModel: SimplifiedSettingsViewModel,
        option: SelectionOption,
    )

    abstract fun removeOption(
        fromModel: SimplifiedSettingsViewModel,
        option: SelectionOption,
    )
}
