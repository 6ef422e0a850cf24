/*
 * Reads and stores the insulin basal rate profile as a pump configuration record that holds one
 * item per time block. A read first waits up to three seconds for a basal sync when online, then
 * takes the newest stored configuration and maps its items to BasalRate values. A store reuses
 * today's configuration or creates one, replaces all of its items, deletes the record valid from
 * today's UTC midnight and saves the new one. Storing starts no sync itself;
 * notifyBasalRatesUpdated requests the syncs and the statistics recalculation.
 */
package com.meldalio.logbook.basalrate

import com.meldalio.android.domain.PumpBasalRateConfiguration
import com.meldalio.android.domain.PumpBasalRateConfigurationItem
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.sync.service.PumpBasalSyncSubject
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.basalsettings.data.BasalRate
import com.meldalio.logbook.feature.basalsettings.data.BasalRateDataAccess
import com.meldalio.logbook.feature.basalsettings.data.toInsulinAmountOfMicro
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.epochMilliseconds
import com.meldalio.time.core.extensions.inUtc
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class DefaultBasalRateDataAccess @Inject constructor(
    private val pumpBasalRateConfigRepository: PumpBasalRateConfigDAO,
    private val syncCoordinator: SyncCoordinator,
    private val statsRepo: HistoricalStatsRepository,
    private val connectivityProvider: ConnectivityStateProvider,
) : BasalRateDataAccess {

    /**
     * A fresh configuration starts at today's midnight, held both as UTC epoch seconds and as
     * local epoch seconds.
     */
    private fun createNewConfigForToday(): PumpBasalRateConfiguration =
        PumpBasalRateConfiguration().apply {
            validFrom = getTodayStartInEpochSecondsUtc()
            validFromLocal = getTodayStartInEpochSecondsLocal()
        }

    /**
     * The newest configuration is reused only if it starts today, matched against either midnight,
     * because records may carry either one; otherwise a new one is built, so an older day's
     * configuration is not edited here.
     */
    private fun getConfigForTodayOrNewInstance(): PumpBasalRateConfiguration {
        return readPumpBasalRateConfig()?.takeIf {
            // has to be a current config entry
            // (has to be for either today's start as utc or local)
            it.validFrom == getTodayStartInEpochSecondsUtc() ||
                    it.validFrom == getTodayStartInEpochSecondsLocal()
        } ?: createNewConfigForToday()
    }

    /**
     * Truncates the current zoned time to the start of its day in its own zone, then turns
     * milliseconds into seconds; under UTC+2 this is 7200 seconds before UTC midnight of the same
     * date.
     */
    private fun getTodayStartInEpochSecondsLocal(): Long =
        CurrentTime.nowZonedDateTime.truncatedTo(ChronoUnit.DAYS).epochMilliseconds / 1000

    /**
     * Converts to UTC before truncating, so the result is UTC midnight; it equals the local value
     * only when the offset is zero.
     */
    private fun getTodayStartInEpochSecondsUtc(): Long =
        CurrentTime.nowZonedDateTime.inUtc().truncatedTo(ChronoUnit.DAYS).epochMilliseconds / 1000

    private fun isOnline() = connectivityProvider.connectivityState.isConnected

    private fun readPumpBasalRateConfig(): PumpBasalRateConfiguration? {
        // Sorted by validFromLocal descending, so the first entry is the latest configuration; an
        // empty store gives null.
        return pumpBasalRateConfigRepository.findAllValidFromLocalSortedDescending()
            .firstOrNull()
            ?.let { realmPumpBasalRateConfig ->
                PumpBasalRateConfiguration.createFromDataObject(realmPumpBasalRateConfig)
                    .apply {
                        // Applied before readInsulinBasalRates or writePumpBasalRateConfig uses
                        // pumpBasalRateConfigurationItemsShallowCopy.
                        initBasalRateShallowCopy()
                    }
            }
    }

    private suspend fun syncBasalRatesIfOnline() {
        if (isOnline()) {
            // If the sync takes longer than 3 s, the wait ends and the local data is read.
            // When offline, the sync is skipped and only local data is read.
            withTimeoutOrNull(MAX_SYNC_TIMEOUT_MS) {
                syncCoordinator.syncAndAwait(PumpBasalSyncSubject::class.java)
            }
        }
    }

    private fun writePumpBasalRateConfig(
        config: PumpBasalRateConfiguration,
        basalRates: List<BasalRate>,
        timeBlockDuration: Duration
    ) {
        // Item i starts at i times the block length; with 30-minute blocks the step is 1800 and
        // the fourth item starts at 5400 seconds (01:30).
        val secondsOffset = timeBlockDuration.seconds.toInt()
        config.pumpBasalRateConfigurationItemsShallowCopy.apply {
            // Old items are cleared so the new list replaces every earlier block, not just some of
            // them.
            clear()

            basalRates.forEachIndexed { index, basalRate ->
                PumpBasalRateConfigurationItem().apply {
                    this.pumpBasalRateConfig = config
                    this.secondsOffset = index * secondsOffset
                    // A missing delivered amount is stored as 0 units.
                    this.insulinUnits = basalRate.totalUnitsDelivered?.asFloatInUnits() ?: 0f
                }.also { pumpBasalRateConfigurationItem ->
                    add(pumpBasalRateConfigurationItem)
                }
            }
        }

        config.apply {
            // secondsStep is saved so that a later read can rebuild the block duration.
            this.secondsStep = secondsOffset
            this.pumpBasalRateConfigurationItems = this.pumpBasalRateConfigurationItemsShallowCopy
            this.modifiedAt = CurrentTime.clock.millis() / 1000
            this.status = 2
        }

        // Deleting the UTC-midnight record before saving keeps today's configuration from being
        // stored twice under that key.
        pumpBasalRateConfigRepository.deleteValidFrom(getTodayStartInEpochSecondsUtc())
        pumpBasalRateConfigRepository.save(
            PumpBasalRateConfiguration.createDataObject(config)
        )
    }

    override fun notifyBasalRatesUpdated() {
        // Both syncs are only requested, not awaited, before the statistics are recalculated.
        syncCoordinator.sync(PumpBasalSyncSubject::class.java)
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        statsRepo.recalculateAll()
    }

    override suspend fun readInsulinBasalRates(): BasalRateDataAccess.ReadResult<BasalRate> {
        syncBasalRatesIfOnline()

        // No stored configuration gives an empty list with no modification time.
        val config = readPumpBasalRateConfig() ?: return BasalRateDataAccess.ReadResult(
            basalRates = emptyList(),
            modifiedAt = null
        )
        val basalRates = config.pumpBasalRateConfigurationItemsShallowCopy?.map { item ->
            BasalRate(
                time = LocalTime.ofSecondOfDay(item.secondsOffset.toLong()),
                timeBlockDuration = Duration.ofSeconds(config.secondsStep.toLong()),
                totalUnitsDelivered = item.insulinUnits.toInsulinAmountOfMicro()
            )
        } ?: emptyList()
        // A null modifiedAt stays null, and seconds are shown in the current time zone.
        val modifiedAt = config.modifiedAt?.let { Instant.ofEpochSecond(it).withCurrentTimeZone }
        return BasalRateDataAccess.ReadResult(
            basalRates, modifiedAt
        )
    }

    override fun storeInsulinBasalRates(values: List<BasalRate>, timeBlockDuration: Duration) {
        writePumpBasalRateConfig(getConfigForTodayOrNewInstance(), values, timeBlockDuration)
    }

    companion object {
        /**
         * Upper limit in milliseconds for waiting on the basal sync during a read.
         */
        private const val MAX_SYNC_TIMEOUT_MS = 3_000L
    }
}
