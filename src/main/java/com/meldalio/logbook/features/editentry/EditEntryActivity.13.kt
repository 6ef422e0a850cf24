package com.meldalio.logbook.features.editentry

import android.app.AlarmManager
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.database.DataService
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.challenges.SnackNCheckChallengeReminder
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryViewModel
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository
import com.meldalio.time.core.CurrentTime
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class EditEntryActivity :
    AppCompatActivity(),
    SyncListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    DeleteLogEntryView,
    AutoLocationProvider,
    ValidityChangedListener,
    BolusCalculatorListener {

    @Inject
    internal lateinit var bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo

    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>

    @Inject
    internal lateinit var readonlyEntryRepo: ReadonlyEntryRepo

    @Inject
    internal lateinit var syncCoordinator: SyncCoordinator

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var rocheOrderState: RocheOrderState

    @Inject
    internal lateinit var dataService: DataService

    @Inject
    internal lateinit var percentFormatter: NumberFormat

    @Inject
    internal lateinit var sourceTypeConverter: SourceTypeConverter

    @Inject
    internal lateinit var durationFormatter: DurationFormatter

    @Inject
    internal lateinit var localDateFormatter: LocalDateFormatter

    @Inject
    internal lateinit var imageFileService: ImageFileService

    @Inject
    internal lateinit var airshotValidator: AirshotValidator

    @Inject
    internal lateinit var areNotificationsEnabled: AreNotificationsEnabledUseCase

    @Inject
    internal lateinit var alarmManager: AlarmManager

    @Inject
    internal lateinit var reminderService: ReminderService

    @Inject
    internal lateinit var reminderSetListener: ReminderSetListener

    @Inject
    internal lateinit var dateTimeFormatProvider: DateTimeFormatProvider

    @Inject
    internal lateinit var fileUriProvider: FileUriProvider

    @Inject
    internal lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject
    internal lateinit var proStore: ProStore

    @Inject
    internal lateinit var buildType: BuildType

    @Inject
    internal lateinit var localisedSourceType: LocalisedSourceType

    @Inject
    internal lateinit var bolusCalculationGuard: BolusCalculationGuard

    @Inject
    internal lateinit var userProfileStore: UserProfileStore

    @Inject
    internal lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase

    @Inject
    internal lateinit var snackNCheckChallengeReminder: SnackNCheckChallengeReminder

    /**
     * Owns the editable entry and the delete, bolus calculator and food type view models that the
     * getters below expose.
     */
    @Inject
    internal lateinit var editEntryViewModel: RetainedViewModel<EditEntryViewModel>

    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject
    internal lateinit var bolusCalculatorTraceabilityRepository: BolusCalculatorTraceabilityRepository

    @Inject
    internal lateinit var deviceStore: DeviceStore

    @Inject
    internal lateinit var dataPointClusterRepo: DataPointClusterRepo

    @Inject
    internal lateinit var bolusMergeConfiguration: BolusMergeConfiguration

    @Inject
    internal lateinit var medicationNavigator: MedicationNavigator

    @Inject
    internal lateinit var editNotAvailableDialogFactory: EditNotAvailableDialogFactory

    /**
     * Must be assigned before fetchAutoLocation runs, because that method reads it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var hiddenTiles: List<String>

    /**
     * Resolved through editEntryViewModel on every access, so the activity never holds its own
     * reference to this view model.
     */
    internal val deleteLogEntryViewModel: DeleteLogEntryViewModel
        get() = editEntryViewModel.get().deleteLogEntryViewModel

    /**
     * Wraps this activity in a new DialogParent on every access.
     */
    override val dialogParent: DialogParent
        get() = DialogParent(this)

    /**
     * Requests a location only when all four hold: the profile setting is on, the entry has no
     * named location, it lies within the time window, and the "kMSLocation" tile is not hidden. If
     * any one fails, nothing happens.
     */
    override fun fetchAutoLocation() {
        // When the setting is off, the entry's location is left untouched.
        if (userProfileStore.automaticallyFetchLocationOnLogEntry) {
            // Both sides are whole epoch seconds: the clock's milliseconds are divided by 1000
            // with truncation, so 5_999 ms counts as 5 s. The abs() makes the window apply equally
            // to entries before and after now.
            val location: LogEntryLocation? = editableEntry.location
            // Only fetch a location for entries close to the current time.
            if (location?.name == null &&
                abs(editableEntry.dateTime.value.toEpochSecond() - (CurrentTime.getClock().millis() / 1_000)) <=
                TimeUnit.MINUTES.toSeconds(LOCATION_DATE_DIFF_MINUTES) &&
                !hiddenTiles.contains("kMSLocation")
            ) {
                requestUserLocation()
            }
        }
    }

    /**
     * Throws IllegalStateException until the view model holds an entry, so callers must wait until
     * that point. The value is read afresh from the view model on every access.
     */
    internal val editableEntry: EditableEntry
        get() = editEntryViewModel.get().editableEntry ?: error("editableEntry was accessed before it was initialized")

    /**
     * Like the other view-model getters, this delegates to editEntryViewModel.get() each time
     * rather than caching the result.
     */
    internal val bolusCalculatorViewModel: BolusCalculatorViewModel
        get() = editEntryViewModel.get().bolusCalculatorViewModel

    internal val foodTypeTagsViewModel: FoodTypeTagsViewModel
        get() = editEntryViewModel.get().foodTypeTagsViewModel

    companion object {

        /**
         * Converted to seconds for the comparison in fetchAutoLocation: 30 minutes gives 1800
         * seconds. The bound is inclusive, so an entry exactly 1800 seconds away still qualifies.
         */
        const val LOCATION_DATE_DIFF_MINUTES: Long = 30
    }
}
