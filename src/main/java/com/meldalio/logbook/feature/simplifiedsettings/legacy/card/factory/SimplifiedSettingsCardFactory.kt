/*
 * Assembles the ordered list of settings cards for a SimplifiedSettingsViewModel and wraps it,
 * together with a feature key, in a SimplifiedSettingsCardViewsContainer. createCardContainer
 * chooses between a fixed three-card AGP onboarding list and the full settings list, whose tail
 * depends on feature flags. In the full list, BT_CONFIDENCE_CGM selects one combined
 * meter-and-sensor card. Otherwise a meter card may be added, and a separate CGM sensor card
 * always follows. Card views that get their view model assigned afterwards are wrapped through
 * createSimplifiedSettingsCard so that they satisfy the card interface.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.card.factory

import android.content.Context
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsCardViewsContainer
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.createSimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.CgmSensorSelectionViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.ListSelectionCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectBgMetersCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectDiabetesTypeCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectInsulinTherapyCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectPillsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectUnitsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp.AgpMultiDeviceSupportCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp.AgpRepresentationBgLevelsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor.GetBgMeterOptionsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor.GetCgmSensorOptionsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor.SelectBgMetersCgmSensorCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor.SelectBgMetersCgmSensorViewModel
import com.meldalio.resources.tools.ResourceProvider

/**
 * Holds no state beyond the injected collaborators, and each build call creates new card
 * instances.
 */
internal class SimplifiedSettingsCardFactory(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val supportedDevices: SupportedDevices,
    private val getGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val getCgmSensorOptions: GetCgmSensorOptionsUseCase,
    private val getBgMeterOptions: GetBgMeterOptionsUseCase,
) {

    /**
     * The cards are added in the order the container receives them; this list never checks feature
     * flags.
     */
    private fun getAgpOnboardingCardList(
        context: Context,
        model: SimplifiedSettingsViewModel
    ): List<SimplifiedSettingsCard> {
        val agpRepresentationBgLevelsCard = AgpRepresentationBgLevelsCard(context, resourceProvider)
        val bgTargetRangeCard = SelectBgTargetRangeCard(context, model, resourceProvider)
        val multiDeviceSupportCard = AgpMultiDeviceSupportCard(context, resourceProvider, bolusCalculatorUsage)

        return mutableListOf<SimplifiedSettingsCard>().apply {
            add(agpRepresentationBgLevelsCard)
            add(bgTargetRangeCard)
            add(multiDeviceSupportCard)
        }
    }

    /**
     * Always begins with the same five cards, and feature flags only decide what is appended after
     * them. Example: with BT_CONFIDENCE_CGM on there are six cards; with it off and no meter
     * enabled there are also six (the sensor card is the sixth); with it off and some meter
     * enabled there are seven.
     */
    private fun getSimplifiedSettingsCardList(
        context: Context,
        model: SimplifiedSettingsViewModel
    ): List<SimplifiedSettingsCard> {
        val diabetesTypeCard = SelectDiabetesTypeCard(context, model)
        val diabetesTherapyCard = SelectInsulinTherapyCard(context, model)
        val pillsCard = SelectPillsCard(context, model)
        val unitsCard = SelectUnitsCard(context, model)
        val bgTargetRangeCard = SelectBgTargetRangeCard(context, model, resourceProvider)

        val cards = mutableListOf<SimplifiedSettingsCard>()
        cards.apply {
            add(diabetesTypeCard)
            add(diabetesTherapyCard)
            add(pillsCard)
            add(unitsCard)
            add(bgTargetRangeCard)
        }

        // Both branches append to the same mutable list and return it.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM)) {
            val selectBgMeterCgmSensorCard = SelectBgMetersCgmSensorCard(context)
            // The view model has to be assigned before the next line, which reads it back to
            // attach the screen model.
            selectBgMeterCgmSensorCard.viewModel = SelectBgMetersCgmSensorViewModel(
                resourceProvider = resourceProvider,
                getBgMeterOptions = getBgMeterOptions,
                getCgmSensorOptions = getCgmSensorOptions
            )
            // Gives the combined card's view model the same SimplifiedSettingsViewModel that the
            // other cards receive through their constructors.
            selectBgMeterCgmSensorCard.viewModel.simplifiedSettingsViewModel = model

            // Added through the adapter, which pairs the view with its view model; the five cards
            // above are added directly.
            cards.add(
                createSimplifiedSettingsCard(
                    view = selectBgMeterCgmSensorCard,
                    viewModel = selectBgMeterCgmSensorCard.viewModel
                )
            )

            cards
        } else {
            // The standalone meter card appears only when at least one supported blood glucose
            // meter has its feature flag on. If no meters are supported, the check is false and
            // the card is skipped.
            if (shouldShowMeterCard()) {
                val meterCard = SelectBgMetersCard(context, model)
                cards.add(meterCard)
            }

            // On this path the sensor card is always added, whatever the meter outcome. It is
            // wired in the same order as the combined card: view, then view model, then the link
            // to the screen model.
            val glucoseSensorsCard = ListSelectionCard(context)
            glucoseSensorsCard.viewModel = CgmSensorSelectionViewModel(resourceProvider, getGlucoseSensors)
            glucoseSensorsCard.viewModel.setSimplifiedSettingsViewModel(model)
            cards.add(
                createSimplifiedSettingsCard(
                    view = glucoseSensorsCard,
                    viewModel = glucoseSensorsCard.viewModel
                )
            )

            cards
        }
    }

    private fun shouldShowMeterCard(): Boolean {
        // any stops at the first meter whose feature is enabled, so the flags of later models are
        // not queried.
        return supportedDevices.allOf(BloodGlucoseMeter).any { model ->
            enabledFeatureProvider.isFeatureEnabled(model.enabledFeature)
        }
    }

    /**
     * The only public entry point. model.isAgpOnboarding alone decides which list is built, and
     * the second argument is the key that names that list.
     */
    fun createCardContainer(
        context: Context,
        model: SimplifiedSettingsViewModel
    ): SimplifiedSettingsCardViewsContainer =
        if (model.isAgpOnboarding) {
            SimplifiedSettingsCardViewsContainer(
                getAgpOnboardingCardList(context, model),
                "agp_onboarding"
            )
        } else {
            SimplifiedSettingsCardViewsContainer(
                getSimplifiedSettingsCardList(context, model),
                SIMPLIFIED_SETTINGS_FEATURE
            )
        }

    companion object {
        /**
         * Feature key for the non-onboarding container; the onboarding key is written inline as a
         * literal instead.
         */
        private const val SIMPLIFIED_SETTINGS_FEATURE = "full_settings"
    }
}
