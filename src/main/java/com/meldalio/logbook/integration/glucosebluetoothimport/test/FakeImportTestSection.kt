/*
 * Imports made-up blood glucose readings for a fake AccuChekGuide meter from a debug-only test
 * section, and can also queue a glucose unit mismatch popup. The two import items start a
 * coroutine in the fragment's lifecycle scope that calls importBG. importBG looks in the device
 * table for a row matching the fake meter's serial number, MAC address and name, and asks the user
 * in a dialog before the first import adds the device. It then switches to the IO dispatcher,
 * saves the device row if it is still missing and hands the generated readings to the importer.
 * The fake device and its entity are built once per instance and shared by every import.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.test

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuide
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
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
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FakeImportTestSection(
    buildType: BuildType,
    private val glucoseReadingImporter: LogbookGlucoseReadingImporter,
    private val deviceDao: RoomDbEntityDao,
    private val popupActionQueue: PopupActionQueue,
) : TestSection {

    /**
     * Its serial number, MAC address and friendly name are the keys getFakeDeviceFromDb matches
     * on, so changing any of them stops earlier saved rows from being recognised and makes the
     * next import save another row.
     */
    private val fakeAccuChekGuideDevice = AccuChekGuide(
        OffsetDateTime.of(2021, 3, 14, 15, 9, 26, 53, ZoneOffset.UTC),
        DeviceId.NEW,
        "My Test Blood Glucose Meter",
        true,
        "debug-import",
        null,
        GlucoseConcentrationUnit.MG_DL,
        "44:44:44:44:44:44",
        0L,
    )

    /**
     * Built once from the fake device and saved unchanged each time no matching row is found.
     */
    private val fakeAccuChekGuideEntity = toDbDeviceEntity(fakeAccuChekGuideDevice)

    /**
     * The section is shown only in DEBUG builds.
     */
    override val isVisible = buildType == BuildType.DEBUG
    override val title = "Import fake data"
    override val items = listOf(
        TestSection.Item.Click("BG Meter, 1 value", onClick = { onBgMeterOneValueClick(this) }),
        TestSection.Item.Click("BG Meter, 40 values", onClick = { onBgMeterFortyValuesClick(this) }),
        TestSection.Item.Click("Show BG unit mismatch popup", onClick = { showBgMismatchPopup(this) }),
    )

    /**
     * Imports a single reading stamped with the current time, so each run adds a reading at a new
     * moment.
     */
    private fun onBgMeterOneValueClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            importBG(fragment, 1, CurrentTime.getNowZonedDateTime())
            fragment.toast("Done")
        }
    }

    /**
     * Uses importBG's fixed default time, so every run produces the same 40 readings, from
     * 2024-10-23 back to 39 days earlier.
     */
    private fun onBgMeterFortyValuesClick(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            importBG(fragment, 40)
            fragment.toast("Done")
        }
    }

    suspend fun importBG(
        fragment: Fragment,
        count: Int,
        time: ZonedDateTime = ZonedDateTime.parse("2024-10-23T06:00:00+00:00"),
    ) {
        // This check only decides whether to ask the user; the actual save happens after the
        // second check in importBgWithFakeAccuChekGuide.
        if (getFakeDeviceFromDb() == null) {
            // Suspends until a button is pressed; Cancel resumes with a CancellationException,
            // which ends the launching coroutine quietly, so no "Done" toast is shown.
            suspendCancellableCoroutine { continuation ->
                val dialog = buildAlertDialog {
                    title("New fake device")
                    message("This is going to add the fake AccuChekGuide device to your connections. Continue?")
                    primaryButton("Add & import") {
                        continuation.resume(Unit)
                    }
                    secondaryButton("Cancel") {
                        continuation.resumeWithException(CancellationException("stop"))
                    }
                    // Blocks dismissal by back press or outside touch, which would close the
                    // dialog without resuming the continuation and leave the coroutine suspended.
                    cancelable(false)
                }.showIn(fragment)
                // If the fragment's scope is cancelled while the dialog is waiting, the dialog is
                // closed; dismissAllowingStateLoss also works after the fragment's state has been
                // saved.
                continuation.invokeOnCancellation {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
        importBgWithFakeAccuChekGuide(count, time)
    }

    private suspend fun getFakeDeviceFromDb(): DBDeviceEntity? {
        // Loads every device and filters in memory, returning null when no row matches all three
        // fields.
        val devices = deviceDao.findAll()
        return devices.find { device ->
            // Find a device with the same serial number, mac address and name
            // of the fake AccuChekGuide device to check if it already exist in the db
            device.serialNumber == fakeAccuChekGuideDevice.serialNumber
                && device.btMacAddress == fakeAccuChekGuideDevice.macAddress
                && device.friendlyName == fakeAccuChekGuideDevice.friendlyName
        }
    }

    // Adds the fake AccuChekGuide device if it doesn't exist.
    // Performs the import of 'count' glucose readings

    private suspend fun importBgWithFakeAccuChekGuide(count: Int, time: ZonedDateTime): Unit = withContext(Dispatchers.IO) {
        // Saves the row only when it is still absent, so confirming the dialog or re-running the
        // import does not add duplicates.
        if (getFakeDeviceFromDb() == null) {
            // Save the new fake device in the db
            deviceDao.save(fakeAccuChekGuideEntity)
        }

        glucoseReadingImporter.importGlucoseReadings(
            device = fakeAccuChekGuideDevice,
            readings = (0..<count).map {
                // Reading i gets sequence number i, time minus i days and a value of 100 + i in
                // mg/dL; for example, count 3 gives values 100, 101 and 102 at T, T-1d and T-2d. A
                // count of zero or less yields no readings.
                GlucoseReading(
                    sourceType = fakeAccuChekGuideDevice.modelIdentifier.id,
                    sourceMacAddress = fakeAccuChekGuideDevice.macAddress,
                    sourceSerialNumber = fakeAccuChekGuideDevice.serialNumber!!,
                    isMmol = false,
                    sequenceNumber = it,
                    timeOfMeasurement = time.minusDays(it.toLong()),
                    glucoseValue = (100 + it).toFloat(),
                    type = GlucoseConcentration.Type.CAPILLARY_WHOLE_BLOOD,
                    sampleLocation = GlucoseConcentration.SampleLocation.FINGER,
                    sensorStatus = emptySet(),
                    meal = null,
                )
            },
        )
    }

    /**
     * The display unit and last sequence number are fixed at MG_DL and 0 rather than taken from
     * the device.
     */
    private fun toDbDeviceEntity(device: AccuChekGuide): DBDeviceEntity = DBDeviceEntity(
        id = device.storeId.value,
        createdAt = device.createdAt,
        modelType = AccuChekGuideDeviceModel.id,
        friendlyName = device.friendlyName,
        enabled = device.enabled,
        serialNumber = device.serialNumber,
        lastSyncTime = device.lastSyncTime,
        bgmDisplayUnit = GlucoseConcentrationUnit.MG_DL,
        btMacAddress = device.macAddress,
        lastSequenceNumber = 0L,
    )

    /**
     * The fragment is not used; the popup is queued by its string key.
     */
    private fun showBgMismatchPopup(fragment: Fragment) {
        popupActionQueue.enqueueAndShowPopup("BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate")
    }
}
