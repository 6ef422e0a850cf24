/*
 * Provides a test section, shown only in alpha and debug builds, whose five click actions change
 * log entries directly. The insert actions all go through addVerifiedInsulinValue. It builds
 * hourly bolus entries in a coroutine tied to the fragment's view lifecycle, saves them in one
 * import call and then asks the coordinator to sync LogEntrySyncSubject. The delete and clear
 * actions call the DAO straight from the click handler, without a coroutine.
 */
package com.meldalio.logbook.feature.testsection.logentry

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.testsection.TestSection.Item
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.epochMilliseconds
import com.meldalio.ui.components.toast.toast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

internal class LogEntryTestSection(
    buildType: BuildType,
    private val dataService: DataService,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator
): TestSection {

    /**
     * Every other build type hides the section.
     */
    override val isVisible = buildType == BuildType.ALPHA ||
        buildType == BuildType.DEBUG

    override val title = "LogEntry"

    override val items = listOf(
        Item.Click("Delete all entries", onClick = ::deleteAllEntries),
        Item.Click("Set last entry dateOfEntry=null", onClick = ::clearLastEntryDateOfEntry),
        Item.Click("Add verified Insulin Entry", onClick = ::addVerifiedInsulinEntryClick),
        Item.Click("Add running verified Insulin Entry", onClick = ::addRunningVerifiedInsulinEntry),
        Item.Click("Add verified Insulin Entries", onClick = ::addVerifiedInsulinEntries)
    )

    /**
     * Builds numEntries entries one hour apart, with the last one at the current time. With
     * numEntries=3 and now at 12:00, the start is 09:00 and the entries fall at 10:00, 11:00 and
     * 12:00.
     */
    private fun addVerifiedInsulinValue(
        fragment: Fragment,
        numEntries: Int,
        running: Boolean = false
    ) {
        val insulinEntriesList = mutableListOf<LogEntry>()
        // Reading viewLifecycleOwner needs the fragment's view to exist, so this must be called
        // while the view is alive.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val dateInThePast = CurrentTime.getNowZonedDateTime().minusHours(numEntries.toLong())
            for (i in 1..numEntries) {
                val date = Date(dateInThePast.plusHours(i.toLong()).epochMilliseconds)

                val insulinEntry = LogEntry.newLogEntry().apply {
                    version = 1
                    syncVersion = 0
                    points = 2
                    bolusCorrectionInsulinUnits = 9f
                    bolusFoodInsulinUnits = 6f
                    this.date = date
                    verifications = createInsulinVerification(date)
                    bolusInsulinDeliveryDetailsExtension =
                        BolusInsulinDeliveryDetailsExtension().apply {
                            programEventReceived = true
                            // A running entry has its program event but no delivered event and
                            // uses the extended pump type. A finished entry gets both events and
                            // the standard type.
                            deliveredEventReceived = !running
                            bolusDeliveryType =
                                if (running) BolusDeliveryType.PUMP_EXTENDED else BolusDeliveryType.PUMP_STANDARD
                            delayedDuration = Duration.ofHours(3L)
                        }
                }
                insulinEntriesList.add(insulinEntry)
            }
            // The whole list is saved in one synchronizedCallForDataImport call. The sync request
            // follows it inside the same coroutine, so it only starts after the save returns.
            logEntryPersistenceService.synchronizedCallForDataImport {
                saveImportedEntries(insulinEntriesList)
            }
            syncCoordinator.sync(LogEntrySyncSubject::class.java)
        }
    }

    /**
     * Makes one verification per bolus attribute, so each entry gets two. Both verify the date of
     * entry and use the entry's date, formatted with Locale.US, as the record reference.
     */
    private fun createInsulinVerification(date: Date): List<LogEntryVerification> {
        return listOf("bolusCorrectionInsulinUnits", "bolusFoodInsulinUnits").map {
            createLogEntryVerification(
                date = date.toInstant(),
                logEntryAttribute = it,
                verifiesDateOfEntry = true,
                sourceClass = "device",
                sourceType = "dummyInsulinSource",
                sourceId = "123456",
                recordReference = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                ).format(date)
            )
        }
    }

    /**
     * Deletes the list from getAll(false) in reverse order, passing true as the DAO flag on each
     * call.
     */
    private fun deleteAllEntries(fragment: Fragment) {
        val logEntries = dataService.logEntriesDao.getAll(false)
        logEntries.reversed().forEach {
            dataService.logEntriesDao.deleteLogEntry(it, true)
        }
    }

    /**
     * Works on the last element returned by getAll(false). The entry is changed with raw SQL that
     * binds its id, so the LogEntry object itself is not rewritten.
     */
    private fun clearLastEntryDateOfEntry(fragment: Fragment) {
        val logEntries = dataService.logEntriesDao.getAll(false)
        if (logEntries.isEmpty()) {
            fragment.toast("no entries found")
        } else {
            val entry = logEntries.last()

            dataService.logEntriesDao.executeRaw(
                "UPDATE ${dataService.logEntriesDao.tableName} SET date_of_entry=null WHERE id=?",
                entry.id
            )

            fragment.toast("entry.dateOfEntry set to null (entry.id: ${entry.id})")
        }
    }

    private fun addVerifiedInsulinEntryClick(fragment: Fragment) {
        addVerifiedInsulinValue(fragment, 1)
    }

    private fun addVerifiedInsulinEntries(fragment: Fragment) {
        // At one entry per hour, 10,000 entries reach back about 416 days.
        addVerifiedInsulinValue(fragment, 10_000)
    }

    private fun addRunningVerifiedInsulinEntry(fragment: Fragment) {
        addVerifiedInsulinValue(fragment, 1, true)
    }

}
