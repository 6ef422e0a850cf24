package com.meldalio.logbook.features.editentry

import android.content.Intent
import android.os.Build
import base.EditBaseActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.database.DataService
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.editentry.navigation.EditEntryArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.location.UserLocationUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.challenges.SnackNCheckChallengeReminder
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.feature.location.providers.VisitedLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import java.text.NumberFormat
import javax.inject.Inject

class EditEntryActivity : EditBaseActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    @Inject
    internal lateinit var dataService: DataService
    @Inject
    internal lateinit var readonlyEntryRepo: ReadonlyEntryRepo
    @Inject
    internal lateinit var bolusMergeConfiguration: BolusMergeConfiguration
    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject
    internal lateinit var medicationNavigator: MedicationNavigator
    @Inject
    internal lateinit var mainNavigator: MainNavigator
    @Inject
    internal lateinit var buildType: BuildType

    @Inject
    internal lateinit var dataPointClusterRepo: DataPointClusterRepo

    @Inject
    internal lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase

    @Inject
    internal lateinit var tagTilesOrderSync: TagTilesOrderSync

    @Inject
    internal lateinit var rocheOrderState: RocheOrderState

    @Inject
    internal lateinit var imageFileService: ImageFileService

    @Inject
    internal lateinit var proStore: ProStore

    @Inject
    internal lateinit var editEntryViewModel: RetainedViewModel<EditEntryViewModel>

    @Inject
    internal lateinit var reminderService: ReminderService

    @Inject
    internal lateinit var reminderSetListener: ReminderSetListener

    @Inject
    internal lateinit var dateTimeFormatProvider: DateTimeFormatProvider

    @Inject
    internal lateinit var deviceStore: DeviceStore

    @Inject
    internal lateinit var durationFormatter: DurationFormatter

    @Inject
    internal lateinit var editNotAvailableDialogFactory: EditNotAvailableDialogFactory

    @Inject
    internal lateinit var fileUriProvider: FileUriProvider

    @Inject
    internal lateinit var localDateFormatter: LocalDateFormatter

    @Inject
    internal lateinit var localisedSourceType: LocalisedSourceType

    @Inject
    internal lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject
    internal lateinit var percentFormatter: NumberFormat

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>

    @Inject
    internal lateinit var snackNCheckChallengeReminder: SnackNCheckChallengeReminder

    @Inject
    internal lateinit var sourceTypeConverter: SourceTypeConverter

    @Inject
    internal lateinit var syncCoordinator: SyncCoordinator

    @Inject
    internal lateinit var tagProvider: TagProvider

    @Inject
    internal lateinit var timeFormatter: TimeFormatter

    @Inject
    internal lateinit var userLocationUseCase: UserLocationUseCase

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var userProfileStore: UserProfileStore

    @Inject
    internal lateinit var visitedLocationProvider: VisitedLocationProvider

    @Inject
    internal lateinit var zonedDateTimeFormatter: ZonedDateTimeFormatter

    // The entry being edited lives in the retained view model.
    internal var editableEntry: EditableEntry
        get() = editEntryViewModel.get().editableEntry
        set(value) {
            // Writes go through the view model's setter, so the activity holds no copy of the
            // entry of its own.
            editEntryViewModel.get().setEditableEntry(value)
        }

    /**
     * Re-checks which bolus calculator features are available and refreshes how the reminder view
     * reacts to clicks, since either may have changed while the screen was in the background.
     */
    internal fun updateOnResume() {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.RefreshFeatureAvailability)
        updateReminderViewClickInteraction()
    }

    /**
     * Subclasses IllegalStateException, so code that catches IllegalStateException also catches
     * this case.
     */
    class LogEntryAlreadyMergedException() : IllegalStateException()

    enum class SaveConstraints {
        REMINDER,
        BOLUS_CALCULATOR,
        BACKGROUND,
    }

    /**
     * The companion is this screen's destination: the first lambda fills the launch intent, the
     * second turns the returned result code and intent into an EditEntryResult for the caller.
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and finishes the activities
     * above it rather than stacking a second copy.
     */
    companion object : Destination<EditEntryArgs> by Destination(
        EditEntryActivity::class,
        { args ->
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            /**
             * The result parser below reads this same key, so a rename has to happen in both
             * places.
             */
            putExtra("EXTRA_LOGENTRY_ID", args.entryId)
        },
        { resultCode, data, args ->
            args.onResult(EditEntryActivity.resultOf(resultCode, data))
        },
    ) {

        // Any code not listed, including a cancelled result, maps to OTHER, so callers never see
        // an unknown type.
        private fun resultOf(resultCode: Int, data: Intent?): EditEntryResult {
            // -1 is the saved result, 10001 deleted, 10002 externally modified
            val type = when (resultCode) {
                -1 ->
                    EditEntryResult.Type.ENTRY_SAVED

                10001 ->
                    EditEntryResult.Type.ENTRY_DELETED

                10002 ->
                    EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED

                else ->
                    EditEntryResult.Type.OTHER
            }

            // A null result intent or an absent extra gives a null id, so callers must handle a
            // result without an entry.
            val logEntryId = data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used; it returns null when the extra is
                    // missing or has a different class.
                    intent.getSerializableExtra("EXTRA_LOGENTRY_ID", ReadonlyEntryId::class.java)
                } else {
                    // Before API 33 only the untyped, deprecated lookup exists; the safe cast
                    // turns a value of any other type into null instead of throwing.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("EXTRA_LOGENTRY_ID") as? ReadonlyEntryId
                }
            }

            // Defaults to false both when no intent came back and when the flag was never set.
            val showRatingDialog = data?.getBooleanExtra("EXTRA_SHOW_RATING_DIALOG", false) ?: false

            // The same false-on-missing rule as the rating flag; this key lacks the EXTRA_ prefix,
            // so it must be matched exactly.
            val showReminderCanceledNotification = data?.getBooleanExtra(
                "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION",
                false,
            ) ?: false

            // The arguments are positional, so their order must match the EditEntryResult
            // constructor.
            return EditEntryResult(type, logEntryId, showRatingDialog, showReminderCanceledNotification)
        }
    }
}
