/*
 * Builds one pen's stored log with the SDK builder, keeps it in a list-backed persistence next to
 * a log of another serial, and reads doses and last sync time back by serial. The same doses then
 * go through RetrieveInvalidatedValtaVexPeriodUseCase, first with a CRC-flagged dose and no last
 * sync, then as a clean full sync after a last sync time is set. CurrentTime is fixed before
 * anything reads it.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.createDefaultRalneNex
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.pelbera.digitalhealth.ralnenex.sdk.Dose
import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.DoseEntry
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.InvalidatedLogsPeriodImpl
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.RalneNexImplBuilder
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ValtaVexNfc
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date

class RetrieveInvalidatedValtaVexPeriodUseCaseTest {

    /**
     * load returns a copy, so a caller iterating it is unaffected by later saves and deletes.
     */
    private class InMemoryPersistenceManager(val messages: MutableList<RalneNex>) : NovoSdkPersistenceManager {
        override suspend fun loadFromSdkStorage() = messages.toList()
        override suspend fun saveToSdkStorage(loadedMessage: RalneNex) { messages.add(loadedMessage) }
        override suspend fun deleteFromSdkStorage(loadedMessage: RalneNex) { messages.remove(loadedMessage) }
        override suspend fun deleteSdkStorage() = messages.clear()
    }

    /**
     * Seconds since the pen's clock started, with two Dates at that many seconds and 500 ms later:
     * dose(100, 0) lies at 100_000 ms.
     */
    private fun dose(seconds: Int, penStatus: Int) =
        DoseEntry(seconds, 2.0f, penStatus, 0, Date(seconds * 1000L), Date(seconds * 1000L + 500))

    @Test
    fun dosesAndInvalidatedPeriodComeFromThePensStoredLog() = runBlocking {
        CurrentTime.init(object : CurrentTimeProvider {
            override fun getClock(): Clock = Clock.fixed(Instant.ofEpochSecond(1_000), ZoneOffset.UTC)
        })
        // The second dose carries the CRC-corrupted flag as its pen status.
        val crc = RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue
        val log = RalneNexImplBuilder(1L)
            .setValtaVex(ValtaVexNfc(arrayListOf<Dose>(dose(100, 0), dose(200, crc)), Date(300_000)))
            .setValtaVexInvalidPeriods(mutableListOf<InvalidatedLogsPeriod>(
                InvalidatedLogsPeriodImpl(Date(10_000), Date(20_000), Date(21_000)),
                InvalidatedLogsPeriodImpl(Date(50_000), Date(60_000), Date(61_000)),
            ))
            .build()
        // Listed first, so the lookups below must match the serial rather than take the first log.
        val other = RalneNexImplBuilder(2L).build()
        val persistence = InMemoryPersistenceManager(mutableListOf(other, log))
        val pen = createDefaultRalneNex(RalneNex6DeviceModel, CustomizationTrait.Customization.COLOR_SILVER, log.serialNumber, "pen")

        val doses = persistence.retrieveDoses(log.serialNumber)
        assertEquals(listOf(100, 200), doses.map { it.secondsSinceInternalClockStart })
        assertEquals(300_000L, persistence.retrieveLastSyncTime(log.serialNumber)!!.toEpochMilli())

        // a dose memory error takes the most recent invalidated series; a never synced pen has no start
        val useCase = RetrieveInvalidatedValtaVexPeriodUseCase(persistence)
        val period = useCase(pen, doses, isFullSync = false)!!
        assertNull(period.start)
        // The end is 60_000 ms, the second Date of the later invalidated period (50_000, 60_000,
        // 61_000).
        assertEquals(60_000L, period.end.toEpochMilli())

        // a full sync without errors ends the period at the earliest dose, from the last sync
        pen.lastSyncTime = java.time.OffsetDateTime.parse("1970-01-01T00:00:05Z")
        val clean = doses.filter { it.penStatus == 0 }
        val fullSync = useCase(pen, clean, isFullSync = true)!!
        assertEquals(5_000L, fullSync.start!!.toEpochMilli())
        // The only clean dose lies at 100 s, giving the end 100_000 ms.
        assertEquals(100_000L, fullSync.end.toEpochMilli())
        // With no error flag and no full sync there is no period.
        assertNull(useCase(pen, clean, isFullSync = false))
    }
}
