/*
 * Drives the screen for creating a new log entry or editing a stored one. It loads or creates a
 * LogEntry, builds one tile view per tag in the user's stored tile order, and lets each tile's
 * coordinator write input straight into that shared entry. Validity and points callbacks from the
 * tiles come back through onValidityChanged and onPointsChanged, which refresh the buttons and
 * forward the entry to the bolus calculator view model; save and deliver requests go to that view
 * model, whose observed state decides whether to save, start pump delivery or show a warning. A
 * customization mode reuses the same tiles to reorder and hide them and stores the result in user
 * preferences. onCreate must inject, initialize the entry, attach the navigation coordinator, and
 * create the scroll coordinator and the wrapping validity listener before the tiles are built,
 * because tile setup reads all of them.
 */
package com.meldalio.logbook.editentry

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.RxLogEntryPersistenceService
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.notification.ChannelId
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
import com.meldalio.logbook.databinding.ActivityEditEntryBinding
import com.meldalio.logbook.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.editentry.view.EditEntryPhotoView
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.PointsAnimatorHelper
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
import kotlin.math.abs
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.meldalio.android.track.Track
import com.meldalio.core.logbook.enums.CancelEntryTypes
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState
import com.meldalio.android.util.GuiUtil
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.logentry.android.containsExtendedPenData
import com.meldalio.logbook.feature.editentry.DragLinearLayout
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.util.isBloodGlucoseVerifiedByIBGOrBGStar
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date
import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.track.Track.Entry
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.livedataevent.LiveDataEvent
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState.Failure
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState.Started
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState.Success
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.CreateBolusCalculatorInput
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.DeliverLogEntryRequested
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.PumpNotConnectedDisplayed
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.SyncHistory
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.DeliverLogEntryRequest
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Initiator
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.RecommendationDifference
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Requester
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Warning
import com.meldalio.logbook.feature.boluscalculator.warnings.showMealCarbsMissingOnSaveDialog
import com.meldalio.logbook.rating.RatingActivity
import com.meldalio.logbook.tilefamily.presentationtile.TagTile
import rx.Observable
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.util.Consumer
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.core.logbook.enums.ReminderEditMode
import com.meldalio.core.logbook.enums.ReminderType
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.util.CommonUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import androidx.core.view.ViewCompat
import com.meldalio.logbook.LogbookApplication
import com.meldalio.logbook.common.boluscalculator.tracking.Track as BCTrack
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.logentry.core.sortedIds
import com.meldalio.logbook.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.logbook.editentry.view.LogbookEditTextIngredientContainer
import com.meldalio.logbook.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.formatterfamily.BolusTotalFormatter
import com.meldalio.logbook.formatterfamily.TempBasalPumpFormatter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.camera.CameraActivity
import com.meldalio.logbook.common.logentry.android.location
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationBlockedException
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToBackgroundUpdate
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.create
import com.meldalio.ui.components.toolbar.ToolbarData
import java.text.DecimalFormat
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import com.meldalio.android.events.LocationEvent
import com.meldalio.android.view.custom.ConsumeTouchRelativeLayout
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.time.toMinutesRounded
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.meldalio.android.domain.Image
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.errors.HistoricRecordInFuture
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator
import com.meldalio.logbook.editentry.customkeyboards.CustomKeyBoardManager
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationActivity
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.displayFutureHistoricLogEntriesDialog
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.objectgraph.ViewComponent
import kotlinx.coroutines.launch
import java.util.UUID
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.entity.insulin.BolusId
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.formatterfamily.BolusCorrectionFormatter
import com.meldalio.logbook.formatterfamily.BolusFoodFormatter
import com.meldalio.logbook.formatterfamily.CarbsFormatter
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.logbook.feature.boluscalculator.warnings.display

/**
 * The activity passes itself as points, validity, go-pro, bolus calculator, auto-location,
 * programming-success and delete listener into the coordinators and views it creates, so most
 * interface callbacks below are triggered by its own tiles rather than by the framework.
 */
class EditEntryActivity : AppCompatActivity(R.layout.activity_edit_entry), SyncListener,
    ValidityChangedListener, BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener, TagSelectionView.OnGoProListener, BolusCalculatorListener,
    AutoLocationProvider, BolusProgrammingSuccess, DeleteLogEntryView {
    
    companion object {

        /**
         * finishActivityWithResultCode writes the same literal key, set to true when the saved
         * entry's version is 0.
         */
        const val EXTRA_ADDED_NEW_ENTRY: String = "EXTRA_ADDED_NEW_ENTRY"
        
        private const val SAVE_DIALOG_TAG = "SAVE_DIALOG"
        private const val RC_PREVIOUS_INJECTIONS_CODE = 1200
        private const val INJECTION_DELIVERED_DIALOG = "INJECTION_DELIVERED_DIALOG"
        private const val PEN_CONNECTED_DIALOG = "PEN_CONNECTED_DIALOG"
        private const val PEN_CONNECTED_INJECTION_DELIVERED_DIALOG =
            "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG"
        /**
         * Key added to the RESULT_OK intent only when reminderService reports that a
         * canceled-reminder notification should be shown.
         */
        const val REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION: String =
            "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION"
        private const val NOSK_TRIGGER_THRESHOLD = 160.0f
        private const val KEYBOARD_FOCUS_DELAY = 500L
        const val MAX_INSULIN_DELTA: Double = 0.01
        /**
         * Request code passed by onCalculateRequested when opening the activation screen;
         * onActivityResult treats a RESULT_OK for it the same as 1002.
         */
        const val RC_BOLUS_ACTIVATION_ON_BUTTON: Int = 1001
        /**
         * Request code used by onCreate when the intent asked for the bolus calculator; handled
         * together with 1001 in onActivityResult.
         */
        private const val RC_BOLUS_ACTIVATION_ON_INTENT = 1002
        /**
         * The options-menu save path stores the literal "checkmark" into
         * savingLogEntryFromTrackingPosition, which onSaveTaskCompleted then reports with the
         * saved entry.
         */
        private const val SAVE_LOG_ENTRY_POSITION_BUTTON = "bottom button"
        private const val SAVE_LOG_ENTRY_POSITION_CHECKMARK = "checkmark"
        
        /**
         * Only the presence of this extra is checked during tile setup, and it counts only when
         * the feature check on the view model also passes.
         */
        const val EXTRA_SHOW_BOLUS_CALCULATOR: String = "EXTRA_SHOW_BOLUS_CALCULATOR"
    
    }

    
    /**
     * The layout is inflated by the AppCompatActivity constructor argument during super.onCreate,
     * so this binding is usable only after that call.
     */
    protected val binding: ActivityEditEntryBinding by viewBinding(ActivityEditEntryBinding::bind)
    
    /**
     * Set by injection in onCreate. Save, deliver, sync and result actions are dispatched to it,
     * and its state and effect streams are observed in observeBolusCalculatorState.
     */
    @Inject
    lateinit var bolusCalculatorViewModel: BolusCalculatorViewModel
    
    // Drag&Drop
    private val dragDropViewList = mutableListOf<LogBookDragDropView>()
    /**
     * Copy of dragDropViewList taken when customization starts; resetHiddenTiles re-inserts these
     * views in this order when the user cancels customization.
     */
    private var previousDragDropViewList: List<LogBookDragDropView> = mutableListOf()
    /**
     * Tile tags in display order, loaded from logbookOrderHelper. Drag swaps reorder it in place
     * and saveOrderAndConfigFocus stores it under LOGBOOK_TILES_ORDER.
     */
    private lateinit var tilesOrder: MutableList<String>
    /**
     * Tags of tiles the user chose to hide. Setup hides a listed tile only when the entry has no
     * value for it; updateHiddenTiles rewrites it from the eye toggles.
     */
    private lateinit var hiddenTiles: MutableList<String>
    
    /* Fields */
    private val nonFocusAbleViews: MutableCollection<LogbookLoggingInterface> = ArrayList()
    
    // injected services
    @Inject
    lateinit var bolusCalculatorTraceabilityRepository: BolusCalculatorTraceabilityRepository
    
    @Inject
    lateinit var durationFormatter: DurationFormatter
    
    @Inject
    lateinit var geoUtil: GeoUtil
    
    @Inject
    lateinit var userProfileStore: UserProfileStore
    
    @Inject
    lateinit var dateTimeFormatProvider: DateTimeFormatProvider
    
    @Inject
    lateinit var zonedDateTimeFormatter: ZonedDateTimeFormatter
    
    @Inject
    lateinit var logEntryPersistenceService: RxLogEntryPersistenceService
    
    @Inject
    lateinit var eventBus: EventBus
    
    @Inject
    lateinit var dataService: DataService
    
    @Inject
    lateinit var rocheOrderState: RocheOrderState
    
    @Inject
    lateinit var deviceStore: DeviceStore
    
    @Inject
    lateinit var pumpControl: PumpControl
    
    @Inject
    lateinit var percentFormatter: NumberFormat
    
    @Inject
    lateinit var mainNavigator: MainNavigator
    
    @Inject
    lateinit var medicationNavigator: MedicationNavigator
    
    @Inject
    lateinit var snacknCheckChallengeReminder: SnacknCheckChallengeReminder
    
    @Inject
    lateinit var ratingHelper: RatingHelper
    
    @Inject
    lateinit var userPreferences: UserPreferences
    
    @Inject
    lateinit var resourceProvider: ResourceProvider
    
    @Inject
    lateinit var reminderService: ReminderService
    
    @Inject
    lateinit var syncCoordinator: SyncCoordinator
    
    @Inject
    lateinit var tagTilesOrderSync: TagTilesOrderSync
    
    @Inject
    lateinit var reminderSetListener: ReminderSetListener
    
    /**
     * Attached in onCreate to the root view to produce editEntryCoordinator, which must exist
     * before tile setup because the bolus tile asks it for a bolus calculator coordinator.
     */
    @Inject
    lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>
    
    /**
     * Created only when the tag list contains the bolus food tile. Many methods below dereference
     * it with !!, so they rely on that tile being part of the order.
     */
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    
    /**
     * Forwards each validity change to onValidityChanged. It is created in onCreate before the
     * tiles, so the glucose, carbs and date coordinators receive a non-null listener.
     */
    private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? = null
    
    @Inject
    lateinit var logbookOrderHelper: LogbookOrderHelper
    
    @Inject
    lateinit var bolusDeliveryInputFactory: BolusDeliveryInputFactory
    
    @Inject
    lateinit var canScheduleReminder: CanScheduleReminderUseCase
    
    @Inject
    lateinit var bolusCalculationGuard: BolusCalculationGuard
    
    @Inject
    lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase
    
    @Inject
    lateinit var visitedLocationProvider: VisitedLocationProvider
    /**
     * True only while the location came from a nearby visited place found by
     * subscribeToLocationManager; invalidateAutoLocation clears the location only in that case,
     * and a location picked by hand sets it back to false.
     */
    var autoLocation: Boolean = false
        private set
    
    @Inject
    lateinit var deleteLogEntryViewModel: DeleteLogEntryViewModel
    
    // PointsAnimation
    private var pointsAnimator: PointsAnimatorHelper? = null
    
    /**
     * The entry every tile coordinator writes into. Only initializeLogEntryToCreateOrEdit assigns
     * it; fetchAutoLocation and isCurrentLogEntryMergedInBackground check isInitialized because
     * they can be reached earlier.
     */
    lateinit var entry: LogEntry
    
    /**
     * Where the save was started from, reported with the save in onSaveTaskCompleted; cleared when
     * the user cancels.
     */
    var savingLogEntryFromTrackingPosition: String? = null
        private set
    
    /**
     * Set, when present, triggers an extra delivery tracking call after saving; also cleared on
     * cancel.
     */
    var deliveringLogEntryFromTrackingPosition: String? = null
        private set
    
    /**
     * True while showAllTiles has made every tile visible; hideHiddenTiles resets it.
     */
    var showAll: Boolean = false
        private set
    
    /**
     * True only when no stored entry was found for the intent id and a fresh one was created.
     */
    private var isNewEntry: Boolean = false
    
    /**
     * Set by every onValidityChanged call and reset once at the end of onCreate, so only changes
     * after setup trigger the unsaved-changes dialog.
     */
    private var entryHasBeenChanged: Boolean = false
    
    /**
     * True while tiles are being reordered and hidden; it switches cancel, save and the
     * save-button enabled rule to the customization behavior.
     */
    private var customize: Boolean = false
    
    /**
     * Set during bolus tile setup when the tile is shown only because an existing entry carries
     * bolus values; onValidityChanged then reports UserHasInsulinValues to the view model.
     */
    private var hasEntryInsulinValues: Boolean = false
    
    /**
     * False for new entries and for entries whose glucose value is verified; it selects the
     * options menu with delete and the reminder edit mode reported when tracking.
     */
    private var hasDeleteButton: Boolean = false
    
    /**
     * Temp basal taken from the entry during basal tile setup and replaced by each selection in
     * the temp basal picker, which also opens with it.
     */
    lateinit var preselectedTempBasal: TempBasal
        private set
    
    private lateinit var photoView: EditEntryPhotoView
    
    /**
     * Overlay view looked up when the reminder tile is built; updateReminderViewClickInteraction
     * fades it in when a non-pro user taps the reminder tile.
     */
    private var proOverlay: View? = null
    
    private lateinit var tagSelectionView: TagSelectionView
    private lateinit var scrollEditTextCoordinator: ScrollEditTextCoordinator
    
    private lateinit var bloodGlucoseLogbookEditTextView: LogbookEditTextView
    private lateinit var carbsLogbookEditTextView: LogbookEditTextView
    lateinit var insulinFoodLogbookEditTextView: LogbookEditTextView
        private set
    lateinit var insulinCorrectionLogbookEditTextView: LogbookEditTextView
        private set
    
    private lateinit var timeEditTextView: LogbookEditTextView
    private lateinit var locationEditTextView: LogbookEditTextView
    
    private lateinit var timeReminderView: TimeReminderView
    
    private lateinit var editEntryCoordinator: EditEntryCoordinator
    
    /**
     * Starts as an already unsubscribed subscription so onPause can check isUnsubscribed before
     * subscribeToLocationManager has run.
     */
    private var locationSubscription: Subscription = Subscriptions.unsubscribed()
    
    /**
     * Holds the asynchronous save subscription; onDestroy unsubscribes it, which drops the save
     * callbacks if the screen closes first.
     */
    private val repositorySubscriptions = CompositeSubscription()
    
    /**
     * Glucose and time views registered for verification changes in onCreate.
     */
    private val textviewLookup = mutableListOf<LogbookEditTextView>()
    
    private val verificationSubscriptions = CompositeSubscription()
    
    /**
     * Every tile added here joins dragDropViewList, so customization, show-all and hidden-tile
     * handling reach it. Views added with plain addView, such as the pump and pen bolus views,
     * stay outside that list and can't be dragged or hidden.
     */
    private fun addLogbookEditTextToContainer(logBookDragDropView: LogBookDragDropView) {
        dragDropViewList.add(logBookDragDropView)
        logBookDragDropView.setLayoutParams(this.createLogbookDragDropLayoutParam())
        this.binding.editEntryContainer.addDragView(logBookDragDropView, logBookDragDropView.getDragTrigger())
    }
    
    /**
     * A zero delta is ignored. Views that implement PointsAnimator animate the number themselves;
     * any other view uses the shared helper, which draws over the root layout.
     */
    private fun animatePoints(view: View, points: Int) {
        if (abs(points) == 0) return
        if (view is PointsAnimator) {
            view.animatePoints(points)
        } else {
            pointsAnimator!!.animate(points, view, this.binding.activityEditEntryRoot)
        }
    }
    
    /**
     * Flies a value label from the calculator's result text to the target field. Positions are
     * window coordinates, with y made relative to the root layout because animateView is a child
     * of it.
     */
    private fun animateValueToTextField(
        animateView: View,
        logbookEditTextView: LogbookEditTextView?,
        textWatcher: TextWatcher?
    ) {
        // Example: result text at window y 900, field at y 1400, root at y 200; the label starts
        // at translationY 700 and moves to 1200.
        val editLocation = IntArray(2)
        logbookEditTextView!!.editText.getLocationInWindow(editLocation)
        
        val resultLocation = IntArray(2)
        this.bolusCalculatorWrapperView!!.bolusCalculatorFragment.resultTextView.getLocationInWindow(
            resultLocation
        )
        val rootLocation = IntArray(2)
        this.binding.activityEditEntryRoot.getLocationInWindow(rootLocation)
        
        animateView.translationX = resultLocation[0].toFloat()
        animateView.translationY = (resultLocation[1] - rootLocation[1]).toFloat()
        
        // Over 500 ms the label moves onto the field and fades to alpha 0.2; the end listener then
        // removes it and attaches the passed text watcher to the field.
        animateView.animate()
            .translationX(editLocation[0].toFloat())
            .translationY((editLocation[1] - rootLocation[1]).toFloat())
            .alpha(0.2f)
            .setDuration(500)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // the flying value has arrived, drop it and let the field react to edits again
                        binding.activityEditEntryRoot.removeView(animateView)
                        if (textWatcher != null) {
                            logbookEditTextView.editText.addTextChangedListener(textWatcher)
                        }
                    }
                }
            )
    }
    
    /**
     * Reset to an empty set each time the view model publishes new calculator input, so each
     * target field animates at most once per calculation.
     */
    private var animationPlayedViewsSet = HashSet<Int?>()
    
    /**
     * Check and mark in one step: the first call for an id records it and returns false, every
     * later call for that id returns true until the set is reset.
     */
    private fun animationAlreadyPlayed(viewId: Int): Boolean {
        if (animationPlayedViewsSet.contains(viewId)) {
            return true
        }
        
        animationPlayedViewsSet.add(viewId)
        return false
    }
    
    /**
     * Requires both app notifications being enabled and at least one channel whose id is the
     * reminders channel name with importance above NONE; an empty channel list returns false.
     */
    private fun areReminderNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        
        if (notificationManager.areNotificationsEnabled()) {
            val channels = notificationManager.notificationChannels
            
            //look for any REMINDERS-Channel, that is not IMPORTANCE_NONE
            return channels.any { channel ->
                channel.id == ChannelId.REMINDERS.channelName
                        && channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
            }
        }
        
        return false
    }
    
    /**
     * Back, toolbar close and the options home item all end here; in customization mode only the
     * tile layout is reverted and the screen stays open.
     */
    private fun cancel() {
        if (this.customize) {
            cancelCustomConfiguration()
        } else {
            cancelEntryEditing()
        }
    }
    
    private fun cancelCustomConfiguration() {
        this.resetHiddenTiles()
        this.disableCustomConfiguration()
    }

    /**
     * The cancel is tracked as an edit unless the entry version is exactly 0, which is tracked as
     * a new entry.
     */
    private fun cancelEntryEditing() {
        savingLogEntryFromTrackingPosition = null
        deliveringLogEntryFromTrackingPosition = null
        val entryVersion = entry.getVersion()
        if (entryVersion == null || entryVersion != 0) {
            Track.Entry.cancelEntry(CancelEntryTypes.edit)
        } else {
            Track.Entry.cancelEntry(CancelEntryTypes.newEntry)
        }
        // The discard dialog is shown only if something changed after setup and the entry is
        // non-empty and valid; otherwise the screen closes with RESULT_CANCELED at once. The
        // dialog can't be dismissed by tapping outside.
        if (entryHasBeenChanged && !entry.isEmptyOrInValid) {
            val alertDialog = buildAlertDialog {
                title(R.string.logEntryScreenAlertUnsavedEntryHeadline)
                message(R.string.logEntryScreenAlertUnsavedEntryText)
                primaryButton(R.string.discard_button) {
                    finishActivityWithResultCode(Activity.RESULT_CANCELED)
                }
                secondaryButton(R.string.Cancel)
                cancelable(false)
            }
            alertDialog.showIn(this)
        } else {
            finishActivityWithResultCode(Activity.RESULT_CANCELED)
        }
    }

    // Chains the focus of the visible logging views from one to the next; the last one gets no next view
    internal fun configForwardFocus() {
        // The fold carries the previous logging view and links it to the current one. Example:
        // visible A, B (non-focusable), C gives A to C and then C to null. No matching views
        // leaves nothing to link.
        with(binding.editEntryContainer) {
            children
                .filter { it.visibility == View.VISIBLE }
                .filterIsInstance<LogbookLoggingInterface>()
                .filterNot { nonFocusAbleViews.contains(it) }
                .fold<LogbookLoggingInterface, LogbookLoggingInterface?>(null) { acc: LogbookLoggingInterface?, lli: LogbookLoggingInterface ->
                    acc?.setNextFocusView(lli.focusableView, binding.activityEditEntryRoot)
                    lli
                }?.setNextFocusView(null, binding.activityEditEntryRoot)
        }
    }

    /**
     * Hides the customize and show-all buttons and relabels save for the layout;
     * configureButtonsForEntryEditing undoes exactly these changes.
     */
    private fun configureButtonsForCustomConfiguration() {
        binding.customizeCellsButton.visibility = View.GONE
        binding.showAllFieldsButton.visibility = View.GONE
        binding.saveEntryButton.setText(R.string.entriesItemActionCustomizeFieldsSave)
        updateButtonsEnabledState()
    }

    private fun configureButtonsForEntryEditing() {
        binding.customizeCellsButton.visibility = View.VISIBLE
        binding.showAllFieldsButton.visibility = View.VISIBLE
        binding.saveEntryButton.setText(R.string.entriesItemActionSave)
        updateButtonsEnabledState()
    }

    /**
     * Also called from refreshBGandCarbsViews after bolus calculator settings change, so the
     * glucose field gets a fresh coordinator with the same listeners.
     */
    private fun constructCoordinatorForBloodGlucoseEditText() {
        LogbookCoordinatorFactory.initBloodGlucoseLogbookEditText(this, bloodGlucoseLogbookEditTextView, entry)
            .setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    private fun constructCoordinatorForCarbsEditText() {
        LogbookCoordinatorFactory.initCarbsLogbookEditText(this, carbsLogbookEditTextView, entry)
            .setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    /**
     * Full width, wrap-content height, with a 1 dp margin above and below each tile.
     */
    private fun createLogbookDragDropLayoutParam(): LinearLayout.LayoutParams {
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val pixelFromDp = GuiUtil.getPixelFromDp(this, 1)
        layoutParam.setMargins(0, pixelFromDp, 0, pixelFromDp)
        return layoutParam
    }

    /**
     * The LayoutTransition was removed while dragging so swaps aren't animated; it is restored
     * before the hidden tiles are collapsed again.
     */
    private fun disableCustomConfiguration() {
        customize = false
        configureButtonsForEntryEditing()
        binding.editEntryContainer.layoutTransition = LayoutTransition()
        hideHiddenTiles()
    }

    /**
     * The view model receives a snapshot of the entry, the pending-recommendation flag, pump
     * presence, deliver-button state and requester; its answer comes back through stateLiveData as
     * a save, a deliver or a warning.
     */
    private fun dispatchSaveLogEntryRequest(requester: BolusCalculatorViewModel.Requester) {
        val request = BolusCalculatorViewModel.SaveLogEntryRequest(
            entry,
            bolusCalculatorWrapperView!!.bolusCalculatorFragment.isRecommendationPending,
            deviceStore.isPumpSavedBlocking(false),
            isDeliverButtonEnabled(),
            requester
        )

        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveLogEntryRequested(request))
    }

    /**
     * Every tile becomes visible with its eye toggle showing whether it is hidden, and a drag
     * overlay is turned on.
     */
    internal fun enableConfigurationCustomization() {
        customize = true
        binding.editEntryContainer.layoutTransition = null
        for (dragdropView in dragDropViewList) {
            val tag = dragdropView.tag
            val viewTag = if (tag is String) tag else null

            dragdropView.visibility = View.VISIBLE

            // When the entry must show its insulin values, the bolus food tile is forced open and
            // its eye hidden so it can't be hidden.
            if (isForceShowInsulinValues(entry) && "kMSBolusFoodTile" == viewTag) {
                dragdropView.isEyeOpened = true
                dragdropView.isEyeVisible = false
            } else {
                dragdropView.isEyeOpened = !hiddenTiles.contains(viewTag)
            }
            dragdropView.setDragdropOverlay(true)
        }
        Track.CellCustomization.customizationView()
        // Snapshot of the tile order before any drag, used to restore it on cancel.
        previousDragDropViewList = ArrayList(dragDropViewList)
        // Re-set the buttons for customisation
        configureButtonsForCustomConfiguration()
    }

    /**
     * RESULT_OK returns the entry id, a new-entry flag (true only for version 0) and an optional
     * reminder flag; 10001 returns only the id; RESULT_CANCELED returns no data. Other codes
     * finish without setting a result.
     */
    internal fun finishActivityWithResultCode(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val intent = Intent()
                intent.putExtra("EXTRA_LOGENTRY_ID", entry.getId())
                val version = entry.getVersion()
                intent.putExtra("EXTRA_ADDED_NEW_ENTRY", version != null && version == 0)
                if (reminderService.shouldShowReminderCanceledNotification()) {
                    intent.putExtra("REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION", true)
                }
                setResult(resultCode, intent)
            }
            // The same code handleModifyLogEntryStateUpdate uses once the delete succeeds.
            10001 -> {
                val intent = Intent()
                intent.putExtra("EXTRA_LOGENTRY_ID", entry.getId())
                setResult(resultCode, intent)
            }
            Activity.RESULT_CANCELED -> setResult(resultCode)
        }
        finish()
    }

    /**
     * Reads the entry straight from the database, returning null on any query failure after
     * logging it.
     */
    private fun getUpToDateLogEntry(logEntryId: String): LogEntry? =
        runCatching {
            val logEntriesDao = dataService.logEntriesDao
            // Evicting before the query makes it hit the database rather than the cache; evicting
            // after keeps this fresh copy out of the cache.
            logEntriesDao.objectCache.remove(LogEntry::class.java, logEntryId)
            val entry = logEntriesDao.queryForId(logEntryId)
            logEntriesDao.objectCache.remove(LogEntry::class.java, logEntryId)
            entry
        }.fold(
            onSuccess = { it },
            onFailure = {
                Log.logNonFatalCrash(it, "error while querying for log entry")
                null
            }
        )

    /**
     * Started and any other state fall through without action; the progress dialog is handled by
     * the observer in observeDeleteLogEntry.
     */
    private fun handleModifyLogEntryStateUpdate(modifyLogEntryState: ModifyLogEntryState) {
        if (modifyLogEntryState is ModifyLogEntryState.Success) {
            finishActivityWithResultCode(10001)
        } else if (modifyLogEntryState is ModifyLogEntryState.Failure) {
            Log.logNonFatalCrash(IllegalStateException("Error while saving log entry marked as deleted"))
            displayErrorDialog(this)
        }
    }

    private fun LogEntry.hasBolusValue() = mealBolus != null || correctionBolus != null

    /**
     * Unlike initial setup, this hides every listed tile even if the entry has a value for it.
     */
    internal fun hideHiddenTiles() {
        showAll = false
        binding.showAllFieldsButton.text = getString(R.string.entriesItemActionShowAll)
        for (dragdropView in dragDropViewList) {
            dragdropView.setDragdropOverlay(false)
            dragdropView.visibility = if (hiddenTiles.contains(dragdropView.tag)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Each of these properties reads the insulin type preference again on every access.
     */
    private val hasUserAnyInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.NO_INSULIN
    private val hasUserNotUnknownInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.UNKNOWN
    private val hasUserPumpInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) == UserPreferences.InsulinType.PUMP
    private val hasUserPenOrUnknownInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE).let {
            it == UserPreferences.InsulinType.PEN || it == UserPreferences.InsulinType.UNKNOWN
        }

    /**
     * Also decides the deliver button's visibility before its clicks are wired.
     */
    private fun initSaveAndCustomizeButtons() {
        updateDeliverButtonVisibility()
        binding.editEntryContainer.setOnViewSwapListener(object : DragLinearLayout.OnViewSwapListener {
            // The view of the previous swap; a drag over several tiles counts as one order change.
            var oldView: View? = null

            // Swaps only when both tags are strings present in tilesOrder. Example: [A,B,C],
            // dragging A past B then C gives [B,A,C] then [B,C,A], counted as one order change
            // because the same view moved.
            override fun onSwap(view: View, firstPosition: Int, view2: View, secondPosition: Int) {
                val firstTag = view.tag as? String
                val secondTag = view2.tag as? String
                if (firstTag != null && secondTag != null) {
                    val firstIndex = tilesOrder.indexOf(firstTag)
                    val secondIndex = tilesOrder.indexOf(secondTag)
                    if (firstIndex != -1 && secondIndex != -1) {
                        tilesOrder.swap(firstIndex, secondIndex)
                        if (view != oldView) {
                            LogbookOrderHelper.OrderTrackingHelper.incrementOrderChangeCount()
                        }
                        oldView = view
                    }
                }
            }
        })
        // Clicks are throttled and collected only while the activity is started; stopping cancels
        // the collectors.
        launchWhenStartedCancelWhenStopped {
            binding.saveEntryButton.throttledClicks()
                .onEach { onSaveClicked() }
                .launchIn(this)
            binding.deliverWithPumpButton.throttledClicks()
                .onEach { initiateDeliveryFlow() }
                .launchIn(this)
            binding.showAllFieldsButton.throttledClicks()
                .onEach { onShowAllFieldsClicked() }
                .launchIn(this)
            binding.customizeCellsButton.throttledClicks()
                .onEach { onCustomizeClicked() }
                .launchIn(this)
        }
    }

    /**
     * An id in the intent loads a fresh copy from the database; a missing id or missing row
     * creates a new entry stamped with the current time.
     */
    private fun initializeLogEntryToCreateOrEdit() {
        val upToDateLogEntry = intent.getStringExtra("EXTRA_LOGENTRY_ID")?.let { getUpToDateLogEntry(it) }
        if (upToDateLogEntry != null) {
            // The shallow copies of the child collections are what the tiles edit, so they must
            // exist before any tile setup.
            upToDateLogEntry.initShallowCopyForChildren()
            entry = upToDateLogEntry
            // Entries with extended pen data can't be edited here: the dialog's action closes the
            // screen with code 0, which is RESULT_CANCELED.
            if (entry.containsExtendedPenData()) {
                val data = buildEditNotAvailableDueToPenRelatedData {
                    finishActivityWithResultCode(0)
                }
                data.showIn(this, false, null)
            }
            // Delete is offered unless the glucose value is marked as verified by a meter.
            hasDeleteButton = !isBloodGlucoseVerifiedByIBGOrBGStar(entry)
        } else {
            // createdAt is stored in epoch seconds while date is a Date built from epoch
            // milliseconds.
            entry = LogEntry()
            entry.date = Date(CurrentTime.getNowInstant().toEpochMilli())
            entry.createdAt = CurrentTime.getNowInstant().epochSecond
            entry.initShallowCopyForChildren()
            isNewEntry = true
            Track.Entry.openNewEntry()
        }
    }

    /**
     * Builds the delivery input from the current entry and hands it, with the first pump's id, to
     * pump control.
     */
    private fun initiateDeliveryFlow() {
        val pumpId = pumpIdFromFirstPump(deviceStore)

        val input = bolusDeliveryInputFactory.create(entry, this)

        pumpControl.launchBolusDelivery(this, pumpId, input)
    }

    /**
     * Returns true only when the database copy gained a bolusId, or a program or delivered flag
     * flipped from false to true, since this screen loaded the entry. Example: local
     * programEventReceived false, database true returns true.
     */
    private fun isCurrentLogEntryMergedInBackground(): Boolean {
        // If there's no logEntry at all, there's no merging involved as well.
        if (!::entry.isInitialized) return false
        // If the logEntry doesn't have a bolusinsulindeliverydetailsextension, it also cannot be merged in the background.
        val oldDeliveryExtension = entry.bolusInsulinDeliveryDetailsExtension ?: return false

        // Fetch the current up-to-date logEntry, if this returns null, than it means we just removed the entry,
        // so it can also not have merged extensions.
        val dbEntry1 = getUpToDateLogEntry(entry.id) ?: return false

        val currentDeliveryExtension = dbEntry1.bolusInsulinDeliveryDetailsExtension
        if (currentDeliveryExtension == null) {
            // There's no extension on the database, so there's no merging possible.
            return false
        } else if (oldDeliveryExtension.bolusId==null && currentDeliveryExtension.bolusId==null) {
            // both have bolusId == null, so there's no merging
            return false
        } else if (oldDeliveryExtension.bolusId == null) {
            // The entry on the database got a bolusId in the meantime.
            return true
        } else {
            // There is an extension on the database, now check if the bools that are only set
            // when the pump responds have changed. In that case, we'll consider this a merge!
            val programEventReceivedChanged = !oldDeliveryExtension.programEventReceived && currentDeliveryExtension.programEventReceived
            val deliveredEventReceivedChanged = !oldDeliveryExtension.deliveredEventReceived && currentDeliveryExtension.deliveredEventReceived
            if (programEventReceivedChanged || deliveredEventReceivedChanged) {
                return true
            } else {
                // None of the delivery-response bools changed, so there's no merging happening.
                return false
            }
        }
    }

    /**
     * The enabled and visibility checks are passed as lambdas to the package-level rule, which
     * evaluates them itself.
     */
    private fun isDeliverButtonEnabled(): Boolean = com.meldalio.logbook.editentry.isDeliverButtonEnabled(
        deviceStore.isPumpSavedBlocking(false),
        { this.isSaveButtonEnabled() },
        { binding.deliverWithPumpButton.visibility == View.VISIBLE },
        entry,
    )

    /**
     * True when the delivered event has arrived and the confirmed total is missing or at most
     * zero; such entries keep their bolus fields editable.
     */
    private fun isDeliveredWithZeroInsulin(): Boolean =
        with(entry.bolusInsulinDeliveryDetailsExtension) {
            this != null &&
                this.deliveredEventReceived &&
                entry.confirmedTotalBolus.let {
                    it == null || it.toIntCentis() <= 0
                }
        }

    private fun isSaveButtonEnabled(): Boolean {
        // Save is only enabled if the logbook entry is non-empty and valid, but it can also be
        // enabled while not valid, if a customization was done.
        return (!entry.isEmpty && entry.isValid) || customize
    }

    /**
     * Initializes the tag copy if needed, then matches tag names exactly.
     */
    private fun logEntryContainsTag(containedTag: String): Boolean {
        entry.initTagsShallowCopyIfNotInited()
        return entry.logEntryTagsShallowCopy.any {
            it?.getName() == containedTag
        }
    }

    // region lifecycle

    private fun observeBolusCalculatorState() {
        // Effects are collected only while started; input and state are LiveData tied to this
        // activity's lifecycle.
        lifecycleScope.launchWhenStarted {
            bolusCalculatorViewModel.externalEffects
                .onEach { externalEffectHandler(this@EditEntryActivity, it) }
                .launchIn(this)
        }

        // New input clears the played-animation set so the next result can animate each field
        // again.
        bolusCalculatorViewModel.bolusCalculatorInput.observe(this@EditEntryActivity) { input ->
            animationPlayedViewsSet = HashSet()
            bolusCalculatorWrapperView!!.calculate(input)
        }

        bolusCalculatorViewModel.stateLiveData.observe(this@EditEntryActivity) { state ->
            val warning = state.warning

            // The calculator panel is shown only when the feature is enabled, the state asks for
            // it, and the pro overlay isn't shown.
            val showBolusCalculatorView = state.isFeatureEnabled && state.viewVisible && !state.showProOverlay

            bolusCalculatorWrapperView!!.toggleView(showBolusCalculatorView)
            bolusCalculatorWrapperView!!.toggleProOverlay(state.showProOverlay)

            binding.syncLoadingView.visibility = if (state.isSyncingHistory) View.VISIBLE else View.GONE

            // Only one outcome per state: save first, then deliver, then warnings. The sync-failed
            // check below runs independently of these.
            if (state.saveLogEntry) {
                when (state.recommendationDifference) {
                    is RecommendationDifference.ResultMatchesSelection -> {
                        BCTrack.savedLogEntrySameRecommendationAsBC()
                    }

                    is RecommendationDifference.ResultDiffersSelection -> {
                        BCTrack.savedLogEntryDifferentRecommendationFromBC()
                    }

                    RecommendationDifference.NoResult -> Unit
                }

                // Asynchronous save that first schedules a possible reminder; a progress dialog is
                // shown because BACKGROUND is absent.
                saveWithCheckingConstraints(
                    blockingCall = false,
                    SaveConstraints.BOLUS_CALCULATOR, SaveConstraints.REMINDER
                )
            } else if (state.deliverLogEntry) {
                initiateDeliveryFlow()
            } else if (warning != null) {
                // Missing carbs get a different dialog depending on whether a save or a delivery
                // started the check.
                if (warning is Warning.CarbsMissing) {
                    when (warning.initiator) {
                        is Initiator.Save -> showMealCarbsMissingOnSaveDialog(
                            this,
                            carbsMissingSaveAction(this)
                        )

                        is Initiator.Deliver -> showMealCarbsMissingOnDeliverDialog(
                            carbsMissingDeliverAction(this)
                        )
                    }
                } else if (warning is Warning.DeliverViaPump) {
                    showSaveOrDeliverDialog(
                        deliverViaPumpPositiveAction(this),
                        deliverViaPumpNegativeAction(this)
                    )
                }
            }

            if (state.showSyncFailed) {
                onSyncFailed()
            }
        }
    }

    /**
     * Each observer owns one progress dialog: Started shows it as indeterminate and
     * non-cancelable, Success or Failure dismisses it.
     */
    private fun observeDeleteLogEntry(liveData: LiveData<LiveDataEvent<ModifyLogEntryState>>) {
        liveData.observe(this, object : Observer<LiveDataEvent<out ModifyLogEntryState>> {

            val progressDialog = ProgressDialog(this@EditEntryActivity)

            override fun onChanged(event: LiveDataEvent<out ModifyLogEntryState>) {
                // Reads the event content, so a redelivered event isn't handled twice.
                val state = event.contentIfNotHandled
                if (progressDialog != null) {
                    if (state is Started) {
                        progressDialog.isIndeterminate = true
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    } else if (state is Success || state is Failure) {
                        progressDialog.dismiss()
                    }
                }

                handleModifyLogEntryStateUpdate(state)
            }
        })
    }

    // endregion

    // region notifying

    private fun notifyCalculatorOfEntryChange(valid: Boolean) {
        bolusCalculatorWrapperView!!.onEntryHasBeenChanged()
        onValidityChanged(valid)
    }

    // endregion

    // region Saving

    internal fun onDeliverButtonClicked() {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            hideKeyboardAndClearFocus(currentFocus)
        }

        // Checked before dispatching so a stale entry isn't sent to the pump flow.
        if (isCurrentLogEntryMergedInBackground()) {
            showEntryIsMergedInBackground()
            return
        }

        val isBolusCalculatorEnabled = bolusCalculatorWrapperView!!.bolusCalculatorFragment.isRecommendationPending

        val request = DeliverLogEntryRequest(
            entry,
            isBolusCalculatorEnabled
        )

        bolusCalculatorViewModel.dispatch(
            DeliverLogEntryRequested(request)
        )
    }

    /**
     * In customization mode this saves the tile layout instead of the entry.
     */
    internal fun onSaveButtonClicked(requester: Requester) {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            hideKeyboardAndClearFocus(currentFocus)
        }

        if (isCurrentLogEntryMergedInBackground()) {
            showEntryIsMergedInBackground()
            return
        }

        if (customize) {
            saveCustomConfiguration()
        } else {
            dispatchSaveLogEntryRequest(requester)
        }

        // Runs after either branch; a non-zero reminder duration also opens the battery
        // optimization screen. It requires the reminder tile to have been built.
        if (timeReminderView!!.selectedDuration.toMinutes() > 0) {
            mainNavigator.goToIgnoreBatteryOptimizationScreen(false, false, false)
        }
    }

    /**
     * Runs after the entry was persisted: syncs entries, tracks the save, maybe opens the rating
     * screen, and always closes with RESULT_OK.
     */
    private fun onSaveTaskCompleted() {
        syncCoordinator.sync(LogEntrySyncSubject::class.java)

        deliveringLogEntryFromTrackingPosition?.let {
            Entry.deliverLogEntry(entry, it)
        }
        Entry.saveLogEntry(entry, savingLogEntryFromTrackingPosition)

        val tags = entry.tags
        if (!tags.isNullOrEmpty()) {
            Entry.saveLogEntryTags(tags)
        }

        val bloodGlucoseMeasurement = entry.bloodGlucoseMeasurement
        if (bloodGlucoseMeasurement != null) {
            // The high-glucose trigger needs tags, a value above 160 and the after-meal tag.
            // Example: 161 with that tag triggers; 160 doesn't.
            if (entry.tags != null) {
                if (bloodGlucoseMeasurement > 160 && logEntryContainsTag(
                        TagTile.TAG_ID_AFTERMEAL
                    )
                ) {
                    Entry.noskTrigger()
                }
            }
        }

        // The rating screen is started before finishing, so it opens on top after this screen
        // closes.
        if (showRatingDialog(entry)) {
            startActivity(Intent(this, RatingActivity::class.java))
        }
        finishActivityWithResultCode(RESULT_OK)
    }

    /**
     * Marks the pump-not-connected message as shown, then lets the coordinator offer to continue
     * without history or retry the sync.
     */
    private fun onSyncFailed() {
        bolusCalculatorViewModel.dispatch(PumpNotConnectedDisplayed)

        // First callback builds calculator input with true as its second argument; second callback
        // requests a new history sync.
        editEntryCoordinator.onSyncFailed(
            {
                bolusCalculatorViewModel.dispatch(CreateBolusCalculatorInput(entry, true))
            },
            {
                bolusCalculatorViewModel.dispatch(SyncHistory(entry))
            }
        )
    }

    /**
     * Input filters are cleared so the rebuilt glucose and carbs coordinators start from empty
     * filter lists.
     */
    private fun refreshBGandCarbsViews() {
        bloodGlucoseLogbookEditTextView!!.getEditText().filters = arrayOf()
        carbsLogbookEditTextView!!.getEditText().filters = arrayOf()

        constructCoordinatorForBloodGlucoseEditText()
        constructCoordinatorForCarbsEditText()
    }

    /**
     * The subscription is stored so onDestroy can unsubscribe it along with the others.
     */
    private fun registerForVerificationChanges(logbookEditTextView: LogbookEditTextView) {
        val subj = Observable.just(textviewLookup)
        val stream = logbookEditTextView.verificationChange
        val verificationDisposable = Observable.combineLatest(subj, stream) { _, _ -> }.subscribe()
        verificationSubscriptions.add(verificationDisposable)
    }

    /**
     * Removes all current tiles, keeping the index of the last one removed, then inserts the
     * snapshot in reverse at that index. Example: snapshot [A,B,C]: C, then B before it, then A
     * before both, giving A, B, C.
     */
    private fun resetHiddenTiles() {
        var index = 0
        for (dragDropView in dragDropViewList) {
            index = binding.editEntryContainer.indexOfChild(dragDropView as View)
            binding.editEntryContainer.removeView(dragDropView as View)
        }

        for (i in previousDragDropViewList.size - 1 downTo 0) {
            val dragDropView = previousDragDropViewList[i]
            binding.editEntryContainer.addDragView(dragDropView as View, dragDropView.getDragTrigger(), index)
        }
    }

    /**
     * Order matters: leave customization first, read eye toggles into hiddenTiles, collapse hidden
     * tiles, then persist and rebuild focus order.
     */
    private fun saveCustomConfiguration() {
        disableCustomConfiguration()
        updateHiddenTiles()
        hideHiddenTiles()
        saveOrderAndConfigFocus()
    }

    // endregion

    // region Save task

    enum class SaveConstraints {
        /**
         * Makes saveWithCheckingConstraints schedule the entry reminder first; a low-battery
         * dialog stops the save there.
         */
        REMINDER,
        BOLUS_CALCULATOR,
        /**
         * Suppresses the progress dialog on the asynchronous save path.
         */
        BACKGROUND
    }

    // endregion

    private class LogEntryAlreadyMergedException : IllegalStateException()

    /**
     * Stores hidden tiles and order, syncs preferences, tracks and resets the change counters,
     * then re-chains focus for the new order.
     */
    private fun saveOrderAndConfigFocus() {
        userPreferences.setValue(
            UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN,
            hiddenTiles,
        )
        userPreferences.setValue(UserPreferenceKey.LOGBOOK_TILES_ORDER, tilesOrder)

        savePreferences()
        Track.CellCustomization.reorderingSaved(
            LogbookOrderHelper.OrderTrackingHelper.getOrderChangeCount(),
            LogbookOrderHelper.OrderTrackingHelper.getVisibilityChangeCount(),
        )
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()
        configForwardFocus()
    }

    /**
     * Saves preferences locally before asking for a sync so the sync sees them.
     */
    private fun savePreferences() {
        userPreferences.save()
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    /**
     * Common save path for the view model's save decision and for successful pump programming.
     */
    @SuppressLint("MissingPermission", "CheckResult")
    internal fun saveWithCheckingConstraints(
        blockingCall: Boolean,
        vararg constraintsVar: SaveConstraints,
    ) {
        val constraints = constraintsVar.toList()

        // scheduleReminder returns true only when it showed the low-battery dialog; the entry
        // isn't saved in that case.
        if (constraints.contains(SaveConstraints.REMINDER)) {
            val needInteractionBeforeFinish = scheduleReminder()

            if (needInteractionBeforeFinish) {
                return
            }
        }

        // The reminder-challenge hook runs before persisting, for every save that gets past the
        // reminder step.
        snacknCheckChallengeReminder.onNewEntryLogged(entry)

        // Created for both paths but shown only on the asynchronous one.
        val progressDialog = ProgressDialog(this).apply {
            isIndeterminate = true
            setCancelable(false)
        }

        // Logs every failure; only a background merge shows a dialog, so other failures leave the
        // screen open with the entry unsaved.
        val onError = Consumer<Throwable> { error ->
            Log.logNonFatalCrash(error, "Error while saving log entry")
            // Only the merged-in-background case gets its own dialog. Any other failure leaves
            // the screen open with the entry unsaved.
            when (error) {
                is LogEntryAlreadyMergedException -> {
                    showEntryIsMergedInBackground()
                }

                else -> {
                    // The screen stays open so the entry can be saved again.
                }
            }
        }

        // The blocking path runs the merge check and save on the calling thread and waits for the
        // last emission.
        if (blockingCall) {
            runCatching {
                // last() throws if the save emits nothing, which also lands in onError.
                saveWithMergeCheck().toBlocking().last()
            }.onSuccess {
                onSaveTaskCompleted()
            }.onFailure { onError.accept(it) }
        } else {
            // Work runs on the io scheduler and results on the main thread; the dialog is
            // dismissed on completion or error.
            val onSaveOnByteCompleted = Action1<ResolvedEntities<LogEntry>> {
                onSaveTaskCompleted()
            }

            repositorySubscriptions.add(
                saveWithMergeCheck()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        if (!constraints.contains(SaveConstraints.BACKGROUND)) {
                            progressDialog.show()
                        }
                    }
                    .doOnTerminate { progressDialog.dismiss() }
                    .subscribe(onSaveOnByteCompleted) { onError.accept(it) },
            )
        }

        // Runs right after starting the save, before the asynchronous path has finished.
        currentFocus?.let { view ->
            view.hideKeyboardAndClearFocus()
        }
    }

    /**
     * The merge check runs at subscription time, so on the asynchronous path it reads the database
     * on the io thread just before saving; the thrown exception becomes an onError signal.
     */
    private fun saveWithMergeCheck(): Observable<ResolvedEntities<LogEntry>> =
        Observable.fromCallable { isCurrentLogEntryMergedInBackground() }
            .flatMap { mergedInBackground ->
                if (mergedInBackground) {
                    throw LogEntryAlreadyMergedException()
                }
                logEntryPersistenceService.saveEntryRx(entry)
            }

    /**
     * Returns true only when the low-battery dialog was shown. The reminder is scheduled before
     * the battery check, so it is scheduled even when the dialog appears.
     */
    private fun scheduleReminder(): Boolean {
        // Any entry with a glucose value reports a NewEntry event, even without a reminder
        // duration.
        if (entry.bloodGlucoseMeasurement != null) {
            reminderService.onEvent(ReminderEvent.NewEntry, entry.dateOfEntry!!)
        }

        // A zero duration means no reminder was chosen, so nothing else is done.
        if (timeReminderView!!.selectedDuration.toMinutes() == 0L) {
            return false
        }

        Track.Reminders.set(
            timeReminderView!!.selectedDuration.toMinutes().toInt(),
            if (hasDeleteButton) ReminderEditMode.edit else ReminderEditMode.add,
            ReminderType.bg,
        )

        // The event gets seconds: a 90-minute reminder is passed as 5400.
        reminderService.onEvent(
            ReminderEvent.ScheduleEntryReminder,
            timeReminderView!!.selectedDuration.toMinutes() * 60,
        )

        // Passing a null receiver returns the current sticky battery intent without registering
        // anything.
        val batteryStatus: Intent? =
            registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (batteryStatus == null) return false

        val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Charging and full both count as charging, so no warning is shown.
        val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL

        // Warn about a low battery only while the device is not charging
        if (!isCharging) {
            val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Example: level 15 of scale 100 gives 0.15, below 0.2, so the dialog appears and the
            // method returns true.
            val batteryPercent: Float = level * 1.0f / scale

            Log.i("Battery status: $batteryPercent")

            if (batteryPercent < 0.2f) {
                buildAlertDialog {
                    title(R.string.userPreferencesHaveChangedAlertTitle)
                    message(R.string.bloodGlucoseReminderLowBatteryWarning)
                    primaryButton(R.string.OK) { lowBatteryDialogConfirmed() }
                }.showIn(this)
                return true
            }
        }
        return false
    }

    /**
     * Copies coordinates, type and name into the entry and the location field, and marks the
     * location as automatic.
     */
    private fun setLocationToLogEntryAndTextView(locationInfo: LogEntryLocationInfo) {
        entry.locationLatitude = locationInfo.latitude
        entry.locationLongitude = locationInfo.longitude
        entry.locationType = locationInfo.type
        entry.locationText = locationInfo.name

        // The icon comes from the location type parsed from its string name.
        locationEditTextView!!.iconTextView.setImageResource(
            CommonUtil.getDrawableRes(
                LocationType.fromString(locationInfo.type),
            ),
        )
        locationEditTextView!!.editText.setText(locationInfo.name)
        autoLocation = true
    }

    /**
     * The view model stores the calculator result on the entry.
     */
    private fun setRecommendationToLogEntry(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(
            BolusCalculatorViewModel.Action.StoreResultToLogEntry(
                entry,
                result,
            ),
        )
    }

    /**
     * The loading view follows the activity lifecycle; its cancel action stops the history sync.
     */
    private fun setupLoadingIndicator() {
        binding.syncLoadingView.apply {
            bind(lifecycle)
            setCancelAction {
                bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.CancelSyncHistory)
            }
        }
    }

    // Builds the tile views in the stored tile order and wires them up.
    // Returns true if the bolus calculator was requested via the intent and is enabled.
    private fun setupLogbookEditTextForTiles(): Boolean {
        var showBolusCalculatorExtra = false
        // Tiles are created in this order; tags not handled by the when below are ignored.
        tilesOrder = logbookOrderHelper.editEntryTilesOrderList.toMutableList()

        // Copied so edits here don't change the helper's list.
        hiddenTiles = logbookOrderHelper.hiddenTiles.toMutableList()

        // Entries that must show insulin values never start with the bolus food tile hidden.
        if (isForceShowInsulinValues(entry)) {
            hiddenTiles.remove("kMSBolusFoodTile")
        }

        //reset the order change counts
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()
        // Most branches create a view, add it as a draggable tile, attach a coordinator, hide it
        // only if listed as hidden and the entry has no value for it, then set its tag.
        for (logbookEditTextTag in tilesOrder) {
            when (logbookEditTextTag) {
                "kMSBloodPressureTile" -> {
                    val bloodPressureLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(bloodPressureLogbookEditText)

                    LogbookCoordinatorFactory.initBloodPressureEditText(this, binding.activityEditEntryRoot, bloodPressureLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSBloodPressureTile") && entry.bloodPressureString == null) {
                        // Hidden only when listed and the entry has no blood pressure string.
                        bloodPressureLogbookEditText.visibility = View.GONE
                    }

                    bloodPressureLogbookEditText.tag = "kMSBloodPressureTile"
                }

                "kMSBoodGlucoseTile" -> {
                    bloodGlucoseLogbookEditTextView = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(bloodGlucoseLogbookEditTextView!!)
                    constructCoordinatorForBloodGlucoseEditText()

                    if (hiddenTiles.contains("kMSBoodGlucoseTile") && entry.bloodGlucoseMeasurement == null) {
                        bloodGlucoseLogbookEditTextView!!.visibility = View.GONE
                    }
                    bloodGlucoseLogbookEditTextView!!.tag = "kMSBoodGlucoseTile"
                    textviewLookup.add(bloodGlucoseLogbookEditTextView!!)
                }

                "kMSBolusFoodTile" -> {
                    // The wrapper is always created, even when the tile isn't added, so the
                    // insulin fields and watchers below exist.
                    bolusCalculatorWrapperView = BolusCalculatorWrapperView(this)
                    bolusCalculatorWrapperView?.rocheOrderState = rocheOrderState
                    bolusCalculatorWrapperView?.logEntry = entry

                    bolusCalculatorWrapperView?.bolusCalculatorFragment?.setBolusCalculatorListener(this)
                    bolusCalculatorWrapperView?.bolusCalculatorFragment?.setCoordinator(
                        editEntryCoordinator.startBolusCalculator {
                            BCTrack.settingsSaved()
                            bolusCalculatorWrapperView?.onSettingsChanged()
                            bolusCalculatorViewModel.dispatch(
                                BolusCalculatorViewModel.Action.SaveBolusCalculatorSettings(it)
                            )
                            refreshBGandCarbsViews()
                        }
                    )

                    // These insulin fields belong to the wrapper and are exposed as read-only
                    // properties of the activity.
                    insulinFoodLogbookEditTextView =
                        bolusCalculatorWrapperView?.insulinFoodLogbookEditTextView!!
                    insulinCorrectionLogbookEditTextView =
                        bolusCalculatorWrapperView?.insulinCorrectionLogbookEditTextView!!

                    // Same check reused below to keep verified values read-only and to show total
                    // insulin.
                    val isFullRecordBolusEntry =
                        isForceShowInsulinValues(entry)

                    // Lazy so the insulin type and bolus checks run only when the first two
                    // conditions are false.
                    val hasBolusAndIsNotNewEntryAndDeviceSaved by lazy {
                        hasUserNotUnknownInsulinType && hasBolusValue(entry) && !isNewEntry
                    }
                    // The tile appears for entries that must show insulin, users with any insulin
                    // type, or stored entries that already hold bolus values.
                    if (isFullRecordBolusEntry || hasUserAnyInsulinType || hasBolusAndIsNotNewEntryAndDeviceSaved) {
                        //show bolus view if full pump bolus data is given independent of user settings

                        if (!isFullRecordBolusEntry && !hasUserAnyInsulinType) {
                            // Only in the third case does the entry itself justify the tile, so
                            // the view model is told the user has insulin values.
                            hasEntryInsulinValues = hasBolusAndIsNotNewEntryAndDeviceSaved
                        }

                        // Added to the container only here, so the tile is missing when no
                        // condition holds.
                        addLogbookEditTextToContainer(bolusCalculatorWrapperView!!)

                        val bolusFoodCoordinator = LogbookCoordinatorFactory.initBolusFoodEditText(
                            this, resourceProvider,
                            insulinFoodLogbookEditTextView, entry
                        ).allowVerifiedView(!isFullRecordBolusEntry)
                            .setOnPointsChangedListener(this)
                            .setValidityChangedListener(this)

                        val bolusCorrectionCoordinator =
                            LogbookCoordinatorFactory.initBolusCorrectionEditText(
                                this,
                                resourceProvider,
                                insulinCorrectionLogbookEditTextView,
                                entry
                            ).allowVerifiedView(!isFullRecordBolusEntry)
                                .setOnPointsChangedListener(this)
                                .setValidityChangedListener(this)
                        // Recorded boluses that weren't delivered as zero insulin can't be edited;
                        // tapping them shows an info dialog.
                        if (isFullRecordBolusEntry && !isDeliveredWithZeroInsulin()) {
                            bolusFoodCoordinator.setForbidOnClickListener {
                                showBolusEditForbiddenInfo()
                            }
                            bolusCorrectionCoordinator.setForbidOnClickListener {
                                showBolusEditForbiddenInfo()
                            }
                        }

                        // Both insulin fields share one watcher so either edit reaches the
                        // calculator wrapper.
                        insulinFoodLogbookEditTextView!!.editText.addTextChangedListener(
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )

                        insulinCorrectionLogbookEditTextView!!.editText.addTextChangedListener(
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )

                        //hide the bolus if no entry available
                        if (hiddenTiles.contains("kMSBolusFoodTile") && !isForceShowInsulinValues(
                                entry
                            )
                        ) {
                            // Entries that must show insulin stay visible even if the tile is
                            // listed as hidden.
                            bolusCalculatorWrapperView!!.visibility = View.GONE
                        }

                        bolusCalculatorWrapperView!!.tag = "kMSBolusFoodTile"


                        // Shows the formatted total with its unit and contrast color only for
                        // recorded boluses not delivered as zero.
                        if (isFullRecordBolusEntry && !isDeliveredWithZeroInsulin()) {
                            val bolusTotalFormatter = BolusTotalFormatter(this)
                            bolusTotalFormatter.logEntry = entry
                            bolusCalculatorWrapperView!!.totalInsulinUnits.text =
                                "${bolusTotalFormatter.tileValueAsString} ${bolusTotalFormatter.tileValueUnit}"
                            bolusCalculatorWrapperView!!.totalInsulinUnits.setTextColor(
                                bolusTotalFormatter.highContrastValueAndUnitColor
                            )

                            bolusCalculatorWrapperView!!.isTotalInsulinVisible = true

                        } else {
                            bolusCalculatorWrapperView!!.isTotalInsulinVisible = false
                        }


                    }

                    // The extra counts only if the view model's feature check also passes;
                    // onCreate then shows all tiles and opens activation.
                    if (intent.hasExtra("EXTRA_SHOW_BOLUS_CALCULATOR") &&
                        bolusCalculatorViewModel.isBCV3FeatureEnabled()
                    ) {
                        showBolusCalculatorExtra = true
                    }

                }

                "kMSInsulinBolusTile" -> if ("kMSInsulinBolusTile" == logbookEditTextTag && entry.pumpBolusNormalUnits != null) {
                    // Shown only when the entry has pump normal bolus units; it is added with
                    // addView, so it isn't draggable, hideable or tagged.
                    val insulinBolusLogbookEditText = LogbookEditTextView(this)
                    insulinBolusLogbookEditText.layoutParams = createLogbookDragDropLayoutParam()

                    binding.editEntryContainer.addView(insulinBolusLogbookEditText)
                    LogbookCoordinatorFactory.initBolusPumpEditText(this, insulinBolusLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                }

                "kMSReminderTile" -> {
                    // The reminder tile is excluded from focus chaining and can only be hidden by
                    // preference, since it holds no entry value.
                    timeReminderView = TimeReminderView(this)
                    timeReminderView!!.reminderSetListener = reminderSetListener
                    timeReminderView!!.labels = TimeReminderViewLabel.generateDefault(
                        resourceProvider,
                        zonedDateTimeFormatter
                    )
                    addLogbookEditTextToContainer(timeReminderView!!)
                    val view: LogbookLoggingInterface = timeReminderView!!
                    nonFocusAbleViews.add(view)

                    // Looked up here so updateReminderViewClickInteraction can fade it in later.
                    proOverlay = findViewById(R.id.pro_overlay)

                    if (hiddenTiles.contains("kMSReminderTile")) {
                        timeReminderView!!.visibility = View.GONE
                    }

                    timeReminderView!!.tag = "kMSReminderTile"
                }

                "kMSTime" -> {
                    timeEditTextView = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(timeEditTextView!!)
                    val timeNonFocusInterface = timeEditTextView!!
                    nonFocusAbleViews.add(timeNonFocusInterface)
                    // The date coordinator reports validity through the wrapping listener and
                    // calls back when the time is changed manually.
                    LogbookCoordinatorFactory.initDateEditText(
                        this,
                        timeEditTextView!!,
                        entry,
                        bolusCalculatorWrappingValidityChangedListener,
                        dateTimeFormatProvider,
                        resourceProvider, this
                    ) {
                        // Update the bolus calculator when the time is changed manually
                        if (bolusCalculatorWrapperView != null) {
                            // Checked for null because the time tile may be built before the bolus
                            // tile; by the time the user edits it the wrapper exists if that tile
                            // is in the order.
                            bolusCalculatorWrapperView!!.logEntryTimeWatcher.invoke()
                        }
                    }

                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSTime") && entry.date == null) {
                        timeEditTextView!!.visibility = View.GONE
                    }

                    timeEditTextView!!.tag = "kMSTime"
                    textviewLookup.add(timeEditTextView!!)
                }

                "kMSHbA1CTile" -> {
                    // HbA1c tile, hidden only when listed and the entry has no HbA1c value.
                    val houseSaltLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(houseSaltLogbookEditText)

                    LogbookCoordinatorFactory.initHbA1cEditText(
                        this, houseSaltLogbookEditText, entry
                    ).setOnPointsChangedListener(this).setValidityChangedListener(this)

                    ///hide the tile if no entry available
                    if (hiddenTiles.contains("kMSHbA1CTile") && entry.hbA1c == null) {
                        houseSaltLogbookEditText.visibility = View.GONE
                    }

                    houseSaltLogbookEditText.tag = "kMSHbA1CTile"
                }

                "kMSNutritionalTile" -> {
                    val nutritionalLogbookEditText = LogbookEditTextIngredientContainer(this)
                    addLogbookEditTextToContainer(nutritionalLogbookEditText)

                    // The activity is passed twice, once for each listener role the meal tag
                    // coordinator takes.
                    LogbookCoordinatorFactory.initMealTagEditText(
                        this,
                        binding.activityEditEntryRoot,
                        nutritionalLogbookEditText,
                        entry,
                        this,
                        this
                    )

                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSNutritionalTile") && entry.logEntryNutritionalConstituentsShallowCopy.isEmpty()) {
                        nutritionalLogbookEditText.visibility = View.GONE
                    }

                    nutritionalLogbookEditText.tag = "kMSNutritionalTile"
                }

                "kMSCarbohydratesTile" -> {
                    // Needs a real id because animationAlreadyPlayed keys on view ids.
                    carbsLogbookEditTextView = LogbookEditTextView(this)
                    carbsLogbookEditTextView!!.id = ViewCompat.generateViewId()
                    addLogbookEditTextToContainer(carbsLogbookEditTextView!!)

                    constructCoordinatorForCarbsEditText()

                    if (hiddenTiles.contains("kMSCarbohydratesTile") && entry.mealCarbohydrates == null) {
                        carbsLogbookEditTextView!!.visibility = View.GONE
                    }

                    carbsLogbookEditTextView!!.tag = "kMSCarbohydratesTile"

                }

                "kMSInsulinBasalTile" -> {
                    // The formatter reads the entry to tell whether a temp basal value exists.
                    val tempBasalPumpFormatter = TempBasalPumpFormatter(this)
                    tempBasalPumpFormatter.logEntry = entry
                    preselectedTempBasal = entry.toEntityLogEntry().tempBasal
                    // True for pump users or when the formatter already has a value.
                    val isTempBasalSet =
                        hasUserPumpInsulinType || !tempBasalPumpFormatter.tileValueAsString.isNullOrEmpty()
                    // The pump basal view appears when there is a value, or when no pump is saved
                    // and the user has the pump type.
                    if (!tempBasalPumpFormatter.tileValueAsString.isNullOrEmpty()
                        || (!deviceStore.isPumpSavedBlocking(false) && isTempBasalSet)
                    ) {
                        val basalPumpLogbookEditText = LogbookEditTextView(this)
                        this.setupTempBasalView(basalPumpLogbookEditText)

                        LogbookCoordinatorFactory.initTempBasalPumpEditText(
                            tempBasalPumpFormatter, basalPumpLogbookEditText, entry
                        ).setOnPointsChangedListener(this).setValidityChangedListener(this)

                        //hide the tile if no entry available
                        if (hiddenTiles.contains("kMSInsulinBasalTile") && tempBasalPumpFormatter.tileValueAsString == null) {
                            basalPumpLogbookEditText.visibility = View.GONE
                        }

                        // Only pump users get the tag, so for others this view is skipped by
                        // hidden-tile handling.
                        if (hasUserPumpInsulinType) {
                            basalPumpLogbookEditText.tag = "kMSInsulinBasalTile"
                        }
                    }

                    // A pen basal view appears for pen or unknown insulin types, or when the entry
                    // already has pen basal units; both basal views can appear at once.
                    if (hasUserPenOrUnknownInsulinType || entry.penBasalInjectionUnits != null) {
                        val basalPenLogbookEditText = LogbookEditTextView(this)
                        addLogbookEditTextToContainer(basalPenLogbookEditText)
                        LogbookCoordinatorFactory.initBasalPenEditText(
                            this, basalPenLogbookEditText, entry
                        ).setOnPointsChangedListener(this)
                            .setValidityChangedListener(this)

                        //hide the tile if non entry available
                        if (hiddenTiles.contains("kMSInsulinBasalTile") && entry.penBasalInjectionUnits == null) {
                            basalPenLogbookEditText.visibility = View.GONE
                        }

                        // The basal tag goes to the view matching the user's insulin type, so at
                        // most one of the two carries it.
                        if (hasUserPenOrUnknownInsulinType) {
                            basalPenLogbookEditText.tag = "kMSInsulinBasalTile"
                        }
                    }

                }

                "kMSTextMealDescriptionTile" -> {
                    val mealDescriptionLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(mealDescriptionLogbookEditText)
                    LogbookCoordinatorFactory.initMealNoteEditText(this, mealDescriptionLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    //hide tile if no entry
                    if (hiddenTiles.contains("kMSTextMealDescriptionTile") && entry.mealDescriptionText == null) {
                        mealDescriptionLogbookEditText.visibility = View.GONE
                    }

                    mealDescriptionLogbookEditText.tag = "kMSTextMealDescriptionTile"
                }

                "kMSTextActivityDescriptionTile" -> {
                    val activityDescriptionLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(activityDescriptionLogbookEditText)
                    LogbookCoordinatorFactory.initActivityNoteEditText(this, activityDescriptionLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    //hide tile if no entry
                    if (hiddenTiles.contains("kMSTextActivityDescriptionTile") && entry.exerciseDescriptionText == null) {
                        activityDescriptionLogbookEditText.visibility = View.GONE
                    }

                    activityDescriptionLogbookEditText.tag = "kMSTextActivityDescriptionTile"
                }

                "kMSActivityTile" -> {
                    val activityLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(activityLogbookEditText)
                    LogbookCoordinatorFactory.initActivityDurationEditText(
                        this,
                        binding.activityEditEntryRoot,
                        activityLogbookEditText,
                        entry
                    ).setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)


                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSActivityTile") && entry.exerciseDuration == null) {
                        activityLogbookEditText.visibility = View.GONE
                    }

                    activityLogbookEditText.tag = "kMSActivityTile"

                }

                "kMSKetoneTile" -> {
                    val ketoneLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(ketoneLogbookEditText)
                    LogbookCoordinatorFactory.initKetoneEditText(this, ketoneLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    ///hide the tile if no entry available
                    if (hiddenTiles.contains("kMSKetoneTile") && entry.ketones == null) {
                        ketoneLogbookEditText.visibility = View.GONE
                    }

                    ketoneLogbookEditText.tag = "kMSKetoneTile"

                }

                "kMSStepsTile" -> {
                    val activityLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(activityLogbookEditText)
                    LogbookCoordinatorFactory.initStepEditText(this, activityLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSStepsTile") && entry.stepsCount == null) {
                        activityLogbookEditText.visibility = View.GONE
                    }

                    activityLogbookEditText.tag = "kMSStepsTile"
                }

                "kMSBodyWeightTile" -> {
                    val bodyWeightLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(bodyWeightLogbookEditText)
                    LogbookCoordinatorFactory.initWeightEditText(this, bodyWeightLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    //hide the tile if the entry not available
                    if (hiddenTiles.contains("kMSBodyWeightTile") && entry.bodyWeight == null) {
                        bodyWeightLogbookEditText.visibility = View.GONE
                    }

                    bodyWeightLogbookEditText.tag = "kMSBodyWeightTile"
                }

                "kMSImageTileFirst" -> {
                    // Photo tile; excluded from focus chaining.
                    photoView = EditEntryPhotoView(this)
                    addLogbookEditTextToContainer(photoView!!)
                    nonFocusAbleViews.add(photoView!!)

                    // The camera button and capture action open the camera screen, whose result
                    // arrives as request 4.
                    photoView!!.initCameraButton { openCamera() }

                    // Pictures are shown by their sorted ids.
                    photoView!!.pictures = entry.logEntryImagesShallowCopy.sortedIds
                    photoView!!.setCaptureAndViewPhotoClickListener(
                        { capturePhoto() },
                        { viewPhoto(it) }
                    )

                    if (hiddenTiles.contains("kMSImageTileFirst") && entry.logEntryImagesShallowCopy.isEmpty()) {
                        photoView!!.visibility = View.GONE
                    }

                    photoView!!.tag = "kMSImageTileFirst"
                }

                "kMSNotesTile" -> {
                    val notesLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(notesLogbookEditText)
                    LogbookCoordinatorFactory.initNoteEditText(this, notesLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    //hide tile if no entry
                    if (hiddenTiles.contains("kMSNotesTile") && entry.note == null) {
                        notesLogbookEditText.visibility = View.GONE
                    }

                    notesLogbookEditText.tag = "kMSNotesTile"
                }

                "kMSTagTileFirst" -> {
                    // Starts syncing tag order; onStop stops it and onRestart resumes it.
                    tagTilesOrderSync.startObserving()
                    tagSelectionView = TagSelectionView(this)
                    val tagTileOrderNonFocusInterface = tagSelectionView!!
                    nonFocusAbleViews.add(tagTileOrderNonFocusInterface)
                    addLogbookEditTextToContainer(tagSelectionView!!)

                    LogbookCoordinatorFactory.initTagSelectionView(
                        tagSelectionView, entry, this, this, this
                    )
                    // Pro status is reapplied after a settings sync in
                    // updateViewsAfterSyncFinished.
                    tagSelectionView!!.setProUser(LogbookApplication.isUserPro())
                    //hide tile if it is hidden
                    if (hiddenTiles.contains("kMSTagTileFirst")) {
                        tagSelectionView!!.visibility = View.GONE
                    }

                    tagSelectionView!!.tag = "kMSTagTileFirst"
                }

                "kMSLocation" -> {
                    // The location text can't be typed; icon, text and description all open the
                    // picker instead.
                    locationEditTextView = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(locationEditTextView!!)
                    val locationEditTextNonFocusInterface = locationEditTextView!!
                    nonFocusAbleViews.add(locationEditTextNonFocusInterface)

                    locationEditTextView!!.editText.isFocusable = false
                    val openLocationOnClickListener = View.OnClickListener { openLocationPicker() }
                    locationEditTextView!!.editText.setOnClickListener(openLocationOnClickListener)
                    locationEditTextView!!.iconTextView.setOnClickListener(openLocationOnClickListener)
                    locationEditTextView!!.descriptionTextView.setOnClickListener(
                        openLocationOnClickListener
                    )

                    LogbookCoordinatorFactory.initLocationEditText(
                        this, locationEditTextView!!, entry
                    ).setOnPointsChangedListener(this).setValidityChangedListener(this)

                    //hide tile when no entry available
                    if (hiddenTiles.contains("kMSLocation") && entry.locationText == null) {
                        locationEditTextView!!.visibility = View.GONE
                    }

                    locationEditTextView!!.tag = "kMSLocation"

                    // Runs as soon as the tile exists; it also returns early when the location
                    // tile is hidden.
                    fetchAutoLocation()
                }

                "kMSMedicationTile" -> {
                    // Medication tile; it keeps its own listeners instead of going through the
                    // coordinator factory.
                    val medicationLogbookEditText = LogbookEditTextMedicationView(this)
                    addLogbookEditTextToContainer(medicationLogbookEditText)

                    // Needs scrollEditTextCoordinator, which onCreate creates before building
                    // tiles.
                    medicationLogbookEditText.setScrollEditTextCoordinator(scrollEditTextCoordinator)

                    medicationLogbookEditText.setOnPointsChangedListener(this)
                    medicationLogbookEditText.setValidityChangedListener(this)
                    medicationLogbookEditText.setLogEntryAndKeyBoard(
                        entry,
                        binding.activityEditEntryRoot
                    )

                    medicationLogbookEditText.setRequestMedicationsListener {
                        requestMedications(medicationLogbookEditText)
                    }

                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSMedicationTile") && entry.logEntryMedicationShallowCopy.isEmpty()) {
                        medicationLogbookEditText.visibility = View.GONE
                    }

                    medicationLogbookEditText.tag = "kMSMedicationTile"
                }
            }
        }
        return showBolusCalculatorExtra
    }


    private fun openPhotoViewer(
        photoIds: List<String>,
        selectedPhotoId: String,
    ) {
        // Request code 7 comes back to onActivityResult when a picture is removed.
        ViewImageActivity.startImageViewActivityForResult(
            this,
            selectedPhotoId,
            photoIds,
            7
        )
    }

    private fun showMedicationDialog(medicationView: LogbookEditTextMedicationView) {
        val builder = buildAlertDialog {
            cancelable(true)
            primaryButton(R.string.ok, { medicationView.requestFocus() })
        }
        builder.showIn(this)
    }

    // region Events
    private fun Lazy<Boolean>.getLazyFlag() = value
    private fun onSplitTileClick() {
        bolusCalculatorWrapperView!!.showSplit()
    }

    // endregion

    private fun onSplitButtonClick() {
        bolusCalculatorWrapperView!!.showSplit()
    }

    // region Buttons
    private fun openEditLocation() {
        // Passes the current coordinates, name and type to the location editor; a missing type is
        // sent as an empty string.
        val intent = Intent(this, EditLocationActivity::class.java)
        val location = entry.location
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_LATITUDE",
            location?.latitudeLongitude?.first
        )
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_LONGITUDE",
            location?.latitudeLongitude?.second
        )
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_NAME",
            location?.name
        )
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_TYPE",
            location?.type?.name ?: ""
        )
        // Request code 14 is handled in onActivityResult when the editor returns RESULT_OK.
        startActivityForResult(
            intent,
            14
        )
    }

    // at most 18 images can be attached to an entry
    private fun onCameraButtonClick() {
        if (entry.logEntryImagesShallowCopy.size < 18) {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(
                intent,
                4
            )
        }
    }

    private fun onCameraTileClick() {
        if (entry.logEntryImagesShallowCopy.size < 18) {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(
                intent,
                4
            )
        }
    }

    // endregion

    private fun setupTempBasalView(logbookEditTextView: LogbookEditTextView) {
        // The temp basal field isn't chained for focus and is added as a draggable tile.
        nonFocusAbleViews.add(logbookEditTextView)

        addLogbookEditTextToContainer(logbookEditTextView)

        // The keyboard is suppressed and TYPE_NULL blocks typing, so focus only opens the rate
        // picker.
        logbookEditTextView.usesKeyboard = false
        logbookEditTextView.editText.showSoftInputOnFocus = false
        logbookEditTextView.editText.inputType = android.text.InputType.TYPE_NULL

        logbookEditTextView.editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onTempBasalFocusChanged(v, hasFocus) }
    }

    /**
     * Opens the picker when the field gains focus; selecting stores the value and clears focus so
     * the next tap reopens it, dismissing moves focus to the root.
     */
    private fun onTempBasalFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val activityEditEntryRoot = binding.activityEditEntryRoot
            showTempBasalRateEntryDialog(
                preselectedTempBasal,
                durationFormatter = durationFormatter,
                numberFormatter = DecimalFormat.getNumberInstance(resourceProvider.locale),
                onSelect = { tempBasal ->
                    preselectedTempBasal = tempBasal
                    v.clearFocus()
                },
                onDismiss = { activityEditEntryRoot.requestFocus() }
            )
        }
    }

    /**
     * The close icon reports android.R.id.home, which onOptionsItemSelected treats as cancel.
     */
    private fun setupToolbar() {
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                navigationIcon = ToolbarData.NavigationIcon.Close()
            )
        )
        setSupportActionBar(binding.toolbarView)
    }


    /**
     * Makes every drag tile visible without changing hiddenTiles.
     */
    private fun showAllTiles() {
        showAll = true


        binding.showAllFieldsButton.text = getString(R.string.entriesItemActionShowLess)

        for (dragDropView in dragDropViewList) {
            dragDropView.visibility = View.VISIBLE
        }
    }

    private fun showAppNotificationsDisabledDialog(message: CharSequence?) {
        buildAlertDialog {
            title(R.string.appNotificationDisabledDialogTitle)
            message(message.orEmpty())
            primaryButton(R.string.ok)
        }
            .showIn(DialogParent(this))
    }

    /**
     * One minute is added before showing the wait. Example: unblock at 10:05:30 and now 10:00:00
     * gives 10:06:30, shown as 6 minutes instead of 5 after truncation.
     */
    private fun showBolusCalculationBlockedDialog(e: BolusCalculationBlockedException) {
        when (e) {
            is BolusCalculationBlockedException.InjectionDelivered -> showInjectionDeliveredDialog(
                e.unblockedAt.plus(1, ChronoUnit.MINUTES)
            )
            is BolusCalculationBlockedException.PenConnected -> showPenConnectedDialog()
            is BolusCalculationBlockedException.PenConnectedAndInjectionDelivered ->
                showPenConnectedAndInjectionDeliveredDialog(
                    e.unblockedAt.plus(1, ChronoUnit.MINUTES)
                )
        }
    }

    /**
     * The dialog's action tracks the merge and closes with RESULT_CANCELED.
     */
    private fun showEntryIsMergedInBackground() {
        buildEditNotAvailableDueToBackgroundUpdate {
            Track.Entry.logEntryMergedInBackground()
            finishActivityWithResultCode(Activity.RESULT_CANCELED)
        }.showIn(this, false, null)
    }

    /**
     * Shows the dialog only if no fragment with this tag exists, so repeated calls don't stack
     * copies.
     */
    private fun AlertDialogData.showInIfNotActive(
        fragmentActivity: FragmentActivity,
        tag: String
    ) {
        if (fragmentActivity.supportFragmentManager.findFragmentByTag(tag) == null) {
            showIn(fragmentActivity, tag = tag)
        }
    }

    private fun showInjectionDeliveredDialog(unblockAt: Instant) {
        buildAlertDialog {
            title(R.string.pendingInjectionDialogTitle)
            // Whole minutes between now and the unblock time, truncated.
            val minutesLeft = ChronoUnit.MINUTES.between(Instant.now(), unblockAt)
            message(getString(R.string.pendingInjectionDialogMessage, minutesLeft))
            primaryButton(R.string.ok)
        }
            .showInIfNotActive(this, tag = "INJECTION_DELIVERED_DIALOG")
    }

    /**
     * Uses the pump bridge dialog theme and no fragment tag, so repeated calls can stack dialogs.
     */
    private fun showMealCarbsMissingOnDeliverDialog(onDeliverClicked: () -> Unit) {
        val dialog = buildAlertDialog {
            title(R.string.addMealCarbsMissingDialogTitle)
            message(R.string.addMealCarbsMissingDialogMessage)
            primaryButton(R.string.deliver, onDeliverClicked)
            secondaryButton(R.string.cancel)
        }.create()
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Spring_AlertDialogTheme_Pump_Bridge)
        dialog.show(supportFragmentManager, null)
    }

    private fun showPenConnectedAndInjectionDeliveredDialog(unblockAt: Instant) {
        buildAlertDialog {
            title(R.string.disconnectYourPen)
            val minutesLeft = ChronoUnit.MINUTES.between(Instant.now(), unblockAt)
            message(getString(R.string.pendingInjectionDialogMessage, minutesLeft))
            primaryButton(R.string.ok)
        }
            .showInIfNotActive(this, tag = "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG")
    }

    private fun showPenConnectedDialog() {
        buildAlertDialog {
            val notCompatible = resourceProvider.getString(R.string.penNotCompatible)
            val getBack = resourceProvider.getString(R.string.getBolusCalculatorBack)

            cancelable(true)
            title(R.string.disconnectYourPen)

            message("$notCompatible\n$getBack")
            primaryButton(R.string.ok)
        }.showInIfNotActive(this, tag = "PEN_CONNECTED_DIALOG")
    }

    /**
     * Returns true only when the entry scores as a good moment and the rating helper agrees.
     */
    private fun showRatingDialog(entry: LogEntry?): Boolean {
        if (entry == null) {
            return false
        }

        val happyIngredients = setOf(
            TagTile.TAG_ID_HAPPY,
            TagTile.TAG_ID_PARTY,
            TagTile.TAG_ID_VACATION,
            TagTile.TAG_ID_SPORTS,
            TagTile.TAG_ID_EXCITED,
            TagTile.TAG_ID_CHILLING
        )

        val stressfulIngredients = setOf(
            TagTile.TAG_ID_STRESS,
            TagTile.TAG_ID_TIRED,
            TagTile.TAG_ID_SAD,
            TagTile.TAG_ID_SICK,
            TagTile.TAG_ID_HEADACHE,
            TagTile.TAG_ID_HYPOFEELING,
            TagTile.TAG_ID_MENSTRUATION,
            TagTile.TAG_ID_NERVOUS
        )

        // The score is only ever 0 or 1. A missing glucose value counts as 0, outside 90 to 120
        // inclusive.
        var happyQuantities = 0
        // bloodglucose in range
        if (kotlin.comparisons.compareValues(
                entry.bloodGlucoseMeasurement ?: 0F,
                90f
            ) >= 0 &&
            kotlin.comparisons.compareValues(entry.bloodGlucoseMeasurement ?: 0F, 120f) <= 0
        ) {
            happyQuantities = 1
        }
        // Photo added
        if (!entry.mealImages.isNullOrEmpty()) {
            // Any meal image is enough to score.
            happyQuantities = 1
        }
        // Tags things happy, party, vacation, sports,
        val logEntryTagsCopy = entry.logEntryTagsShallowCopy
        if (!logEntryTagsCopy.isNullOrEmpty()) {
            for (logEntryTag in logEntryTagsCopy) {
                if (happyIngredients.contains(logEntryTag.name)) {
                    happyQuantities = 1
                    break
                }
            }
        }

        //  overrule happyIngredients with stressFulIngredients
        // stress, tired, sick, headache, hypofeeling, menstruation, nervous
        if (!logEntryTagsCopy.isNullOrEmpty()) {
            // Any stressful tag resets the score, even when glucose was in range or a happy tag
            // was found.
            for (logEntryTag in logEntryTagsCopy) {
                if (stressfulIngredients.contains(logEntryTag.name)) {
                    happyQuantities = 0
                    break
                }
            }
        }

        // Example: glucose 100 with a happy tag and a stress tag scores 0, so no rating.
        if (happyQuantities == 1 && ratingHelper.shouldShowRating()) {
            return true
        }
        return false
    }

    /**
     * The fragment tag keeps a second save-or-deliver dialog from opening while one is shown.
     */
    private fun showSaveOrDeliverDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        if (supportFragmentManager.findFragmentByTag("SAVE_DIALOG") == null) {
            val dialog = buildAlertDialog {
                primaryButton(R.string.deliver, positiveAction)
                secondaryButton(R.string.save, negativeAction)
            }.create()
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Spring_AlertDialogTheme_Pump_Bridge)
            dialog.show(supportFragmentManager, "SAVE_DIALOG")
        }
    }

    private fun showTempBasalRateEntryDialog(
        initialTempBasal: TempBasal? = null,
        durationFormatter: DurationFormatter,
        numberFormatter: NumberFormat,
        onSelect: (TempBasal) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Offered percentages 0 to 500, so a list index equals its value.
        val validValues = 0..500
        // A duration that is not a multiple of 15 minutes is inserted at its sorted position.
        val extendedDurations = initialTempBasal?.duration?.toMinutesRounded()?.toInt()
        // Durations run every 15 minutes from 0 to 1440; a stored value off that grid is inserted
        // before the first larger value. Example: 50 goes between 45 and 60 at index 4.
        val durations: Iterable<Int> = if (extendedDurations != null && extendedDurations % 15 != 0) {
            (0..24 * 60 step 15).toMutableList().apply {
                add(indexOfFirst { it > extendedDurations }, extendedDurations)
            }
        } else {
            0..24 * 60 step 15
        }
        // The percent sign follows the locale's numeral format.
        buildValueRangePicker(
            TempBasalRateEntryDialogAction(
                percentText = when (resourceProvider.locale.numeralsFormat) {
                    Numerals.EasternArabic -> "٪"
                    else -> "%"
                },
                activity = this,
                validValues = validValues,
                initialPercentage = initialTempBasal?.let {
                    // Example: percent 1.25 gives 125, found at index 125; with no temp basal the
                    // picker opens at index 99, the value 99.
                    validValues.indexOfFirst { it == (initialTempBasal.percent * 100).roundToInt() }
                } ?: 99,
                validDurations = durations,
                initialDuration = initialTempBasal?.let {
                    // With no temp basal the duration starts at index 0, the 0-minute entry.
                    durations.indexOfFirst { it == initialTempBasal.duration.toMinutesRounded().toInt() }
                } ?: 0,
                numberFormatter = numberFormatter,
                durationFormatter = durationFormatter,
                onSelect = onSelect,
                onDismiss = onDismiss
            )
        ).showIn(this)
    }

    /**
     * Each location event looks up nearby visited places and uses the first one; subscribed in
     * onResume and unsubscribed in onPause.
     */
    private fun subscribeToLocationManager() {
        locationSubscription = eventBus.subscribe(LocationEvent::class.java) { locationEvent ->
            val location = locationEvent.location
            val mostRecentLocation =
                visitedLocationProvider.getVisitedNearbyLocations(
                    location.latitude.toFloat(),
                    location.longitude.toFloat()
                )
            if (mostRecentLocation.isNotEmpty()) {
                setLocationToLogEntryAndTextView(mostRecentLocation[0])
            }
        }
    }

    /**
     * invalidateOptionsMenu triggers onPrepareOptionsMenu, which re-evaluates the checkmark with
     * the same rule as the save button.
     */
    private fun updateButtonsEnabledState() {
        invalidateOptionsMenu()
        binding.saveEntryButton.isEnabled = isSaveButtonEnabled()
        binding.deliverWithPumpButton.isEnabled = isDeliverButtonEnabled()
    }

    /**
     * Re-evaluated on resume with the current time, since the visibility rule depends on it.
     */
    private fun updateDeliverButtonVisibility() {
        val pumpSaved = deviceStore.isPumpSavedBlocking(false)
        binding.deliverWithPumpButton.visibility =
            if (!isDeliverButtonVisible(pumpSaved, entry, CurrentTime.nowInstant)) {
                GONE
            } else {
                VISIBLE
            }
    }

    /**
     * Only tagged tiles take part, so untagged basal views never change hiddenTiles.
     */
    private fun updateHiddenTiles() {
        for ((dragView, tileId) in dragDropViewList.filter { it.tag != null }
            .map { it to it.tag as String }) {
            // An open eye removes the tag; a closed one adds it once, so the list never gains
            // duplicates.
            if (dragView.isEyeOpened) {
                hiddenTiles.remove(tileId)
            } else {
                if (!hiddenTiles.contains(tileId)) {
                    hiddenTiles.add(tileId)
                }
            }
        }
    }

    /**
     * Sets how the reminder tile reacts to touches: a pro upsell for non-pro users, a notification
     * dialog when reminder notifications are off, a setting check when reminders can't be
     * scheduled, otherwise plain pass-through.
     */
    private fun updateReminderViewClickInteraction() {
        val timeReminderView = this.timeReminderView ?: return

        val consumeTouchRelativeLayoutReminder: ConsumeTouchRelativeLayout =
            timeReminderView.consumeTouchRelativeLayout ?: return
        // For non-pro users the tile consumes touches until the overlay is visible.
        if (!LogbookApplication.isUserPro()) {
            // No pro --> show pro overlay
            val proOverlayView = proOverlay ?: return
            val proOverlayButton =
                findViewById<View>(R.id.upgrade_button) as SpringButton
            val accuChekSubText =
                findViewById<View>(R.id.upgradeForFreeSubText)
            proOverlayButton.setOnClickListener {
                PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                    this@EditEntryActivity,
                    PaymentSource.Reminder
                )
            }
            val userHasDeviceOrdered = !rocheOrderState.deviceOrderedAndNotPaired.isEmpty()
            if (userHasDeviceOrdered) {
                proOverlayButton.setText(R.string.upgradeForFreeAccuChekOrdered)
                accuChekSubText.visibility = VISIBLE
            }
            // Touches are consumed while the overlay is hidden, so the tap reaches the click
            // listener below.
            consumeTouchRelativeLayoutReminder.setConsume(proOverlayView.visibility != VISIBLE)
            // The first tap stops consuming, hides the overlay text and fades the overlay in over
            // 500 ms.
            consumeTouchRelativeLayoutReminder.setOnClickListener {
                consumeTouchRelativeLayoutReminder.setConsume(false)
                val proOverlayText = findViewById<View>(R.id.pro_overlay_text)
                proOverlayText.visibility = GONE
                proOverlayView.visibility = VISIBLE
                proOverlayView.alpha = 0f
                proOverlayView.animate().setDuration(500).alpha(1f)
                Track.Purchases.pairingHintAndPayment(PaymentSource.Reminder.name, userHasDeviceOrdered)
            }
        } else {
            // Pro is available, but the users can have deactivated the notifications
            if (!areReminderNotificationsEnabled()) {
                // Taps are consumed and show the disabled-notifications dialog.
                consumeTouchRelativeLayoutReminder.setConsume(true)
                consumeTouchRelativeLayoutReminder.setOnClickListener {
                    showAppNotificationsDisabledDialog(
                        resourceProvider.getMarkdown(R.string.allowNotifications_reminder)
                    )
                }
            } else {
                // And they can also have deactivated reminders.
                if (!canScheduleReminder.invoke()) {
                    // The reminder selection is reset because it couldn't be scheduled.
                    this.timeReminderView?.resetView()
                    consumeTouchRelativeLayoutReminder.setConsume(true)
                    consumeTouchRelativeLayoutReminder.setOnClickListener {
                        shouldShowReminderSettingWarning.triggerReminderWarningCheck()
                    }
                } else {
                    // Touches pass through to the reminder controls; the touch listener returns
                    // false so normal handling continues.
                    consumeTouchRelativeLayoutReminder.setConsume(false)
                    consumeTouchRelativeLayoutReminder.setOnClickListener(null)
                    consumeTouchRelativeLayoutReminder.setOnTouchListener(object :
                        View.OnTouchListener {
                        @SuppressLint("ClickableViewAccessibility")
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            return false
                        }
                    })
                }
            }
        }
    }

    /**
     * Applies a new pro status after user settings finished syncing: hide the overlays and unlock
     * the reminder only when notifications allow it.
     */
    private fun updateViewsAfterSyncFinished() {
        val isUserPro = LogbookApplication.isUserPro()
        val timeReminderView = this.timeReminderView ?: return

        val consumeTouchRelativeLayout: ConsumeTouchRelativeLayout =
            timeReminderView.consumeTouchRelativeLayout ?: return
        // The bolus calculator overlay is cleared only when the view model's feature check passes.
        if (isUserPro) {
            val proOverlay = findViewById<View>(R.id.pro_overlay)
            proOverlay.visibility = GONE
            if (bolusCalculatorViewModel.isBCV3FeatureEnabled()) {
                bolusCalculatorWrapperView?.toggleProOverlay(false)
            }
            if (areReminderNotificationsEnabled() && canScheduleReminder.invoke()) {
                consumeTouchRelativeLayout.setConsume(false)
            } else {
                consumeTouchRelativeLayout.setConsume(true)
            }
        } else {
            consumeTouchRelativeLayout.setConsume(true)
        }
        // The tag tile must exist here; it is built when its tag is in the order.
        tagSelectionView!!.setProUser(isUserPro)
    }

    /**
     * Also called through the auto-location interface, possibly before the entry exists.
     */
    override fun fetchAutoLocation() {
        // entry may not be initialized yet
        if (!::entry.isInitialized)  return

        // Fetches only if the user enabled it, the entry has no location and its time is within 30
        // minutes of now. Example: an entry 20 minutes old is 1200 seconds away, within 1800.
        if (userProfileStore.automaticallyFetchLocationOnLogEntry && entry.locationText == null && abs(entry.dateOfEntry - System.currentTimeMillis() / 1000) <= TimeUnit.MINUTES.toSeconds(
                30
            )
        ) {
            // A hidden location tile means nothing is fetched.
            if (hiddenTiles.contains("kMSLocation")) {
                return
            }
            val message = getString(R.string.errorPermissionLocationAuto)
            editEntryCoordinator.onFetchAutoLocation(message) {
                geoUtil.findLocation()
            }
        }
    }


    override val dialogParent get() = DialogParent(this)

    /**
     * Clears location data only if it was filled automatically, so a location picked by hand
     * survives.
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

    /**
     * Routes results by request code; the first matching branch wins.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            // A name is required; coordinates and type are applied only when a type comes back
            // too, and missing coordinates default to 0.
            requestCode == 14 && resultCode == Activity.RESULT_OK -> {
                // location selected
                intent?.getStringExtra("EXTRA_LOCATION_CURRENT_NAME")?.let {
                    entry.locationText = it
                    locationEditTextView!!.editText.setText(it)
                    // The type string sets both the entry and the field icon.
                    intent.getStringExtra("EXTRA_LOCATION_CURRENT_TYPE")?.let {
                        entry.setLocationType(it)
                        locationEditTextView!!.iconTextView.setImageResource(
                            CommonUtil.getDrawableRes(entry.locationType),
                        )
                        entry.locationLatitude = intent.getFloatExtra(
                            "EXTRA_LOCATION_CURRENT_LATITUDE",
                            0f,
                        )
                        entry.locationLongitude = intent.getFloatExtra(
                            "EXTRA_LOCATION_CURRENT_LONGITUDE",
                            0f,
                        )
                        autoLocation = false // disable auto location
                    }
                }
            }
            // A new picture is added to both the photo view and the entry copy.
            requestCode == 4 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // picture taken
                    val fileName = intent?.getStringExtra("RESULT_TAKE_PICTURE")
                    if (fileName != null) {
                        val image = Image(fileName, CurrentTime.getNowInstant())
                        photoView!!.addPicture(fileName)
                        entry.logEntryImagesShallowCopy.add(image)
                    }
                    // Marks the entry changed and valid so saving is offered.
                    onValidityChanged(true)
                    // The first picture is worth 3 points, each later one 1.
                    onPointsChanged(
                        photoView!!,
                        if (entry.logEntryImagesShallowCopy.size == 1) 3 else 1,
                        0,
                    )
                }
            }
            // Result code 38764 from the viewer marks a removed picture.
            requestCode == 7 -> {
                if (resultCode == 38764) {
                    // picture removed
                    intent?.getStringExtra("EXTRA_PICTURE_ID")?.let { id ->
                        photoView!!.removePicture(id)
                        // The filter builds a separate list, so removing from the source while
                        // iterating is allowed; ids match ignoring case.
                        entry.logEntryImagesShallowCopy
                            .filter { it.id.equals(id, ignoreCase = true) }
                            .forEach { entry.logEntryImagesShallowCopy.remove(it) }
                    }
                    // Removing the last picture takes back 3 points, any other removal 1.
                    onValidityChanged(false)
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
                // After activation returns OK, calculator input is rebuilt from the current entry
                // with false as its second argument.
                bolusCalculatorViewModel.dispatch(
                    BolusCalculatorViewModel.Action.CreateBolusCalculatorInput(
                        entry,
                        false,
                    ),
                )
            }
            // Lets the wrapper refresh after a previous injection was added.
            resultCode == Activity.RESULT_OK && requestCode == 1200 -> {
                // previous injection added
                bolusCalculatorWrapperView!!.onPreviousInjectionAdded()
            }
        }
    }


    /**
     * The insulin acting time travels to the injections screen; the result returns as request
     * 1200.
     */
    override fun onAddInjectionsClicked(insulinActingTimeMins: Short) {
        val intent = Intent(this, PreviousInjectionsActivity::class.java)
        intent.putExtra("acting_time", insulinActingTimeMins)
        startActivityForResult(intent, 1200)
    }

    /**
     * The order of steps matters: later steps read fields set by earlier ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            (Injectors as InjectorStore).get(
                InjectorArgs(
                    this,
                    ViewComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ViewComponent
        ).inject(this)

        // Removed again in onDestroy.
        syncCoordinator.attachListener(this)

        // Uses the application context so the helper doesn't hold the activity.
        pointsAnimator = PointsAnimatorHelper(applicationContext, resourceProvider)

        setupLoadingIndicator()
        setupToolbar()
        // The entry must exist before the coordinator, calculator observers and tiles use it.
        initializeLogEntryToCreateOrEdit()
        // Migration runs before tile setup reads the stored order.
        logbookOrderHelper.migrateIfNecessary()

        // Needed by the bolus tile during setup.
        editEntryCoordinator =
            NavigationRoot.attach(this, R.id.activity_edit_entry_root, rootDestination).coordinator

        binding.editEntryContainer.setContainerScrollView(binding.editEntryScrollview)
        // Needed by the medication tile during setup.
        scrollEditTextCoordinator = ScrollEditTextCoordinator(window, binding.editEntryScrollview)

        // Must exist before tiles so their coordinators get it.
        bolusCalculatorWrappingValidityChangedListener = ValidityChangedListener { newIsValid -> this@EditEntryActivity.onValidityChanged(newIsValid) }
        observeBolusCalculatorState()

        // True when the intent asked for the bolus calculator and the feature is enabled.
        val hasTiles = setupLogbookEditTextForTiles()

        textviewLookup.forEach {
            registerForVerificationChanges(it)
        }

        // bolus pen tile
        if (entry.penBolusInjectionUnits != null) {
            // The pen bolus view is added last and outside the drag list, so it can't be moved or
            // hidden.
            val view = LogbookEditTextView(this).apply { setLayoutParams(createLogbookDragDropLayoutParam()) }
            binding.editEntryContainer.addView(view)
            LogbookCoordinatorFactory.initBolusPenEditText(this, view, entry)
                .setOnPointsChangedListener(this)
                .setValidityChangedListener(this)
        }

        // Only LogbookEditTextView children are handed to the scroll coordinator.
        val views = binding.editEntryContainer.children.filterIsInstance<LogbookEditTextView>().toMutableList()
        scrollEditTextCoordinator.setViews(views)
        initSaveAndCustomizeButtons()
        // Runs after all tiles exist so the whole focus chain is built.
        configForwardFocus()

        // Initial call updates buttons and sends the entry to the view model once.
        onValidityChanged(true)
        // Reset right after so the setup call above doesn't count as a user change.
        entryHasBeenChanged = false

        // Shows all tiles and opens bolus calculator activation, returning as request 1002.
        if (hasTiles) {
            showAllTiles()
            val intent = Intent(this, BolusCalculatorActivationActivity::class.java)
            startActivityForResult(intent, 1002)
        }
        deleteLogEntryViewModel.feedbackToUser.observe(this, getDeleteObserver(entry))

        // Connects glucose and carbs edits to the calculator; these lines expect the glucose,
        // carbs and bolus tiles to exist.
        bloodGlucoseLogbookEditTextView?.editText?.addTextChangedListener(bolusCalculatorWrapperView!!.bloodGlucoseTextWatcher)
        carbsLogbookEditTextView?.editText?.addTextChangedListener(bolusCalculatorWrapperView!!.carbsTextWatcher)
        // Seeds the calculator with the entry's stored glucose and carbs text.
        bolusCalculatorWrapperView!!.parseInputValues(
            bloodGlucoseLogbookEditTextView!!.editText.text.toString(),
            carbsLogbookEditTextView!!.editText.text.toString()
        )
    }

    /**
     * Returns a function; each call starts a delete and observes its own state stream.
     */
    override fun onDeleteConfirmed() = { requesterId: UUID, logEntry: com.meldalio.logbook.common.logentry.core.LogEntry ->
        observeDeleteLogEntry(
            deleteLogEntryViewModel.deleteConfirmedByUser(
                requesterId,
                logEntry,
                EntryModificationSource.edit
            )
        )
    }

    /**
     * Stops sync callbacks and drops pending save and verification subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        syncCoordinator.removeListener(this)
        repositorySubscriptions.unsubscribe()
        verificationSubscriptions.unsubscribe()
        // Clears the shared custom keyboard reference held by the manager.
        CustomKeyBoardManager.instance.currentKeyBoard = null
    }
    /**
     * An open calculation explanation gets the default back handling.
     */
    override fun onBackPressed() {
        if (editEntryCoordinator.bolusCalculatorCoordinator?.calculationExplanationLocation != null) {
            // In case the calculation explanation is shown we let the activity handle the back press
            super.onBackPressed()
        } else {
            // Order: close a custom keyboard by moving focus to the root, then cancel a running
            // sync, then cancel the screen.
            when {
                CustomKeyBoardManager.instance.currentKeyBoard != null -> {
                    binding.activityEditEntryRoot.requestFocus()
                }

                bolusCalculatorViewModel.currentState.isSyncingHistory -> {
                    bolusCalculatorViewModel.dispatch(
                        BolusCalculatorViewModel.Action.CancelSyncHistory
                    )
                }

                else -> {
                    cancel()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Delete is offered only when hasDeleteButton is true.
        val menuToInflate = if (hasDeleteButton) R.menu.menu_delete_save else R.menu.menu_save
        menuInflater.inflate(menuToInflate, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                deleteLogEntryViewModel.checkDeletionConstraintFor(entry)
                true
            }

            R.id.action_save -> {
                // The tracking position is set before saving so onSaveTaskCompleted can report it.
                savingLogEntryFromTrackingPosition = "checkmark"
                onSaveButtonClicked(BolusCalculatorViewModel.Requester.Checkmark)
                true
            }

            android.R.id.home -> {
                cancel()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The delta is new minus old.
     */
    override fun onPointsChanged(view: View, newPoints: Int, oldPoints: Int) {
        Log.i("On Points changed")
        // Gains animate only on a non-empty entry; losses always. Example: 3 to 0 on an empty
        // entry plays -3, 0 to 3 on it plays nothing.
        if (!entry.isEmpty || newPoints - oldPoints < 0) {
            // when points are negative then unconditionally play the minus-points animation
            val points = newPoints - oldPoints
            animatePoints(view, points)
        }
    }

    /**
     * Location updates stop while paused.
     */
    override fun onPause() {
        super.onPause()
        if (!locationSubscription.isUnsubscribed) {
            locationSubscription.unsubscribe()
        }
        // Unsynced preference changes are pushed when leaving.
        if (userPreferences.hasUnsynchronizedChanges) {
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    override fun onGoPro() {
        PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
            this,
            PaymentSource.Tag
        )
    }

    /**
     * A future historic record offers leaving with RESULT_CANCELED; any other error is tracked and
     * shown.
     */
    override fun onError(error: BolusCalculatorException) {
        when (error) {
            is HistoricRecordInFuture -> {
                BCTrack.NewerDataAvailable.dialogDisplayed()
                displayFutureHistoricLogEntriesDialog(this) {
                    BCTrack.NewerDataAvailable.logDiscarded()
                    finishActivityWithResultCode(RESULT_CANCELED)
                }
            }

            else -> {
                BCTrack.bolusCalculationErrorOccurred(error)
                displayErrorDialog(this)
            }
        }
    }

    /**
     * Syncs history unless a sync failure is already shown, then repeats the failure handling.
     */
    override fun onHistorySyncNeeded() {
        if (!bolusCalculatorViewModel.currentState.showSyncFailed) {
            bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncHistory(entry))
        } else {
            onSyncFailed()
        }
    }

    override fun onCalculateRequested() {
        lifecycleScope.launch {
            try {
                // The guard may block the calculation; its exception becomes a dialog and stops
                // here.
                bolusCalculationGuard.check()
            } catch (e: BolusCalculationBlockedException) {
                showBolusCalculationBlockedDialog(e)
                return@launch
            }

            // The keyboard is closed before opening activation as request 1001.
            try {
                currentFocus?.hideKeyboardAndClearFocus()
                val intent = Intent(
                    this@EditEntryActivity,
                    BolusCalculatorActivationActivity::class.java
                )
                startActivityForResult(intent, 1001)
            } catch (e: BolusCalculationBlockedException) {
                showBolusCalculationBlockedDialog(e)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val saveMenuItem = menu.findItem(R.id.action_save)
        saveMenuItem.isEnabled = isSaveButtonEnabled()

        return true
    }

    /**
     * Refreshes feature availability, reminder touch handling, location and deliver button each
     * time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        updateOnResume()
    }

    override fun onRestart() {
        super.onRestart()
        // Tag-order observation starts again when the activity returns after being stopped.
        if (::tagSelectionView.isInitialized) {
            tagTilesOrderSync.startObserving()
        }
    }

    /**
     * Stops tag order syncing; onRestart resumes it.
     */
    override fun onStop() {
        super.onStop()
        tagTilesOrderSync.stopObserving()
    }

    /**
     * Reacts only to a successful user settings sync.
     */
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (syncInfo.syncSubjectClass == UserSettingsSyncSubject::class.java && syncInfo is SyncInfo.Finished.Success) {
            // Deferred until started so the views are updated while visible.
            lifecycleScope.launchWhenStarted {
                updateViewsAfterSyncFinished()
            }
        }
    }

    /**
     * Called after the pump program succeeds; records the bolus and saves synchronously.
     */
    override fun onSuccessfullyProgrammed(bolusId: BolusId) {
        // If the database copy changed, its extension and both bolus amounts replace the local
        // values, so the merge check inside the save sees matching data and continues.
        if (isCurrentLogEntryMergedInBackground()) {
            val upToDateLogEntry = getUpToDateLogEntry(entry.id)
            entry.bolusInsulinDeliveryDetailsExtension = upToDateLogEntry!!.bolusInsulinDeliveryDetailsExtension
            entry.bolusCorrectionInsulinUnits = upToDateLogEntry.bolusCorrectionInsulinUnits
            entry.bolusFoodInsulinUnits = upToDateLogEntry.bolusFoodInsulinUnits
        } else {
            // Otherwise an extension is created if missing.
            val bolusInsulinDeliveryDetailsExtension =
                entry.bolusInsulinDeliveryDetailsExtension ?: BolusInsulinDeliveryDetailsExtension().also {
                    entry.bolusInsulinDeliveryDetailsExtension = it
                }
            // An existing bolusId is kept.
            if (bolusInsulinDeliveryDetailsExtension.bolusId == null) {
                bolusInsulinDeliveryDetailsExtension.bolusId = bolusId
            }
        }
        // Blocking save with all constraints; BACKGROUND means no progress dialog.
        saveWithCheckingConstraints(
            true,
            SaveConstraints.BOLUS_CALCULATOR,
            SaveConstraints.REMINDER,
            SaveConstraints.BACKGROUND
        )
    }

    /**
     * Counts the use and stores the result for traceability in the background.
     */
    override fun onValidResult(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.IncrementUsedCount)

        // The result is saved under the entry id.
        lifecycleScope.launch {
            bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(entry.id, result)
        }

        // Focus moves to the root and the keyboard closes.
        if (this.currentFocus != null) {
            binding.activityEditEntryRoot.requestFocus()
            this.currentFocus?.hideKeyboard()
        }

        // A carb suggestion clears both insulin values, refreshes their views and writes the
        // suggested carbs.
        if (result is BolusCalculatorResult.CarbSuggestion) {
            val carbsSuggested = result.carbSuggestion
            // Null, NaN or the shared zero value skip the suggestion.
            if (carbsSuggested != null &&
                !carbsSuggested.value.toDouble().isNaN() &&
                carbsSuggested !== Carbs.ZERO
            ) {
                entry.bolusCorrectionInsulinUnits = null
                entry.bolusFoodInsulinUnits = null
                // The insulin values are cleared on the entry before their views are refreshed.
                bolusCalculatorWrapperView!!
                    .refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView!!)
                bolusCalculatorWrapperView!!
                    .refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView!!)

                entry.mealCarbohydrates = carbsSuggested.toFloat()

                // When the carbs tile is hidden, the field is just refreshed and the method
                // returns, which also skips setRecommendationToLogEntry below.
                if (carbsLogbookEditTextView!!.visibility == View.GONE) {
                    //If the logbook edit text view is gone, the value won't be animated
                    carbsLogbookEditTextView!!.refresh()
                    return
                } else {
                    // The fly-in animation plays once per calculation for the carbs field.
                    if (!animationAlreadyPlayed(carbsLogbookEditTextView!!.id)) {

                        val labelFormatter = CarbsFormatter(this)
                        val animateView = AppCompatTextView(this)
                        SpringTextStyle.Body1.applyTo(animateView)
                        animateView.setTextColor(ContextCompat.getColor(this, R.color.car_dark_yellow))
                        // The label divides the suggestion by the carb exchange preference.
                        // Example: 60 with a setting of 12 shows 5.
                        animateView.text = labelFormatter.format(carbsSuggested.div((userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES) as Number).toInt()).toFloat())
                            .plus(" ").plus(labelFormatter.tileValueUnit)
                        binding.activityEditEntryRoot.addView(animateView)

                        animateValueToTextField(
                            animateView, carbsLogbookEditTextView,
                            bolusCalculatorWrapperView!!.carbsTextWatcher
                        )
                    }
                }
            }
        } else if (result is BolusCalculatorResult.BolusAdvice) {
            // Bolus advice sets the meal and correction values separately using the same rules.
            val foodFormatter = BolusFoodFormatter(this)
            val correctionFormatter = BolusCorrectionFormatter(this)
            val mealBolus = result.usableMealBolus
            // Null or NaN clears the meal value and refreshes the field.
            if (mealBolus != null && !mealBolus.value.toDouble().isNaN()) {
                val mealInsulinUnits = mealBolus.toFloat()
                // A zero dose is stored as null and refreshes the field instead of animating.
                entry.bolusFoodInsulinUnits = if (mealInsulinUnits == 0f) null else mealInsulinUnits

                if (mealInsulinUnits != 0f) {
                    if (!animationAlreadyPlayed(insulinFoodLogbookEditTextView!!.id)) {
                        val animateView = AppCompatTextView(this)
                        SpringTextStyle.Body1.applyTo(animateView)
                        animateView.setTextColor(ContextCompat.getColor(this, R.color.ins_green_blue))
                        animateView.text = foodFormatter.format(mealInsulinUnits).plus(" ").plus(foodFormatter.tileValueUnit)
                        binding.activityEditEntryRoot.addView(animateView)
                        animateValueToTextField(
                            animateView, insulinFoodLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                } else {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView!!)
                }
            } else {
                entry.bolusFoodInsulinUnits = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView!!)
            }

            // The correction dose follows the same rules.
            val correctionBolus = result.usableCorrectionBolus
            if (correctionBolus != null && !correctionBolus.value.toDouble().isNaN()) {
                val correctionInsulinUnits = correctionBolus.toFloat()
                entry.bolusCorrectionInsulinUnits = if (correctionInsulinUnits != 0f) correctionInsulinUnits else null

                if (correctionInsulinUnits != 0f) {
                    if (!animationAlreadyPlayed(insulinCorrectionLogbookEditTextView!!.id)) {
                        val animateView = AppCompatTextView(this)
                        SpringTextStyle.Body1.applyTo(animateView)
                        animateView.setTextColor(ContextCompat.getColor(this, R.color.ins_green_blue))
                        animateView.text =
                            correctionFormatter.format(correctionInsulinUnits).plus(" ")
                                .plus(correctionFormatter.tileValueUnit)
                        binding.activityEditEntryRoot.addView(animateView)
                        animateValueToTextField(
                            animateView,
                            insulinCorrectionLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                } else {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinCorrectionLogbookEditTextView!!
                    )
                }
            } else {
                entry.bolusCorrectionInsulinUnits = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView!!)
            }
        }

        // Store the result on the entry through the view model.
        setRecommendationToLogEntry(
            result
        )
    }

    /**
     * Runs on every validity change, true or false.
     */
    override fun onValidityChanged(newIsValid: Boolean) {
        // Any change marks the entry changed, regardless of the new validity.
        entryHasBeenChanged = true
        updateButtonsEnabledState()
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.LogEntryChanged(entry))
        if (hasEntryInsulinValues) {
            bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.UserHasInsulinValues)
        }
    }

    /**
     * A missing glucose warning offers focusing the glucose field and moving focus to the date
     * field; an expired one offers leaving with RESULT_CANCELED and moving focus to the date field.
     * Future entries offer only leaving. The other warnings are shown without extra actions.
     */
    override fun onWarning(bolusCalculatorWarning: BolusCalculatorWarning) {
        when (bolusCalculatorWarning) {
            is BolusCalculatorWarning.BloodGlucoseTooHigh -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.BloodGlucoseLo -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.BloodGlucoseMissing -> bolusCalculatorWarning.display(this, { BCTrack.addBloodSugarClicked(); bloodGlucoseLogbookEditTextView.getEditText().requestFocus() }, { timeEditTextView!!.dateLayout.requestFocus() })
            is BolusCalculatorWarning.BloodGlucoseExpired -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) }, { timeEditTextView!!.dateLayout.requestFocus() })
            is BolusCalculatorWarning.CarbsValueTooHigh -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.FutureLogEntries -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) })
        }
    }

    /**
     * Also called by onResume; dispatching first lets the view model refresh the feature flag.
     */
    internal fun updateOnResume() {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.RefreshFeatureAvailability)

        updateReminderViewClickInteraction()
        subscribeToLocationManager()
        updateDeliverButtonVisibility()
    }
}
