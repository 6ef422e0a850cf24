/*
 * Keeps basal-rate settings in a local store of dated pump configurations and converts them to and
 * from BasalRate lists. A read first waits a bounded time for a pump-basal sync when online. It
 * then takes the configuration with the newest validFromLocal and expands its items into BasalRate
 * values plus a last-modified time. A write reuses the configuration dated today, or starts one
 * stamped with today's start, and rebuilds its items at fixed offsets. It then replaces today's
 * UTC-dated entry in the store. notifyBasalRatesUpdated requests syncs of the pump basal and user
 * preference subjects.
 */
package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.android.domain.PumpBasalRateConfiguration
import com.meldalio.android.domain.PumpBasalRateConfigurationItem
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.sync.service.PumpBasalSyncSubject
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.epochMilliseconds
import com.meldalio.time.core.extensions.inUtc
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withTimeoutOrNull

class DefaultBasalRateDataAccess(
    private val pumpBasalRateConfigRepository: PumpBasalRateConfigDAO,
    private val syncCoordinator: SyncCoordinator,
    private val connectivityProvider: ConnectivityStateProvider,
) : BasalRateDataAccess {

    private fun createNewConfigForToday(): PumpBasalRateConfiguration {
        return PumpBasalRateConfiguration().apply {
            validFrom = getTodayStartInEpochSecondsUtc()
            validFromLocal = getTodayStartInEpochSecondsLocal()
        }
    }

    private fun getConfigForTodayOrNewInstance(): PumpBasalRateConfiguration {
        // With nothing stored, a fresh configuration for today is used.
        val config = readPumpBasalRateConfig() ?: return createNewConfigForToday()
        var isConfigFromToday = true
        // A missing validFrom never counts as today
        if (config.validFrom == null ||
            config.validFrom != getTodayStartInEpochSecondsUtc()
        ) {
            isConfigFromToday = false
        }
        // Net effect: the stored config is reused when validFrom equals either today's UTC start
        // or today's local start, and replaced otherwise. The check accepts both because the two
        // day starts differ whenever truncation in the current zone and in UTC give different
        // instants.
        if (config.validFrom == null ||
            config.validFrom != getTodayStartInEpochSecondsLocal()
        ) {
            return if (isConfigFromToday) config else createNewConfigForToday()
        }
        return config
    }

    /**
     * Truncating in the current zone gives local midnight; dividing the milliseconds by 1000
     * yields epoch seconds.
     */
    private fun getTodayStartInEpochSecondsLocal() =
        CurrentTime.nowZonedDateTime
            .truncatedTo(ChronoUnit.DAYS)
            .epochMilliseconds / 1000

    /**
     * Converting to UTC before truncating makes this UTC midnight, which differs from the local
     * start by the zone offset.
     */
    private fun getTodayStartInEpochSecondsUtc() =
        CurrentTime.nowZonedDateTime
            .inUtc
            .truncatedTo(ChronoUnit.DAYS)
            .epochMilliseconds / 1000

    private fun isOnline(): Boolean = connectivityProvider.connectivityState.value.isConnected

    private fun readPumpBasalRateConfig(): PumpBasalRateConfiguration? {
        // The entry with the latest validFromLocal wins; an empty store gives null.
        return pumpBasalRateConfigRepository.findAllValidFromLocalSortedDescending()
            .firstOrNull()?.let {
                PumpBasalRateConfiguration.createFromDataObject(it).also { entry ->
                    entry.initBasalRateShallowCopy()
                }
            }
    }

    /**
     * When offline this returns at once. If the sync takes over 3 s, the wait ends and the caller
     * reads the local data.
     */
    private suspend fun syncBasalRatesIfOnline() {
        if (isOnline()) {
            // Waits at most MAX_SYNC_TIMEOUT_MS for the basal rate sync to finish
            withTimeoutOrNull(MAX_SYNC_TIMEOUT_MS) {
                syncCoordinator.syncAndAwait(PumpBasalSyncSubject::class.java)
            }
        }
    }

    private fun writePumpBasalRateConfig(
        config: PumpBasalRateConfiguration,
        basalRates: List<BasalRate>,
        timeBlockDuration: Duration,
    ) {
        // A 30-minute block gives 1800 seconds between item offsets.
        val secondsBetweenConfigSteps = timeBlockDuration.seconds.toInt()
        val basalRateConfigurationItems = config.pumpBasalRateConfigurationItemsShallowCopy
        // Clearing first means a reused configuration gets its items replaced rather than appended
        // to.
        basalRateConfigurationItems.clear()
        basalRates.mapIndexed { index, basalRate ->
            basalRateConfigurationItems.add(
                PumpBasalRateConfigurationItem().apply {
                    pumpBasalRateConfig = config
                    // Offsets grow by one step per index, e.g. index 3 with 1800 s starts at 5400
                    // s (01:30).
                    secondsOffset = index * secondsBetweenConfigSteps
                    // A rate with no delivered amount is stored as 0 units.
                    insulinUnits = (basalRate.totalUnitsDelivered?.asFloatInUnits()) ?: 0f
                },
            )
        }

        config.apply {
            secondsStep = secondsBetweenConfigSteps
            pumpBasalRateConfigurationItems = pumpBasalRateConfigurationItemsShallowCopy
            // modifiedAt is kept in epoch seconds, matching how readInsulinBasalRates turns it
            // back into an Instant.
            modifiedAt = CurrentTime.clock.millis() / 1000
            status = 2
        }

        // Any stored entry dated today's UTC start is removed before saving, so today is not
        // stored twice.
        pumpBasalRateConfigRepository.deleteValidFrom(getTodayStartInEpochSecondsUtc())
        pumpBasalRateConfigRepository.save(PumpBasalRateConfiguration.createDataObject(config))
    }

    override fun notifyBasalRatesUpdated() {
        syncCoordinator.sync(PumpBasalSyncSubject::class.java)
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    /**
     * Syncing first lets the read pick up server changes, unless offline or the 3 s limit passes.
     */
    override suspend fun readInsulinBasalRates(): BasalRateDataAccess.ReadResult<BasalRate> {
        syncBasalRatesIfOnline()
        val entry = readPumpBasalRateConfig()
        // Every rate gets the config-wide secondsStep as its duration, e.g. offset 3600 with step
        // 3600 gives a one-hour block at 01:00. A null offset, step or amount throws here. With no
        // stored entry, the list is empty.
        val basalRates = entry?.pumpBasalRateConfigurationItemsShallowCopy?.map {
            BasalRate(
                startTimeOfDay = LocalTime.ofSecondOfDay(it.secondsOffset!!.toLong()),
                duration = Duration.ofSeconds(entry.secondsStep!!.toLong()),
                totalUnitsDelivered = it.insulinUnits!!.toDouble().toInsulinAmountOfMicro(),
            )
        }.orEmpty()
        return BasalRateDataAccess.ReadResult(
            basalRates,
            entry?.modifiedAt?.let { Instant.ofEpochSecond(it.toLong()).withCurrentTimeZone },
        )
    }

    override fun storeInsulinBasalRates(values: List<BasalRate>, timeBlockDuration: Duration) {
        writePumpBasalRateConfig(getConfigForTodayOrNewInstance(), values, timeBlockDuration)
    }

    companion object {
        private const val MAX_SYNC_TIMEOUT_MS = 3_000L
    }
}
