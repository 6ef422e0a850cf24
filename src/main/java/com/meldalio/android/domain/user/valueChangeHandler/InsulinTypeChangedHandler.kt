/*
 * Reacts to an insulin-type preference change by rewriting today's pump basal rate config on the
 * IO coroutine scope, then asking the sync coordinator to sync pump basal data. Switching to pen
 * clears today's basal items. Switching to pump copies the step and items from the most recent
 * config whose items add up to more than zero, and does nothing if there is none. Either way, the
 * config valid from today's local day start is reused when the DAO finds one; otherwise a new one
 * starting at today's UTC and local day start is made. The config is then stamped with the current
 * time in seconds and status 2, and saved.
 */
package com.meldalio.android.domain.user.valueChangeHandler

import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.user.userPreferenceConfiguration.UserPreferenceConfiguration
import com.meldalio.android.sync.service.PumpBasalSyncSubject
import com.meldalio.android.util.CalendarUtil
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.launch

class InsulinTypeChangedHandler : ValueChangedHandler {

    @Inject
    lateinit var ioCoroutineScope: IoCoroutineScope

    @Inject
    lateinit var syncCoordinatorBridge: BridgeInstance<SyncCoordinator>

    @Inject
    lateinit var pumpBasalRateConfigDao: PumpBasalRateConfigDAO

    init {
        // Must run in the constructor so the lateinit fields are set before onValueChanged touches
        // them; reading one earlier throws UninitializedPropertyAccessException.
        Injectors.get<ValueChangedHandlerInjector>(this).inject(this)
    }

    companion object {
        private fun hasBasalRateItems(config: RealmPumpBasalRateConfig): Boolean {
            return config.pumpBasalRateConfigItems.isNotEmpty()
        }
    }

    private fun getFirstConfigWithBasalSet(sortedResults: List<RealmPumpBasalRateConfig>): RealmPumpBasalRateConfig? {
        // Takes the first match in the order given, so with a descending list the newest config
        // wins. For example, items of 0 and 0 units are skipped, while 0.5 and 0 sum to 0.5 and
        // match. An empty list gives null.
        return sortedResults.asSequence()
            .filter { hasBasalRateItems(it) }
            .filter {
                it.pumpBasalRateConfigItems.sumOf { item -> item.insulinUnits.toDouble() } > 0
            }
            .firstOrNull()
    }

    private fun getPumpConfigForToday(dao: PumpBasalRateConfigDAO): RealmPumpBasalRateConfig? {
        val localDayStart = CalendarUtil.dayStartLocal
        val pumpConfigs = dao.findValidFromLocal(localDayStart)
        // Only the first config the DAO returns for today's local day start is used; any further
        // ones are ignored.
        return if (pumpConfigs.isEmpty()) null else pumpConfigs[0]
    }

    private fun onPenOrPumpChange(isPump: Boolean) {
        if (isPump) {
            onSwitchedToPump()
        } else {
            onSwitchedToPen()
        }
    }

    private fun onSwitchedToPen() {
        val pumpConfigsForToday = getPumpConfigForToday(pumpBasalRateConfigDao)

        val config = if (pumpConfigsForToday != null) {
            pumpConfigsForToday
        } else {
            RealmPumpBasalRateConfig.createNew().apply {
                validFrom = CalendarUtil.dayStartUtc
                validFromLocal = CalendarUtil.dayStartLocal
            }
        }

        config.apply {
            // Pen mode keeps no basal schedule, so the items of a new, empty config replace any
            // pump basal items.
            pumpBasalRateConfigItems = RealmPumpBasalRateConfig.createNew().pumpBasalRateConfigItems
            // Integer division keeps whole seconds, for example 12,345,678 ms becomes 12,345 s.
            modifiedAt = CurrentTime.clock.millis() / 1000
            status = 2
        }
        pumpBasalRateConfigDao.save(config)
    }

    private fun onSwitchedToPump() {
        val sortedResults = pumpBasalRateConfigDao.findAllValidFromLocalSortedDescending()
        // the most recent config that has a basal rate set
        val configFromLastTimeUserWasInPumpMode = getFirstConfigWithBasalSet(sortedResults) ?: return

        val pumpConfigsForToday = getPumpConfigForToday(pumpBasalRateConfigDao)

        val config = if (pumpConfigsForToday != null) {
            pumpConfigsForToday
        } else {
            RealmPumpBasalRateConfig.createNew().apply {
                validFrom = CalendarUtil.dayStartUtc
                validFromLocal = CalendarUtil.dayStartLocal
            }
        }

        config.apply {
            secondsStep = configFromLastTimeUserWasInPumpMode.secondsStep
            pumpBasalRateConfigItems = configFromLastTimeUserWasInPumpMode.pumpBasalRateConfigItems
            modifiedAt = CurrentTime.clock.millis() / 1000
            status = 2
        }
        pumpBasalRateConfigDao.save(config)
    }

    override fun onValueChanged(
        configuration: UserPreferenceConfiguration,
        oldValue: Any?,
        newValue: Any?,
        currentPreferences: UserPreferences
    ) {
        // Only InsulinType values do any work, and every type other than PUMP is handled as pen.
        if (newValue != null && newValue is UserPreferences.InsulinType) {
            ioCoroutineScope.launch {
                onPenOrPumpChange(newValue == UserPreferences.InsulinType.PUMP)
                // Runs after the config is saved in the same coroutine, so the sync is requested
                // only once the write has finished.
                syncCoordinatorBridge.requireInstance().sync(PumpBasalSyncSubject::class.java)
            }
        }
    }
}
