package com.meldalio.logbook.editentry

import androidx.appcompat.app.AppCompatActivity
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.RxLogEntryPersistenceService
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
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
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.display
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationGuard
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.rating.RatingHelper
import com.meldalio.logbook.reminders.teststripreminder.SnacknCheckChallengeReminder
import com.meldalio.logbook.util.GeoUtil
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Receives sync, validity, points-change, bolus calculator, location, pump-delivery and delete
 * callbacks, so each interface's methods run on this one activity and share its fields.
 */
class EditEntryActivity : AppCompatActivity(), SyncListener, ValidityChangedListener,
        BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
        LogBookEditTextCoordinator.OnPointsChangedListener,
        TagSelectionView.OnGoProListener, BolusCalculatorListener,
        AutoLocationProvider, BolusProgrammingSuccess, DeleteLogEntryView {

    /**
     * All injected fields are lateinit, so reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var bolusCalculationGuard: BolusCalculationGuard
    @Inject internal lateinit var bolusCalculatorTraceabilityRepository: BolusCalculatorTraceabilityRepository
    @Inject internal lateinit var bolusCalculatorViewModel: BolusCalculatorViewModel
    @Inject internal lateinit var bolusDeliveryInputFactory: BolusDeliveryInputFactory
    @Inject internal lateinit var canScheduleReminder: CanScheduleReminderUseCase
    @Inject internal lateinit var dataService: DataService
    @Inject internal lateinit var dateTimeFormatProvider: DateTimeFormatProvider
    @Inject internal lateinit var deleteLogEntryViewModel: DeleteLogEntryViewModel
    @Inject internal lateinit var deviceStore: DeviceStore
    @Inject internal lateinit var durationFormatter: DurationFormatter
    @Inject internal lateinit var eventBus: EventBus
    @Inject internal lateinit var geoUtil: GeoUtil
    @Inject internal lateinit var logbookOrderHelper: LogbookOrderHelper
    @Inject internal lateinit var mainNavigator: MainNavigator
    @Inject internal lateinit var medicationNavigator: MedicationNavigator
    @Inject internal lateinit var logEntryPersistenceService: RxLogEntryPersistenceService
    @Inject internal lateinit var percentFormatter: NumberFormat
    @Inject internal lateinit var pumpControl: PumpControl
    @Inject internal lateinit var ratingHelper: RatingHelper
    @Inject internal lateinit var reminderService: ReminderService
    @Inject internal lateinit var reminderSetListener: ReminderSetListener
    @Inject internal lateinit var resourceProvider: ResourceProvider
    @Inject internal lateinit var rocheOrderState: RocheOrderState
    @Inject internal lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>
    @Inject internal lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase
    @Inject internal lateinit var snacknCheckChallengeReminder: SnacknCheckChallengeReminder
    @Inject internal lateinit var syncCoordinator: SyncCoordinator
    @Inject internal lateinit var tagTilesOrderSync: TagTilesOrderSync
    @Inject internal lateinit var userPreferences: UserPreferences
    @Inject internal lateinit var userProfileStore: UserProfileStore
    @Inject internal lateinit var visitedLocationProvider: VisitedLocationProvider
    @Inject internal lateinit var zonedDateTimeFormatter: ZonedDateTimeFormatter


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var entry: LogEntry
    /**
     * Stays null until a view is assigned; the refocus actions in onWarning dereference it with
     * !!, so they throw if run while it is still null.
     */
    private var timeEditTextView: LogbookEditTextView? = null

    /**
     * Missing or expired glucose warnings offer both leaving with RESULT_CANCELED and moving focus
     * to the date field. Future entries offer only leaving. The other warnings are shown without
     * extra actions.
     */
    override fun onWarning(bolusCalculatorWarning: BolusCalculatorWarning) {
        when (bolusCalculatorWarning) {
            is BolusCalculatorWarning.BloodGlucoseTooHigh -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.BloodGlucoseLo -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.BloodGlucoseMissing -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) }, { timeEditTextView!!.dateLayout.requestFocus() })
            is BolusCalculatorWarning.BloodGlucoseExpired -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) }, { timeEditTextView!!.dateLayout.requestFocus() })
            is BolusCalculatorWarning.CarbsValueTooHigh -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.FutureLogEntries -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) })
        }
    }

    /**
     * Each call dispatches a fresh feature-availability refresh before updating the reminder click
     * handling, the location subscription and the deliver button.
     */
    internal fun updateOnResume() {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.RefreshFeatureAvailability)

        updateReminderViewClickInteraction()
        subscribeToLocationManager()
        updateDeliverButtonVisibility()
    }

    enum class SaveConstraints {
        REMINDER,
        BOLUS_CALCULATOR,
        BACKGROUND
    }

    /**
     * Private and message-less, so only this class can throw it or catch it by its own type. A
     * catch of IllegalStateException will also catch it.
     */
    private class LogEntryAlreadyMergedException : IllegalStateException()

    companion object {
    }
}
