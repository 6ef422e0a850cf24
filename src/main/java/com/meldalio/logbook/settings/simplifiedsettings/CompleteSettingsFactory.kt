/*
 * Assembles the full simplified-settings card stack: diabetes type, therapy, units and target
 * range cards, then a meter card only when at least one device is enabled. Every card gets the
 * same context, model and setSelectionDone callback, so the cards share state through the model.
 * The finishing action marks both the full and the meter settings as completed and stops the
 * simplified settings from being shown again. The stack is tagged "full_settings".
 */
package com.meldalio.logbook.settings.simplifiedsettings

import android.content.Context
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.logbook.hardware.glucometers.DeviceAvailabilityChecker
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.settings.simplifiedsettings.cards.DiabetesTypeCard
import com.meldalio.logbook.settings.simplifiedsettings.cards.MeterCard
import com.meldalio.logbook.settings.simplifiedsettings.cards.SimplifiedSettingCard
import com.meldalio.logbook.settings.simplifiedsettings.cards.TargetRangeCard
import com.meldalio.logbook.settings.simplifiedsettings.cards.TherapyCard
import com.meldalio.logbook.settings.simplifiedsettings.cards.UnitsCard

class CompleteSettingsFactory : SettingsCardStackFactory {

    companion object {
        /**
         * An empty list, passed to getEnabledDevices on every meter check.
         */
        private val deviceBlackList = listOf<String>()
    }

    private val userSettings = CoreInjector
        .coreComponent
        .userSettings
    /**
     * Built once per factory from the injected user settings, which the meter check then runs
     * against.
     */
    private val deviceAvailabilityChecker = DeviceAvailabilityChecker(userSettings)

    override fun createCardStack(
        context: Context,
        model: SimplifiedSettingsModel,
        setSelectionDone: (Boolean) -> Unit
    ): CardStack {
        val cards =
            createCards(context, model, setSelectionDone)

        val userPreferences = Injector.coreComponent.userPreferences

        // Runs only when the stack's holder invokes it. Both flags are set before a single save
        // persists them, and the simplified-settings display is then switched off through
        // PreferencesHelperCore.
        val onFinishedAction: () -> Unit = {
            userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, true)
            userPreferences.setValue(UserPreferenceKey.METERS_SETTINGS_COMPLETED, true)
            userPreferences.save()

            PreferencesHelperCore.setSimplifiedSettingShouldBeShown(context, false)
        }

        return CardStack(
            cards,
            onFinishedAction,
            "full_settings",
        )
    }


    private fun createCards(
        context: Context,
        model: SimplifiedSettingsModel,
        setSelectionDone: (Boolean) -> Unit
    ): ArrayList<SimplifiedSettingCard> {
        val diabetesTypeCard =
            DiabetesTypeCard(
                context,
                model,
                setSelectionDone
            )

        val therapyCard =
            TherapyCard(context, model, setSelectionDone)
        val unitsCard = UnitsCard(context, model, setSelectionDone)

        val targetRangeCard =
            TargetRangeCard(context, model, setSelectionDone)

        // The order of adds is the order in the stack, so the meter card, when present, is always
        // last.
        val cards = arrayListOf<SimplifiedSettingCard>()

        cards.add(diabetesTypeCard)
        cards.add(therapyCard)
        cards.add(unitsCard)
        cards.add(targetRangeCard)

        if (shouldShowMeterCard()) {
            cards.add(MeterCard(context, model, setSelectionDone))
        }

        return cards
    }

    private fun shouldShowMeterCard(): Boolean {
        // One enabled device out of any number is enough to add the meter card; an empty result
        // leaves a stack of four cards.
        return deviceAvailabilityChecker.getEnabledDevices(deviceBlackList).any()
    }
}
