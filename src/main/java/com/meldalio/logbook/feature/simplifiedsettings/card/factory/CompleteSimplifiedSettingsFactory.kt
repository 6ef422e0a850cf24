/*
 * Builds the cards and the completion callbacks for the complete simplified settings flow. Its
 * dependencies are field-injected as the object is constructed, so they are ready before
 * createCardContainer runs. createCardContainer wraps the card list with two actions. The complete
 * action saves FULL_SETTINGS_COMPLETED, which stops the dialog provider from offering the dialog
 * again. The dismiss action turns off the simplified-settings flag.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.factory

import android.content.Context
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsCardViewsContainer
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.createSimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.CgmSensorSelectionViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.view.ListSelectionCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgMetersCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectDiabetesTypeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectInsulinTherapyCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectUnitsCard
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class CompleteSimplifiedSettingsFactory : SimplifiedSettingsCardFactory {

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userSettings: UserSettings

    @Inject
    lateinit var glucometerAvailabilityChecker: GlucometerAvailabilityChecker

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Injection runs here, so every lateinit property is set before any method of a new instance
     * can be called; reading one before injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        SimplifiedSettingsInjector.getInstance().inject(this)
    }

    override fun createCardContainer(
        context: Context,
        model: SimplifiedSettingsModel
    ): SimplifiedSettingsCardViewsContainer =
        SimplifiedSettingsCardViewsContainer(
            getCardList(context, model),
            onCompleteAction = {
                userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, true)
                userPreferences.save()
            },
            onDismissedAction = {
                PreferencesHelperCore.setSimplifiedSettingShouldBeShown(context, false)
            },
            discoverTag = "full_settings"
        )

    /**
     * Cards are added in a fixed order: diabetes type, insulin therapy, units, target range,
     * optional meters, then CGM sensor. The list holds five cards when no enabled glucometer is
     * found and six otherwise.
     */
    private fun getCardList(
        context: Context,
        model: SimplifiedSettingsModel
    ): List<SimplifiedSettingsCard> {
        val cardList = ArrayList<SimplifiedSettingsCard>();
        cardList.add(SelectDiabetesTypeCard(context, model))
        cardList.add(SelectInsulinTherapyCard(context, model))
        cardList.add(SelectUnitsCard(context, model))
        cardList.add(SelectBgTargetRangeCard(context, model))
        if(shouldShowMeterCard()) {
            cardList.add(SelectBgMetersCard(context, model))
        }
        // The CGM sensor card is a generic ListSelectionCard, so its view model must be assigned
        // and given the shared model before createSimplifiedSettingsCard pairs the view with that
        // view model.
        val cgmSensorCard = ListSelectionCard(context)
        cgmSensorCard.viewModel = CgmSensorSelectionViewModel(resourceProvider)
        cgmSensorCard.viewModel.simplifiedSettingsModel = model
        cardList.add(createSimplifiedSettingsCard(cgmSensorCard, cgmSensorCard.viewModel))
        return cardList;
    }

    /**
     * True when the checker returns at least one enabled device; an empty result leaves the meter
     * card out.
     */
    private fun shouldShowMeterCard(): Boolean {
        val enableDeviceList = glucometerAvailabilityChecker.getEnabledDevices(deviceBlackList)
        return enableDeviceList.any()
    }

    companion object {
        /**
         * Always empty; it is the only list this class passes to getEnabledDevices.
         */
        private val deviceBlackList: List<String> = emptyList()
    }
}
