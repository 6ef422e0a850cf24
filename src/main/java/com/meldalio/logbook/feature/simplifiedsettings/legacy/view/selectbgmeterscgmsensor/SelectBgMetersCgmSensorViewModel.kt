/*
 * Holds the state of the settings card for choosing a CGM sensor and glucose meters. Titles and
 * option lists are loaded once at construction, and the two selection properties forward each
 * change to the parent SimplifiedSettingsViewModel. Each selection setter also pushes a validity
 * flag into a StateFlow, and isSelectionValid combines the two flags. simplifiedSettingsViewModel
 * must be assigned before either selection is set, because the setters read it and its getter
 * throws while it is unset.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectionOption
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class SelectBgMetersCgmSensorViewModel(
    resourceProvider: ResourceProvider,
    getBgMeterOptions: GetBgMeterOptionsUseCase,
    getCgmSensorOptions: GetCgmSensorOptionsUseCase
) : SimplifiedSettingsCardViewModel {

    override val title = resourceProvider.getString(R.string.simplifiedSettingsMetersTitle)

    private val isBgMeterSelectionValid = MutableStateFlow(false)
    private val isGlucoseSensorSelectionValid = MutableStateFlow(false)

    /**
     * True only when at least one meter and a CGM sensor are chosen. Both flags start false, so
     * this emits false until each list has a selection.
     */
    override val isSelectionValid: Flow<Boolean> =
        combine(isBgMeterSelectionValid, isGlucoseSensorSelectionValid) { valid1, valid2 -> valid1 && valid2 }

    val cgmSensorTitle: String = resourceProvider.getString(R.string.continuousGlucoseMonitor)

    val cgmSensorOptions = getCgmSensorOptions()

    val bgMetersTitle: String = resourceProvider.getString(R.string.settings_bg_meter_title)

    val bgMeterOptions = getBgMeterOptions()
    /**
     * The adapters replace the whole set rather than mutating it, because only an assignment runs
     * this setter.
     */
    var bgMeterSelectedOptions = HashSet<SelectionOption>()
        set(value) {
            field = value
            // Options with a null key are dropped here but still count toward validity. For
            // example, {A with key "a", B with a null key} gives meters {"a"} and a valid
            // selection.
            simplifiedSettingsViewModel.meters = value.mapNotNull { it.key }.toHashSet()
            // tryEmit on a MutableStateFlow always succeeds, because a state flow keeps only its
            // latest value.
            isBgMeterSelectionValid.tryEmit(value.isNotEmpty())
        }

    var cgmSensorSelectedOption: SelectionOption? = null
        set(value) {
            field = value
            // Setting null clears cgm and marks the sensor selection invalid.
            simplifiedSettingsViewModel.cgm = value?.key
            isGlucoseSensorSelectionValid.tryEmit(value != null)
        }

    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.BG_METER_CGM_SENSOR

    override val backgroundColorResId: Int =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.simplified_settings_background_glucose_sensor_meter

    override fun onModelInvalidated() {
    }

    private var _simplifiedSettingsViewModel: SimplifiedSettingsViewModel? = null

    /**
     * Can be set only once, like the card's view model; a second assignment throws.
     */
    internal var simplifiedSettingsViewModel: SimplifiedSettingsViewModel
        get() {
            return _simplifiedSettingsViewModel
                ?: throw IllegalStateException("simplifiedSettingsModel property must be initialized!")
        }
        set(value) {
            if (_simplifiedSettingsViewModel != null) throw IllegalStateException("simplifiedSettingsModel property can just be initialized once!")
            _simplifiedSettingsViewModel = value
        }
}
