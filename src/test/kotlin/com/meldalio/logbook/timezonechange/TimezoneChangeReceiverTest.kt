/*
 * Builds the receiver with a clock fixed in Tokyo and a store over test shared preferences.
 * Construction alone must store Tokyo's offset and emit a change signal that a later collector
 * still receives. A time zone broadcast naming New York must then overwrite the stored offset.
 */
package com.meldalio.logbook.timezonechange

import android.content.Context
import android.content.Intent
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimezoneChangeReceiverTest {

    /**
     * A fixed instant makes both offsets deterministic. At this instant New York is on standard
     * time, so its offset is −18,000,000 ms, while Tokyo's is +32,400,000 ms.
     */
    private val now = Instant.parse("2024-01-15T12:00:00Z")

    /**
     * Every call gives a provider whose clock is frozen at the fixed instant in the given zone.
     */
    private fun clockIn(zone: String) = object : CurrentTimeProvider {
        override fun getClock(): Clock = Clock.fixed(now, ZoneId.of(zone))
    }

    /**
     * Each call wraps the same named preferences file, so two stores built in one test would share
     * values.
     */
    private fun store() = TimezoneDialogDataStore(
        RuntimeEnvironment.getApplication().getSharedPreferences("timezone-test", Context.MODE_PRIVATE)
    )

    @Test
    fun `a changed offset is stored and signalled to a later collector`() {
        val store = store()
        val receiver = TimezoneChangeReceiver(clockIn("Asia/Tokyo"), store)

        // The signal sent in init is kept for a collector that comes later.
        assertNotNull(runBlocking { withTimeoutOrNull(1_000) { receiver.timeZoneChanged.first() } })
        // The constructor must already have written Tokyo's offset, +9 h or 32,400,000 ms.
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo").getOffset(now.toEpochMilli()), store.lastOffset)

        // The clock still reports Tokyo, so the New York value checked below can only come from
        // this intent's "time-zone" extra.
        val newYork = Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "America/New_York")
        receiver.onReceive(RuntimeEnvironment.getApplication(), newYork)
        assertEquals(TimeZone.getTimeZone("America/New_York").getOffset(now.toEpochMilli()), store.lastOffset)
    }
}
