package com.meldalio.android.boluscalculator.engine.input

import android.content.Context
import com.meldalio.android.boluscalculator.common.settings.api.CrcVerifiable
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CrcVerifiableHistoricSettings
import com.meldalio.android.boluscalculator.engine.input.ResetBolusAdviceHandler.ResetBolusAdviceResult.DisabledUntil
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProviderImpl
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A logged-in user's advice disable (stored under the privateId) still holds on the next
 * calculation, whose history no longer contains the record that caused it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResetBolusAdviceHandlerTest {

    private fun record(at: ZonedDateTime, usableForAdvice: Boolean = true) = BolusCalculatorInputRecord(
        at, null, emptyList(), null, 0, null, null, null, null, null, null, false,
        usableForAdvice = usableForAdvice, lagTimeMins = null,
    )

    // Built as the logbook's createPreProcessedInput does: no reset time, the user's privateId.
    private fun input(now: ZonedDateTime, history: List<BolusCalculatorInputRecord>) = PreProcessedBolusCalculatorInput(
        currentRecordCrc = CrcVerifiable(record(now)),
        historicRecordsCrc = history.map { CrcVerifiable(it) },
        currentSettingsCrc = CrcVerifiable(TransientBolusCalculatorSettings()),
        historicSettingsCrc = CrcVerifiableHistoricSettings(),
        historySyncResult = null,
        bolusAdviceReset = BolusAdviceReset(null, "user-42"),
    )

    @Test
    fun disableStoredForLoggedInUserStillHoldsWithCleanHistory() {
        CurrentTime.init(CurrentTimeProviderImpl())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bolus", Context.MODE_PRIVATE)
        val handler = ResetBolusAdviceHandler(prefs)
        val now = CurrentTime.getNowZonedDateTime()
        val unusable = record(now.minusHours(1), usableForAdvice = false)

        val first = handler.check(input(now, listOf(unusable)))
        assertTrue(first is DisabledUntil)

        // The next calculation, with the unusable record gone from the history: still disabled
        // until the same time (8 h from now).
        assertEquals(first, handler.check(input(now, emptyList())))
    }
}
