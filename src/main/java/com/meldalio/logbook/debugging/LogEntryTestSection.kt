/*
 * Supplies a debug-menu section for inspecting and seeding log entries, shown only in alpha and
 * debug builds. Each menu item forwards the hosting Fragment to a handler. Deletion and nulling
 * the entry date go straight through the data service's DAO. Seeding builds insulin entries with
 * verifications and bolus delivery details inside a view-scoped coroutine, saves them through the
 * persistence service's import call, then requests a log-entry sync.
 */
package com.meldalio.logbook.debugging

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.getEpochMilliseconds
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

public class LogEntryTestSection(
    buildType: BuildType,
    private val dataService: DataService,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
): TestSection {

    override val isVisible: Boolean = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title: String = "LogEntry"

    /**
     * Each lambda's receiver `this` is the hosting Fragment, since the section itself is not one;
     * handlers use it for toasts and for the coroutine scope.
     */
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click("Delete all entries") { onDeleteAllEntriesClick(this) },
        TestSection.Item.Click("Set last entry dateOfEntry=null") { onSetLastEntryDateOfEntryNullClick(this) },
        TestSection.Item.Click("Add verified Insulin Entry") { onAddVerifiedInsulinEntryClick(this) },
        TestSection.Item.Click("Add running verified Insulin Entry") { onAddRunningVerifiedInsulinEntryClick(this) },
        TestSection.Item.Click("Add verified Insulin Entries") { onAddVerifiedInsulinEntriesClick(this) },
    )

    /**
     * Creates 10,000 hourly entries, with the newest at the current time.
     */
    private fun onAddVerifiedInsulinEntriesClick(source: Fragment) {
        addVerifiedInsulinValue(source, 10_000)
    }

    private fun onAddVerifiedInsulinEntryClick(source: Fragment) {
        addVerifiedInsulinValue(source, 1)
    }

    private fun onAddRunningVerifiedInsulinEntryClick(source: Fragment) {
        addVerifiedInsulinValue(source, 1, isRunning = true)
    }

    /**
     * Iterates a list copied by toList, so entries are deleted one at a time from that list rather
     * than from the list the DAO returned.
     */
    private fun onDeleteAllEntriesClick(source: Fragment) {
        dataService.logEntriesDao.getAll(false).toList().forEach {
            dataService.logEntriesDao.deleteLogEntry(it, true)
        }
    }

    /**
     * Shows a toast and changes nothing when the DAO returns no entries.
     */
    private fun onSetLastEntryDateOfEntryNullClick(source: Fragment) {
        val allEntries = dataService.logEntriesDao.getAll(false)
        if (allEntries.size == 0) {
            source.toast("no entries found")
            return
        }
        // Takes the last element in the order that getAll returns.
        val entry = allEntries.last()

        // A raw SQL update sets the column directly, using the entry's id as the bound parameter.
        dataService.logEntriesDao.executeRaw(
            "UPDATE ${dataService.logEntriesDao.tableName} SET date_of_entry=null WHERE id=?", entry.id
        )
        source.toast("entry.dateOfEntry set to null (entry.id: ${entry.id})")
    }

    private fun addVerifiedInsulinValue(source: Fragment, number: Int, isRunning: Boolean = false) {
        val entries = mutableListOf<LogEntry>()
        // Entries are built and saved on a coroutine tied to the Fragment's view lifecycle, so the
        // view must exist when an item is clicked.
        source.viewLifecycleOwner.lifecycleScope.launch {
            // Starts `number` hours back so the loop's hour offsets end at now: for number = 3 at
            // 12:00, entries fall at 10:00, 11:00 and 12:00.
            val dateTime: ZonedDateTime = CurrentTime.getNowZonedDateTime().minusHours(number.toLong())
            for(i in 1 .. number) {
                val ts = dateTime.plusHours(i.toLong()).getEpochMilliseconds()
                val date = Date(ts)
                val entry = LogEntry.newLogEntry().also {
                    it.version = 1
                    it.syncVersion = 0
                    it.points = 2
                    it.bolusCorrectionInsulinUnits = 9f
                    it.bolusFoodInsulinUnits = 6f
                    it.date = date
                    it.verifications = createInsulinVerification(date)
                    it.bolusInsulinDeliveryDetailsExtension = BolusInsulinDeliveryDetailsExtension().also {
                        it.programEventReceived = true
                        // A running entry has its program event but no delivered event yet.
                        it.deliveredEventReceived = !isRunning
                        // Running entries use the extended pump type; finished ones use the
                        // standard type.
                        it.bolusDeliveryType = if (isRunning) BolusDeliveryType.PUMP_EXTENDED else BolusDeliveryType.PUMP_STANDARD
                        it.delayedDuration = Duration.ofHours(3)
                    }
                }
                entries.add(entry)
            }
            // Sync is requested only after the whole batch has been passed to the import save.
            logEntryPersistenceService.synchronizedCallForDataImport { saveImportedEntries(entries) }
            syncCoordinator.sync<LogEntrySyncSubject>()
        }
    }

    /**
     * Returns two passing verifications, one per insulin-units attribute, each stamped with the
     * entry time and that time formatted in the US locale as its original record.
     */
    private fun createInsulinVerification(date: Date): List<LogEntryVerification> {
        val insulinUnitsAttributes = listOf(
            "bolusCorrectionInsulinUnits",
            "bolusFoodInsulinUnits",
        )
        return insulinUnitsAttributes.map { insulinUnitAttribute ->
            createLogEntryVerification(
                timestamp = date.toInstant(),
                attribute = insulinUnitAttribute,
                verificationResult = true,
                deviceType = "device",
                source = "dummyInsulinSource",
                serial = "123456",
                originalRecord = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
            )
        }
    }
}
