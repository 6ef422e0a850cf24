/*
 * Debug-only test section that feeds fake glucose and blood pressure data through the app's own
 * import paths, so the resulting log entries can be checked in the UI. Each click item launches a
 * coroutine in the fragment's lifecycleScope, runs one import and then shows a "Done" toast.
 * Glucose readings go through GlucoseReadingImporter and need a fake AccuChekGuide row in the
 * device DAO, which is saved only after the user confirms a dialog. Blood pressure readings are
 * emitted into a private MeasurementToLogEntryFunnel through a shared flow. A single entry can
 * also be saved directly through LogEntryPersistenceService and then synced.
 */
package com.meldalio.logbook.debugging

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.measurement.MeasurementDataSource
import com.meldalio.bluecandy.and.measurement.MeasurementDataSourceEvent
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement.BloodPressureMeasurementDataEvent
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.funnels.logentry.MeasurementToLogEntryFunnel
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporter
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Bpm
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuide
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toast.toast
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * buildType is read only once, to decide isVisible; all other dependencies are kept for the import
 * helpers below.
 */
@Suppress("TooManyFunctions")
class FakeImportTestSection(
    buildType: BuildType,
    private val glucoseReadingImporter: GlucoseReadingImporter,
    private val syncCoordinator: SyncCoordinator,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val measurementDataToLogEntryMapper: MeasurementDataToLogEntryMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val deviceDao: RoomDbEntityDao,
) : TestSection {

    /**
     * Both overloads do nothing, so calls the funnel in importBP makes on this updater have no
     * effect on any stored device.
     */
    private val deviceSyncTimeUpdater = object : DeviceSyncTimeUpdater {
        override suspend fun updateSyncTimeForDevice(device: Device) = Unit
        override suspend fun updateSyncTimeForDevice(deviceId: String, address: String) = Unit
    }

    /**
     * getFakeDeviceFromDb recognises the saved copy by serialNumber, macAddress and friendlyName
     * together. Changing any of them makes an existing row unmatched, and the next glucose import
     * prompts again and saves a second device.
     */
    private val fakeAccuChekGuideDevice = AccuChekGuide(
        createdAt = OffsetDateTime.of(2021, 3, 14, 15, 9, 26, 53, ZoneOffset.UTC),
        storeId = DeviceId.NEW,
        friendlyName = "My Test Blood Glucose Meter",
        enabled = true,
        serialNumber = "debug-import",
        lastSyncTime = null,
        preferredGlucoseUnit = GlucoseConcentrationUnit.MG_DL,
        macAddress = "44:44:44:44:44:44",
        patientDatabasePointer = 0L
    )

    /**
     * Built once, from the same values as fakeAccuChekGuideDevice, and saved by
     * importBgWithFakeAccuChekGuide only when no matching row exists.
     */
    private val fakeAccuChekGuideEntity = fakeAccuChekGuideDevice.toDbDeviceEntity()

    /**
     * The section is shown only for DEBUG builds.
     */
    override val isVisible = buildType == BuildType.DEBUG

    override val title = "Import fake data"

    /**
     * Each click lambda passes its Fragment receiver on, because the handlers need it for
     * lifecycleScope, dialogs and toasts.
     */
    override val items = listOf(
        TestSection.Item.Click("BG Meter, 1 value", onClick = { onBgMeterOneValueClick(this) }),
        TestSection.Item.Click("BG Meter, 40 values", onClick = { onBgMeter40ValuesClick(this) }),
        TestSection.Item.Click("BP Meter, 1 value", onClick = { onBpMeterOneValueClick(this) }),
        TestSection.Item.Click("BP Meter, 40 values", onClick = { onBpMeter40ValuesClick(this) }),
        TestSection.Item.Click("BP Meter, store 1 value", onClick = { onBpStoreValueClick(this) }),
        TestSection.Item.Click("Parallel BG & BP, 80 values", onClick = { onParallelBgBpClick(this) }),
    )

    /**
     * Uses the current time as the base date, so the single reading is dated now rather than on
     * the fixed default date.
     */
    private fun onBgMeterOneValueClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            importBG(parent = fragment, count = 1, baseDate = CurrentTime.getNowZonedDateTime())
            fragment.toast("Done")
        }
    }

    /**
     * Uses the fixed default base date, giving 40 readings one day apart going backwards from it.
     */
    private fun onBgMeter40ValuesClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            importBG(parent = fragment, count = 40)
            fragment.toast("Done")
        }
    }

    private fun onBpMeterOneValueClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            importBP(1)
            fragment.toast("Done")
        }
    }

    private fun onBpMeter40ValuesClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            importBP(40)
            fragment.toast("Done")
        }
    }

    private fun onBpStoreValueClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            storeBloodPressure()
            fragment.toast("Done")
        }
    }

    /**
     * Runs both imports concurrently in one scope, with the blood pressure import started 50 ms
     * later. awaitAll waits for both, and if either ends with an exception, awaitAll rethrows it
     * and the toast is skipped.
     */
    private fun onParallelBgBpClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            listOf(
                async { importBG(parent = fragment, count = 40) },
                async { delay(50); importBP(40) },
            ).awaitAll()
            fragment.toast("Done")
        }
    }

    /**
     * Loads every device row and returns the first one whose serial number, MAC address and
     * friendly name all equal the fake glucometer's. Returns null when none match, for example on
     * the first run.
     */
    private suspend fun getFakeDeviceFromDb(): DBDeviceEntity? {
        return deviceDao.findAll().firstOrNull {
            it.serialNumber == fakeAccuChekGuideDevice.serialNumber &&
                it.btMacAddress == fakeAccuChekGuideDevice.macAddress &&
                it.friendlyName == fakeAccuChekGuideDevice.friendlyName
        }
    }

    /**
     * The default baseDate is fixed, so repeated imports produce the same timestamps. Only count
     * and baseDate reach the actual import.
     */
    private suspend fun importBG(
        parent: Fragment,
        count: Int,
        baseDate: ZonedDateTime = ZonedDateTime.parse("2024-10-23T06:00:00+00:00")
    ) {
        if (getFakeDeviceFromDb() == null) {
            // Suspends until a button is tapped. "Add & import" resumes normally. "Cancel" resumes
            // with a CancellationException, which ends the calling coroutine before anything is
            // saved or imported, so the caller's toast is also skipped. The dialog is not
            // cancelable, so the buttons are the intended way out.
            suspendCancellableCoroutine<Unit> { cont ->
                val dialog = buildAlertDialog {
                    title("New fake device")
                    message(value = "This is going to add the " +
                        "fake AccuChekGuide device to your connections. " +
                        "Continue?")
                    primaryButton("Add & import") { cont.resume(value = Unit) }
                    secondaryButton("Cancel") { cont.resumeWithException(CancellationException("stop")) }
                    cancelable(value = false)
                }.showIn(parent)
                // If the waiting coroutine is cancelled, for example when the fragment's scope
                // ends, the dialog is dismissed. The state-loss variant is used because this can
                // happen after the fragment saved its state.
                cont.invokeOnCancellation { dialog.dismissAllowingStateLoss() }
            }
        }
        importBgWithFakeAccuChekGuide(count, baseDate)
    }

    /**
     * Returns the result of tryEmit, the last expression. withContext also waits for the
     * collection job launched inside it, so this function returns only after that job is cancelled
     * by the first item from getImportedMeasurementInformation.
     */
    private suspend fun importBP(count: Int): Boolean = withContext(Dispatchers.IO) {
        val almostCurrentDate = ZonedDateTime.parse("2022-08-01T08:00:00+00:00")

        // One slot of extra buffer lets the non-suspending tryEmit below store the event for the
        // funnel's subscriber instead of failing because the subscriber is not ready to take it.
        val measurementFlow = MutableSharedFlow<MeasurementDataSourceEvent>(extraBufferCapacity = 1)
        // Reports itself as a BloodPressureMonitor source whose only data is whatever is emitted
        // into measurementFlow.
        val measurementSource = object : MeasurementDataSource {
            override val dataSourceType = BloodPressureMonitor

            override fun measurementDataSourceFlow() = measurementFlow
        }

        val measurementToLogEntryFunnel = MeasurementToLogEntryFunnel(
            listOf(measurementSource),
            logEntryPersistenceService,
            syncCoordinator,
            measurementDataToLogEntryMapper,
            deviceSyncTimeUpdater,
            dispatcherProvider
        )

        // job is declared before assignment so the onEach lambda can cancel its own collection
        // after the first imported-information item, which lets withContext complete.
        var job: Job? = null
        job = measurementToLogEntryFunnel.getImportedMeasurementInformation()
            .onEach { job?.cancel() }
            .launchIn(this)

        // Waits until the funnel has subscribed. Without replay, an event emitted while nobody is
        // subscribed would simply be lost.
        measurementFlow.subscriptionCount.first { it > 0 }
        // One event carries all count readings. For count = 3, days 0, 1 and 2 give dates
        // 2022-08-01, 2022-07-31 and 2022-07-30 at 06:00. Diastolic values are 100, 101 and 102,
        // and systolic stays 80.
        measurementFlow.tryEmit(
            value = MeasurementDataSourceEvent(
                events = (0 until count).map { days ->
                    val almostCurrentDate = almostCurrentDate.minus(Period.ofDays(days))
                    // DateTime holds only local fields with the hour fixed at 6. The offset comes
                    // separately from utcOffset, which is UTC here because the parsed base date
                    // ends in +00:00.
                    BloodPressureMeasurementDataEvent(
                        measurementEvent = BloodPressureMeasurement(
                            systolic = BloodPressure.from(80, BloodPressureUnit.MMHG),
                            diastolic = BloodPressure.from(days + 100, BloodPressureUnit.MMHG),
                            averagePressure = BloodPressure.from(100, BloodPressureUnit.MMHG),
                            unit = BloodPressureUnit.MMHG,
                            bloodPressureDateTime = DateTime(
                                year = almostCurrentDate.year.toShort(),
                                month = almostCurrentDate.monthValue.toByte(),
                                day = almostCurrentDate.dayOfMonth.toByte(),
                                hour = 6,
                                minute = 0,
                                second = 0,
                            ),
                        ),
                        utcOffset = almostCurrentDate.zone,
                        origin = fakeDevice,
                    )
                },
                origin = fakeDevice,
            ),
        )
    }

    /**
     * Checks again for the device before saving, so a row added between importBG's check and this
     * point is not saved twice. Reading index i gets sequence number i, timestamp baseDate minus i
     * days and glucose value i + 100. For count = 40, that gives values 100 to 139 spanning 40
     * days back.
     */
    private suspend fun importBgWithFakeAccuChekGuide(
        count: Int,
        baseDate: ZonedDateTime
    ) {
        withContext(Dispatchers.IO) {
            if (getFakeDeviceFromDb() == null) deviceDao.save(fakeAccuChekGuideEntity)

            glucoseReadingImporter.importGlucoseReadings(
                device = fakeAccuChekGuideDevice,
                readings = (0 until count).map { index ->
                    GlucoseReading(
                        deviceModelId = fakeAccuChekGuideDevice.modelIdentifier.id,
                        macAddress = fakeAccuChekGuideDevice.macAddress,
                        deviceSerialNumber = fakeAccuChekGuideDevice.serialNumber!!,
                        contextInfoFollows = false,
                        sequenceNumber = index,
                        utcTimestamp = baseDate.minusDays(index.toLong()),
                        glucoseValue = index + 100,
                        type = GlucoseConcentration.Type.CAPILLARY_WHOLE_BLOOD,
                        location = GlucoseConcentration.SampleLocation.FINGER,
                        deviceSpecificData = emptyList(),
                        heartRate = null,
                    )
                },
            )
        }
    }

    /**
     * Saves one entry dated a minute before now with 120/70. The sync for log entries is started
     * only after the save on the IO dispatcher has finished, so the new entry is already stored
     * when syncing begins.
     */
    private suspend fun storeBloodPressure() {
        val date = Date(CurrentTime.getNowZonedDateTime().minusMinutes(1).toInstant().toEpochMilli())
        val logEntries = listOf(
            LogEntry.newLogEntry().apply {
                version = 1
                syncVersion = 0
                points = 2
                this.date = date
                verifications = createBloodPressureVerification(date)
                bloodPressureSystolic = 120
                bloodPressureDiastolic = 70
            }
        )

        withContext(Dispatchers.IO) {
            logEntryPersistenceService.synchronizedCallForDataImport {
                saveImportedEntries(logEntries)
            }
        }
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
    }

    /**
     * Creates one verification per blood pressure field, both with the entry's instant. The date
     * string uses Locale.US so its digits and format do not depend on the device locale.
     */
    private fun createBloodPressureVerification(date: Date): List<LogEntryVerification> {
        return listOf("bloodPressureSystolic", "bloodPressureDiastolic").map {
            date.toInstant().createLogEntryVerification(
                it,
                true,
                "device",
                "dummyBloodPressureSource",
                "123456",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
            )
        }
    }

    /**
     * preferredGlucoseUnit and patientDatabasePointer are set to constants rather than read from
     * the device. This matches fakeAccuChekGuideDevice, whose values are the same.
     */
    private fun AccuChekGuide.toDbDeviceEntity(): DBDeviceEntity {
        return DBDeviceEntity(
            storeId = storeId,
            createdAt = createdAt,
            deviceModelId = AccuChekGuideDeviceModel.id,
            friendlyName = friendlyName,
            enabled = enabled,
            serialNumber = serialNumber,
            lastSyncTime = lastSyncTime,
            preferredGlucoseUnit = GlucoseConcentrationUnit.MG_DL,
            btMacAddress = macAddress,
            patientDatabasePointer = 0L,
        )
    }

    companion object {
        /**
         * Created once, when the companion is first used, so createdAt and lastSyncTime hold that
         * moment for the rest of the process. It is the origin of every fake blood pressure event
         * and of their enclosing MeasurementDataSourceEvent.
         */
        val fakeDevice = AndUa651Bpm(
            createdAt = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
            storeId = DeviceId.NEW,
            friendlyName = "This is a fake device",
            enabled = true,
            serialNumber = "CNK 80Q3",
            lastSyncTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
            preferredBloodPressureUnit = BloodPressureUnit.MMHG,
            macAddress = "AA:BB:CC:DD:EE:FF",
        )
    }
}
