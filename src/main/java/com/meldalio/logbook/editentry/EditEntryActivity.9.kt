package com.meldalio.logbook.editentry

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.Image
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.RxLogEntryPersistenceService
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.reminder.setting.CanScheduleReminderUseCase
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.view.EditEntryPhotoView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.rating.RatingHelper
import com.meldalio.logbook.reminders.teststripreminder.SnacknCheckChallengeReminder
import com.meldalio.logbook.util.CommonUtil
import com.meldalio.logbook.util.GeoUtil
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.text.NumberFormat
import javax.inject.Inject

class EditEntryActivity : AppCompatActivity(), SyncListener, ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener, TagSelectionView.OnGoProListener, BolusCalculatorListener,
    AutoLocationProvider, BolusProgrammingSuccess, DeleteLogEntryView {

    /**
     * A new DialogParent is created on every read; none is cached across calls.
     */
    override val dialogParent get() = DialogParent(this)

    @Inject internal lateinit var bolusDeliveryInputFactory: BolusDeliveryInputFactory

    @Inject
    internal lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject internal lateinit var canScheduleReminder: CanScheduleReminderUseCase

    @Inject
    internal lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase

    @Inject internal lateinit var mainNavigator: MainNavigator

    @Inject internal lateinit var medicationNavigator: MedicationNavigator

    @Inject internal lateinit var tagTilesOrderSync: TagTilesOrderSync

    @Inject internal lateinit var dataService: DataService

    @Inject internal lateinit var syncCoordinator: SyncCoordinator

    @Inject internal lateinit var pumpControl: PumpControl

    @Inject internal lateinit var resourceProvider: ResourceProvider

    @Inject internal lateinit var durationFormatter: DurationFormatter

    @Inject internal lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>

    @Inject internal lateinit var logEntryPersistenceService: RxLogEntryPersistenceService

    @Inject internal lateinit var eventBus: EventBus

    @Inject internal lateinit var userPreferences: UserPreferences

    @Inject internal lateinit var visitedLocationProvider: VisitedLocationProvider

    @Inject internal lateinit var geoUtil: GeoUtil

    @Inject internal lateinit var userProfileStore: UserProfileStore

    @Inject internal lateinit var deviceStore: DeviceStore

    @Inject internal lateinit var percentFormatter: NumberFormat

    @Inject internal lateinit var snacknCheckChallengeReminder: SnacknCheckChallengeReminder

    @Inject internal lateinit var reminderService: ReminderService

    @Inject internal lateinit var rocheOrderState: RocheOrderState

    @Inject internal lateinit var dateTimeFormatProvider: DateTimeFormatProvider

    @Inject internal lateinit var ratingHelper: RatingHelper

    @Inject internal lateinit var reminderSetListener: ReminderSetListener

    @Inject internal lateinit var deleteLogEntryViewModel: DeleteLogEntryViewModel

    @Inject internal lateinit var zonedDateTimeFormatter: ZonedDateTimeFormatter

    internal lateinit var entry: LogEntry

    private var autoLocation = false

    private var locationEditTextView: LogbookEditTextView? = null

    private var photoView: EditEntryPhotoView? = null
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    /**
     * Only a location that was filled in automatically is cleared; one picked by hand leaves
     * autoLocation false and survives. Throws if autoLocation is true while the location view is
     * null.
     */
    override fun invalidateAutoLocation() {
        if (autoLocation) {
            autoLocation = false
            locationEditTextView!!.editText.setText("")
            locationEditTextView!!.iconTextView.setImageResource(CommonUtil.getDrawableRes(LocationType.UNKNOWN))
            entry.locationLatitude = null
            entry.locationLongitude = null
            entry.locationText = null
            entry.setLocationType(null)
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The super call lets the activity forward results to its fragments before request codes
        // are matched here.
        super.onActivityResult(requestCode, resultCode, intent)
        // Branches are checked in order and only the first match runs; a request code with any
        // other result code falls through without effect.
        when {
            // Nothing changes unless a name comes back. The type, icon, coordinates and the auto
            // flag are only touched when a type is also present.
            requestCode == 14 && resultCode == Activity.RESULT_OK -> {
                // location selected
                intent?.getStringExtra("EXTRA_LOCATION_CURRENT_NAME")?.let {
                    entry.locationText = it
                    locationEditTextView!!.editText.setText(it)
                    intent.getStringExtra("EXTRA_LOCATION_CURRENT_TYPE")?.let {
                        entry.setLocationType(it)
                        locationEditTextView!!.iconTextView.setImageResource(
                            CommonUtil.getDrawableRes(entry.locationType),
                        )
                        // A missing coordinate extra is stored as 0f rather than null.
                        entry.locationLatitude = intent.getFloatExtra(
                            "EXTRA_LOCATION_CURRENT_LATITUDE",
                            0f,
                        )
                        entry.locationLongitude = intent.getFloatExtra(
                            "EXTRA_LOCATION_CURRENT_LONGITUDE",
                            0f,
                        )
                        // Marks the location as user-chosen, so a later invalidateAutoLocation
                        // leaves it in place.
                        autoLocation = false // disable auto location
                    }
                }
            }
            // Unlike request 7, this branch requires RESULT_OK; other result codes for request 4
            // are ignored.
            requestCode == 4 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // picture taken
                    val fileName = intent?.getStringExtra("RESULT_TAKE_PICTURE")
                    if (fileName != null) {
                        val image = Image(fileName, CurrentTime.getNowInstant())
                        photoView!!.addPicture(fileName)
                        entry.logEntryImagesShallowCopy.add(image)
                    }
                    // Validity and points are reported even when no file name came back, so a
                    // result without a picture still counts as one.
                    onValidityChanged(true)
                    // The size is read after the add, so the first picture scores 3 and each later
                    // one scores 1. For example, 0 → 1 image gives 3 points, and 1 → 2 gives 1.
                    onPointsChanged(
                        photoView!!,
                        if (entry.logEntryImagesShallowCopy.size == 1) 3 else 1,
                        0,
                    )
                }
            }
            requestCode == 7 -> {
                // Only this custom result code counts as a removal; a RESULT_OK from request 7
                // changes nothing.
                if (resultCode == 38764) {
                    // picture removed
                    intent?.getStringExtra("EXTRA_PICTURE_ID")?.let { id ->
                        photoView!!.removePicture(id)
                        // Filtering first builds a separate list, so removing from the entry's
                        // images never mutates the collection being iterated. Every id that
                        // matches regardless of case is removed.
                        entry.logEntryImagesShallowCopy
                            .filter { it.id.equals(id, ignoreCase = true) }
                            .forEach { entry.logEntryImagesShallowCopy.remove(it) }
                    }
                    onValidityChanged(false)
                    // Mirror of adding: removing the last picture takes back 3 points and any
                    // other removal takes back 1, with the count read after removal.
                    onPointsChanged(
                        photoView!!,
                        0,
                        if (entry.logEntryImagesShallowCopy.isEmpty()) 3 else 1,
                    )
                }
            }
            (requestCode == 1002 && resultCode == Activity.RESULT_OK) ||
                (requestCode == 1001 && resultCode == Activity.RESULT_OK) -> {
                // settings changed: sync them and rebuild the bolus calculator input
                syncCoordinator.sync(UserSettingsSyncSubject::class.java)
                // Rebuilds the calculator input from the current entry so it reflects the settings
                // that just changed.
                bolusCalculatorViewModel.dispatch(
                    BolusCalculatorViewModel.Action.CreateBolusCalculatorInput(
                        entry,
                        false,
                    ),
                )
            }
            // Tells the calculator view that a previous injection was added, so it can take it
            // into account.
            resultCode == Activity.RESULT_OK && requestCode == 1200 -> {
                // previous injection added
                bolusCalculatorWrapperView!!.onPreviousInjectionAdded()
            }
        }
    }

}
