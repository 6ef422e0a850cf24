/*
 * A card view model that turns the user's CGM sensor choice and BG meter choices into keys on the
 * shared SimplifiedSettingsViewModel and reports validity as a flow. Each selection setter writes
 * its keys to the shared model and emits to its own validity flag, and isSelectionValid combines
 * both flags. The shared model must be set before either selection setter runs, since each setter
 * reads it.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectionOption
import com.meldalio.resources.tools.ResourceProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SelectBgMetersCgmSensorViewModel(
    resourceProvider: ResourceProvider,
    getBgMeterOptions: GetBgMeterOptionsUseCase,
    getCgmSensorOptions: GetCgmSensorOptionsUseCase,
) : SimplifiedSettingsCardViewModel {

    /**
     * Both flags start false, so the card is invalid until a sensor is picked and at least one
     * meter is in the set.
     */
    private val isBgMeterSelectionValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isGlucoseSensorSelectionValid: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val title: String = resourceProvider.getString(StringResources.string.simplifiedSettingsMetersTitle)
    val cgmSensorTitle: String = resourceProvider.getString(StringResources.string.continuousGlucoseMonitor)
    val cgmSensorOptions: List<SelectionOption> = getCgmSensorOptions()
    private var simplifiedSettingsViewModelBacking: SimplifiedSettingsViewModel? = null
    internal var simplifiedSettingsViewModel: SimplifiedSettingsViewModel
        get() = simplifiedSettingsViewModelBacking
            ?: throw IllegalStateException("simplifiedSettingsModel property must be initialized!")
        set(value) {
            if (simplifiedSettingsViewModelBacking != null) throw IllegalStateException("simplifiedSettingsModel property can just be initialized once!")
            simplifiedSettingsViewModelBacking = value
        }
    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.BG_METER_CGM_SENSOR
    override val backgroundColorResId: Int = R.color.simplified_settings_background_glucose_sensor_meter

    var cgmSensorSelectedOption: SelectionOption? = null
        set(value) {
            field = value

            simplifiedSettingsViewModel.cgm = value?.key

            // tryEmit on a MutableStateFlow always succeeds; a null option clears both the stored
            // cgm key and the flag.
            isGlucoseSensorSelectionValid.tryEmit(value != null)
        }

    /**
     * True only when both flags are true; for example, a chosen sensor with an empty meter set
     * gives false.
     */
    override val isSelectionValid: Flow<Boolean> = combine(
        isBgMeterSelectionValid,
        isGlucoseSensorSelectionValid,
        { a: Boolean, b: Boolean -> a && b },
    )

    override fun onModelInvalidated() {
    }

    var bgMeterSelectedOptions: HashSet<SelectionOption> = HashSet()
        set(value) {
            field = value
            // Options whose key is null are dropped, so meters can be smaller than the selected
            // set, while validity still counts the options rather than the keys.
            simplifiedSettingsViewModel.run {
                meters = HashSet(
                    value.mapNotNull { it.key }
                )
            }

            isBgMeterSelectionValid.tryEmit(field.isNotEmpty())
        }
    val bgMeterOptions: List<SelectionOption> = getBgMeterOptions()
    val bgMetersTitle: String = resourceProvider.getString(StringResources.string.settings_bg_meter_title)
}
