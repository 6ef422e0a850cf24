/*
 * Builds a one-card stack that holds only the meter card and is tagged "meter_settings". Its
 * finishing action marks only the meter settings as completed and saves, leaving the full-settings
 * flag and the simplified-settings visibility untouched.
 */
package com.meldalio.logbook.settings.simplifiedsettings

import android.content.Context
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.settings.simplifiedsettings.cards.MeterCard

class MeterSettingsFactory : SettingsCardStackFactory {

    override fun createCardStack(
        context: Context,
        model: SimplifiedSettingsModel,
        setSelectionDone: (Boolean) -> Unit
    ): CardStack {
        val meterCard = MeterCard(context, model, setSelectionDone)
        val userPreferences = Injector.coreComponent.userPreferences

        val onFinishedAction: () -> Unit = {
            userPreferences.setValue(UserPreferenceKey.METERS_SETTINGS_COMPLETED, true)
            userPreferences.save()
        }

        return CardStack(listOf(meterCard), onFinishedAction, "meter_settings")
    }
}
