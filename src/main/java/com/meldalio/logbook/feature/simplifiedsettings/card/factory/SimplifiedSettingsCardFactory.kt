/*
 * Chooses and builds the ordered list of settings cards for a screen, based on whether the given
 * SimplifiedSettingsViewModel is in AGP onboarding mode. createCardContainer is the entry point:
 * it picks one of two private list builders and pairs the result with an identifier string. The
 * regular list depends on feature flags read through EnabledFeatureProvider. One flag swaps the
 * separate meter and sensor cards for a combined card, and the meter card appears only if some
 * supported blood glucose meter has its feature enabled. Each call builds fresh card instances
 * bound to the given Context.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.factory

import android.content.Context
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsCardViewsContainer
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.createSimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.CgmSensorSelectionViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.view.ListSelectionCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgMetersCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectDiabetesTypeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectInsulinTherapyCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectPillsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectUnitsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.agp.AgpMultiDeviceSupportCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.agp.AgpRepresentationBgLevelsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetBgMeterOptionsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetCgmSensorOptionsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.SelectBgMetersCgmSensorCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.SelectBgMetersCgmSensorViewModel
import com.meldalio.resources.tools.ResourceProvider

/**
 * Holds the feature-flag, resource, device and use-case dependencies that the card constructors
 * and view models need; it keeps no mutable state between calls.
 */
class SimplifiedSettingsCardFactory(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val supportedDevices: SupportedDevices,
    private val getGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val getCgmSensorOptions: GetCgmSensorOptionsUseCase,
    private val getBgMeterOptions: GetBgMeterOptionsUseCase
) {

    /**
     * AGP onboarding shows three cards in fixed order. Only the target range card receives the
     * shared model; the others get resources, and the multi-device card also gets bolus calculator
     * usage.
     */
    private fun getAgpOnboardingCardList(
        context: Context,
        model: SimplifiedSettingsViewModel,
    ): List<SimplifiedSettingsCard> = listOf(
        AgpRepresentationBgLevelsCard(context, resourceProvider),
        SelectBgTargetRangeCard(context, model, resourceProvider),
        AgpMultiDeviceSupportCard(context, resourceProvider, bolusCalculatorUsage),
    )

    /**
     * Five fixed cards come first, followed by a spread array chosen by flags, so the list holds
     * six or seven cards. With the combined-card flag on, the list ends with one combined card;
     * otherwise it ends with an optional meter card followed by the sensor selection card.
     */
    private fun getSimplifiedSettingsCardList(
        context: Context,
        model: SimplifiedSettingsViewModel,
    ): List<SimplifiedSettingsCard> = listOf(
        SelectDiabetesTypeCard(context, model),
        SelectInsulinTherapyCard(context, model),
        SelectPillsCard(context, model),
        SelectUnitsCard(context, model),
        SelectBgTargetRangeCard(context, model, resourceProvider),
        *if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM)) {
            // The view model is assigned before wrapping because createSimplifiedSettingsCard
            // delegates to the instance that it.viewModel holds at wrap time. A later reassignment
            // would not reach the card.
            SelectBgMetersCgmSensorCard(context).apply {
                viewModel = SelectBgMetersCgmSensorViewModel(
                    resourceProvider,
                    getBgMeterOptions,
                    getCgmSensorOptions
                )
                // Hands the combined card's view model the same screen model that was passed to
                // this factory.
                viewModel.simplifiedSettingsViewModel = model
            }.let { arrayOf<SimplifiedSettingsCard>(createSimplifiedSettingsCard(it, it.viewModel)) }
        } else {
            // Without the combined-card flag, the meter card is spread from an empty or
            // one-element array depending on shouldShowMeterCard. The sensor selection card is
            // always added after it.
            arrayOf(
                *if (shouldShowMeterCard()) arrayOf<SimplifiedSettingsCard>(SelectBgMetersCard(context, model)) else arrayOf(),
                *ListSelectionCard(context).apply {
                    // The sensor list card gets a CgmSensorSelectionViewModel fed by
                    // getGlucoseSensors, assigned before wrapping for the same delegation reason
                    // as the combined card.
                    viewModel = CgmSensorSelectionViewModel(resourceProvider, getGlucoseSensors)
                    // This view model receives the screen model through a setter call instead of a
                    // property assignment.
                    viewModel.setSimplifiedSettingsViewModel(model)
                }.let { arrayOf<SimplifiedSettingsCard>(createSimplifiedSettingsCard(it, it.viewModel)) }
            )
        }
    )

    /**
     * True when at least one blood glucose meter from supportedDevices has its enabledFeature
     * switched on. An empty device list yields false, because any on an empty collection is false.
     */
    private fun shouldShowMeterCard() =
        supportedDevices.allOf(BloodGlucoseMeter).any { enabledFeatureProvider.isFeatureEnabled(it.enabledFeature) }

    /**
     * isAgpOnboarding is read once per call to pick both the card list and the identifier, so
     * changing it afterwards does not rebuild the cards.
     */
    fun createCardContainer(context: Context, model: SimplifiedSettingsViewModel) = if (model.isAgpOnboarding) {
        // Onboarding is tagged with the literal agp_onboarding, while the regular flow uses the
        // SIMPLIFIED_SETTINGS_FEATURE constant.
        SimplifiedSettingsCardViewsContainer(
            cards = getAgpOnboardingCardList(context, model), 
            trackingPointSettingsTypeIdentifier = "agp_onboarding"
        )
    } else {
        SimplifiedSettingsCardViewsContainer(
            cards = getSimplifiedSettingsCardList(context, model), 
            trackingPointSettingsTypeIdentifier = SIMPLIFIED_SETTINGS_FEATURE
        )
    }

    companion object {

        /**
         * Identifier given to the container for the regular, non-onboarding card list.
         */
        private const val SIMPLIFIED_SETTINGS_FEATURE = "full_settings"
    }
}
