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

class EditEntryActivity : AppCompatActivity(R.layout.activity_edit_entry), SyncListener,
    ValidityChangedListener, BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener, TagSelectionView.OnGoProListener, BolusCalculatorListener,
    AutoLocationProvider, BolusProgrammingSuccess, DeleteLogEntryView {
    
    protected val binding: ActivityEditEntryBinding by viewBinding(ActivityEditEntryBinding::bind)
    
    @Inject
    lateinit var bolusCalculatorViewModel: BolusCalculatorViewModel
    
    // Drag&Drop
    private val dragDropViewList = mutableListOf<LogBookDragDropView>()
    private var previousDragDropViewList: List<LogBookDragDropView> = mutableListOf()
    private var tilesOrder: List<String>? = null
    private var hiddenTiles: List<String>? = null
    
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
    
    @Inject
    lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>
    
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    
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
     * Readable from outside, but only this class can change it.
     */
    var autoLocation: Boolean = false
        private set
    
    @Inject
    lateinit var deleteLogEntryViewModel: DeleteLogEntryViewModel
    
    // PointsAnimation
    private var pointsAnimator: PointsAnimatorHelper? = null
    
    lateinit var entry: LogEntry
    
    lateinit var savingLogEntryFromTrackingPosition: String
        private set
    
    lateinit var deliveringLogEntryFromTrackingPosition: String
        private set
    
    var showAll: Boolean = false
        private set
    
    private var isNewEntry: Boolean = false
    
    private var entryHasBeenChanged: Boolean = false
    
    private var customize: Boolean = false
    
    private var hasEntryInsulinValues: Boolean = false
    
    private var hasDeleteButton: Boolean = false
    
    lateinit var preselectedTempBasal: TempBasal
        private set
    
    private lateinit var photoView: EditEntryPhotoView
    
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
     * Starts as an already-unsubscribed Subscription instead of null, so it can be unsubscribed or
     * checked before any location request without a null check.
     */
    private var locationSubscription: Subscription = Subscriptions.unsubscribed()
    
    /**
     * Unsubscribing this composite cancels all repository subscriptions added to it at once.
     */
    private val repositorySubscriptions = CompositeSubscription()
    
    private val textviewLookup = mutableListOf<LogbookEditTextView>()
    
    /**
     * Kept apart from repositorySubscriptions, so verification work can be cancelled without
     * touching the repository subscriptions.
     */
    private val verificationSubscriptions = CompositeSubscription()
    
    /**
     * Each view is both tracked in dragDropViewList and added to the container. Its layout params
     * are set before it is handed to the container together with its drag trigger.
     */
    private fun addLogbookEditTextToContainer(logBookDragDropView: LogBookDragDropView) {
        dragDropViewList.add(logBookDragDropView)
        logBookDragDropView.setLayoutParams(this.createLogbookDragDropLayoutParam())
        this.binding.editEntryContainer.addDragView(logBookDragDropView, logBookDragDropView.getDragTrigger())
    }
    
    private fun animatePoints(view: View, points: Int) {
        // abs() does not change the test: only a zero value skips the animation, and negative
        // values are still animated.
        if (abs(points) == 0) return
        // Views that implement PointsAnimator play their own animation. Any other view goes
        // through pointsAnimator, which must already be set, or the !! throws.
        if (view is PointsAnimator) {
            view.animatePoints(points)
        } else {
            pointsAnimator!!.animate(points, view, this.binding.activityEditEntryRoot)
        }
    }
    
    /**
     * Flies animateView from the bolus calculator's result text to the edit field's text over 500
     * ms, fading it to 0.2 alpha. animateView must be a child of activityEditEntryRoot, because it
     * is removed from there when the animation ends. bolusCalculatorWrapperView and
     * logbookEditTextView must be non-null, or the !! calls throw.
     */
    private fun animateValueToTextField(
        animateView: View,
        logbookEditTextView: LogbookEditTextView?,
        textWatcher: TextWatcher?
    ) {
        // getLocationInWindow fills index 0 with x and index 1 with y.
        val editLocation = IntArray(2)
        logbookEditTextView!!.editText.getLocationInWindow(editLocation)
        
        val resultLocation = IntArray(2)
        this.bolusCalculatorWrapperView!!.bolusCalculatorFragment.resultTextView.getLocationInWindow(
            resultLocation
        )
        val rootLocation = IntArray(2)
        this.binding.activityEditEntryRoot.getLocationInWindow(rootLocation)
        
        animateView.translationX = resultLocation[0].toFloat()
        // The vertical position is made relative to the root by subtracting the root's window y.
        // For example, a result at window y 800 with the root at y 100 gives translationY 700. The
        // horizontal position uses the window x as it is.
        animateView.translationY = (resultLocation[1] - rootLocation[1]).toFloat()
        
        // The end position uses the same offsets as the start position, so the view lands on the
        // edit text in the same coordinate space.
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
     * Only non-null view ids are ever added.
     */
    private var animationPlayedViewsSet = HashSet<Int?>()
    
    /**
     * This check also records the id. The first call for an id returns false and marks it, and
     * every later call for that id returns true, so each view's animation runs at most once.
     */
    private fun animationAlreadyPlayed(viewId: Int): Boolean {
        if (animationPlayedViewsSet.contains(viewId)) {
            return true
        }
        
        animationPlayedViewsSet.add(viewId)
        return false
    }
    
    /**
     * Returns true only when notifications are enabled for the app and at least one channel with
     * the reminders channel name is not IMPORTANCE_NONE. If notifications are off for the app, the
     * channels are not checked. Below Android O, NotificationManagerCompat reports no channels, so
     * the result is false there.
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
     * In customize mode, cancelling throws away the tile configuration and leaves the entry edit
     * untouched. Outside it, cancelling abandons the entry edit.
     */
    private fun cancel() {
        if (this.customize) {
            cancelCustomConfiguration()
        } else {
            cancelEntryEditing()
        }
    }
    
    /**
     * The hidden tiles are restored before customize mode is switched off.
     */
    private fun cancelCustomConfiguration() {
        this.resetHiddenTiles()
        this.disableCustomConfiguration()
    }
    
    companion object {
        const val EXTRA_ADDED_NEW_ENTRY: String = "EXTRA_ADDED_NEW_ENTRY"
        
        private const val SAVE_DIALOG_TAG = "SAVE_DIALOG"
        private const val RC_PREVIOUS_INJECTIONS_CODE = 1200
        private const val INJECTION_DELIVERED_DIALOG = "INJECTION_DELIVERED_DIALOG"
        private const val PEN_CONNECTED_DIALOG = "PEN_CONNECTED_DIALOG"
        private const val PEN_CONNECTED_INJECTION_DELIVERED_DIALOG =
            "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG"
        const val REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION: String =
            "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION"
        private const val NOSK_TRIGGER_THRESHOLD = 160.0f
        private const val KEYBOARD_FOCUS_DELAY = 500L
        const val MAX_INSULIN_DELTA: Double = 0.01
        const val RC_BOLUS_ACTIVATION_ON_BUTTON: Int = 1001
        private const val RC_BOLUS_ACTIVATION_ON_INTENT = 1002
        private const val SAVE_LOG_ENTRY_POSITION_BUTTON = "bottom button"
        private const val SAVE_LOG_ENTRY_POSITION_CHECKMARK = "checkmark"
        
        const val EXTRA_SHOW_BOLUS_CALCULATOR: String = "EXTRA_SHOW_BOLUS_CALCULATOR"
    }
}
