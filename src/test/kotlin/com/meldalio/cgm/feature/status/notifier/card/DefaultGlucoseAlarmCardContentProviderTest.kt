/*
 * Builds low, very-low and high glucose alarm cards in both urgency modes and compares each card's
 * id with the provider's companion constant.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider.Companion.HIGH_GLUCOSE_ALARM_CARD_ID
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider.Companion.LOW_GLUCOSE_ALARM_CARD_ID
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider.Companion.VERY_LOW_GLUCOSE_ALARM_CARD_ID
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultGlucoseAlarmCardContentProviderTest {
    // Stored dismissals are keyed by card id, so each alarm kind keeps its fixed id, urgent or not.
    @Test
    fun eachAlarmKindCarriesItsFixedCardId() {
        // The global current-time source is set up before the provider or any card is created.
        CurrentTime.init(CurrentTimeProviderImpl())
        val provider = DefaultGlucoseAlarmCardContentProvider()
        for (urgent in listOf(true, false)) {
            // Each call passes an empty lambda as its action, because only the id is checked.
            assertEquals(LOW_GLUCOSE_ALARM_CARD_ID, provider.lowGlucoseAlarm(urgent) {}.id)
            assertEquals(VERY_LOW_GLUCOSE_ALARM_CARD_ID, provider.veryLowGlucoseAlarm(urgent) {}.id)
            assertEquals(HIGH_GLUCOSE_ALARM_CARD_ID, provider.highGlucoseAlarm(urgent) {}.id)
        }
    }
}
