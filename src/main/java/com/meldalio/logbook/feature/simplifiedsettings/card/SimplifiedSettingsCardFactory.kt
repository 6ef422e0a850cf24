/*
 * Builds the ordered cards for the full simplified settings flow and wraps them in a container
 * with a completion action. getCardList fixes the page order: diabetes type, insulin therapy,
 * pills, units, target range, an optional meter card, and a final sensor list. Every card gets the
 * same SimplifiedSettingsViewModel, so choices from all pages collect in one model. The completion
 * action marks full settings as completed in user preferences and then saves them.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card

import android.content.Context
import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsCardViewsContainer
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.view.CgmSensorSelectionViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.view.ListSelectionCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgMetersCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectDiabetesTypeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectInsulinTherapyCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectPillsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectUnitsCard
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class SimplifiedSettingsCardFactory @Inject constructor(
    private val userPreferences: UserPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val supportedDevices: SupportedDevices,
    private val getGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase,
    private val isAgpEnabledUseCase: IsAgpEnabledUseCase,
    private val agpResourceProvider: AgpResourceProvider.Picker,
    private val agpPickerOffsetProvider: AgpResourceProvider.PickerOffset,
    private val agpSimplifiedSettingsResourceProvider: AgpResourceProvider.SimplifiedSettings,
) {

    fun createCardContainer(
        context: Context,
        model: SimplifiedSettingsViewModel,
    ): SimplifiedSettingsCardViewsContainer {
        // This lambda is only stored here and does not run while the cards are built. It sets the
        // completed flag first and then calls save, so the saved preferences include the flag.
        return SimplifiedSettingsCardViewsContainer(getCardList(context, model), {
            userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, true)
            userPreferences.save()
        }, "full_settings")
    }

    private fun getCardList(context: Context, model: SimplifiedSettingsViewModel) = mutableListOf<SimplifiedSettingsCard>().apply {
        add(SelectDiabetesTypeCard(context, model))
        add(SelectInsulinTherapyCard(context, model))
        add(SelectPillsCard(context, model))
        add(SelectUnitsCard(context, model))
        add(
            SelectBgTargetRangeCard(
                context,
                model,
                isAgpEnabledUseCase,
                agpResourceProvider,
                agpPickerOffsetProvider,
                agpSimplifiedSettingsResourceProvider
            )
        )
        // The meter card goes between the target range card and the sensor list only when some
        // supported blood glucose meter has its feature enabled. Otherwise the flow has one page
        // fewer, six instead of seven.
        if (shouldShowMeterCard()) {
            add(SelectBgMetersCard(context, model))
        }
        // The list card's viewModel must be assigned inside apply before let runs, because let
        // passes card.viewModel to createSimplifiedSettingsCard. The sensor view model is also
        // pointed at the shared model, so it works with the same state as the other cards.
        add(
            ListSelectionCard(context).apply {
                viewModel = CgmSensorSelectionViewModel(resourceProvider, getGlucoseSensors).apply {
                    simplifiedSettingsViewModel = model
                }
            }.let { card -> createSimplifiedSettingsCard(card, card.viewModel) },
        )
    }

    /**
     * any stops at the first meter whose enabledFeature is enabled. When no meters are supported
     * it returns false.
     */
    private fun shouldShowMeterCard(): Boolean =
        supportedDevices.allOf(BloodGlucoseMeter).any { device ->
            enabledFeatureProvider.isFeatureEnabled(device.enabledFeature)
        }
}
