/*
 * Lets the user create a new logbook entry or edit a stored one. It builds one tile per entry
 * field in the user's stored tile order and wires each tile to a coordinator that writes into one
 * shared editable entry. That entry, the new-entry flag, the change baseline and the child view
 * models live in a retained view model, so the accessors read through it and survive recreation.
 * Saving begins as a request to the bolus calculator view model; when its state reports
 * saveLogEntry, saveWithCheckingConstraints schedules reminders, stores the entry and finishes
 * with a result that resultOf decodes. Customize mode reorders and hides tiles and persists the
 * choice to user preferences.
 */
package com.meldalio.logbook.features.editentry

import android.app.AlarmManager
import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.database.DataService
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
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
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.challenges.SnackNCheckChallengeReminder
import com.meldalio.logbook.feature.editentry.PointsAnimatorHelper
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.feature.location.providers.VisitedLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheet
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoView
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.logbook.features.editentry.view.DraggableTile
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.features.editentry.view.SelectedFoodTypeView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.logbook.features.editentry.databinding.ActivityEditEntryBinding
import kotlinx.coroutines.Job
import java.text.NumberFormat
import javax.inject.Inject
import androidx.fragment.app.FragmentActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import androidx.compose.runtime.collectAsState
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.logentry.core.ClassifiedLogEntryImage
import com.meldalio.logbook.common.logentry.core.unclassified
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView
import com.meldalio.ui.components.dialog.alert.showIn
import kotlinx.coroutines.runBlocking
import kotlin.math.absoluteValue
import android.animation.LayoutTransition
import android.content.Intent
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.camera.photofile.PhotoFile
import com.meldalio.resources.tools.dp
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.points
import com.meldalio.logbook.common.logentry.core.isVerified
import com.meldalio.logbook.feature.editentry.view.DragLinearLayout
import com.meldalio.logbook.features.editentry.delete.ModifyLogEntryState
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.meldalio.android.domain.Image
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.feature.boluscalculator.warnings.showMealCarbsMissingOnSaveDialog
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.features.editentry.customkeyboards.CustomKeyBoardManager
import com.meldalio.logbook.features.editentry.delete.LiveDataEvent
import com.meldalio.logbook.features.editentry.view.ActivityTypeView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.UUID
import android.app.Activity
import android.os.Handler
import android.text.InputFilter
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationBlockedException
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.reminder.ReminderTrack
import com.meldalio.logbook.features.editentry.extensions.drawableRes
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.integrity.DawnIntegrityException
import android.text.InputType
import com.meldalio.logbook.common.logentry.core.getByAttribute
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.features.editentry.formatterfamily.BaseLogEntryTileFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusCorrectionFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusFoodFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusTotalFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.TempBasalPumpFormatter
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.flow.combine
import actionicons.Checkmark
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import icon.DrawableIcon
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToBackgroundUpdate
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEntryModifiedOrDeletedDialog
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import java.time.Instant
import java.time.temporal.ChronoUnit
import defaulticons.Close
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.view.MotionEvent
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.showNotificationsDisabledAlert
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryViewModel
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import androidx.core.view.updateLayoutParams
import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.errors.HistoricRecordInFuture
import com.meldalio.android.domain.LogEntry
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.awaitFinish
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.displayFutureHistoricLogEntriesDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import android.os.Parcelable
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import androidx.appcompat.widget.AppCompatTextView
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.feature.boluscalculator.warnings.display
import com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.editentry.navigation.EditEntryArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.tag.ActivityTag

/**
 * The activity implements the listener interfaces itself, so tile coordinators, the bolus
 * calculator fragment, the tag view, the sync coordinator and the delete flow all call straight
 * back into it. The layout is inflated through the constructor argument, and the view binding
 * binds to that layout.
 */
class EditEntryActivity
  : AppCompatActivity(R.layout.activity_edit_entry),
  SyncListener,
  ValidityChangedListener,
  BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
  LogBookEditTextCoordinator.OnPointsChangedListener,
  TagSelectionView.OnGoProListener,
  BolusCalculatorListener,
  AutoLocationProvider,
  DeleteLogEntryView {

    // The destination's intent builder clears any activity above an existing instance and passes
    // the entry id. Its result handler turns the finishing activity's result code and data into an
    // EditEntryResult through resultOf and hands it to the caller's onResult.
    companion object : Destination<EditEntryArgs> by Destination(
        EditEntryActivity::class,
        { intent: Intent, args: EditEntryArgs ->
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            /**
             * The extra key is written as a literal here, and buildEditableEntry and resultOf read
             * the same key, so all three must stay the same text.
             */
            intent.putExtra("EXTRA_LOGENTRY_ID", args.entryId)
        },
        { resultCode: Int, data: Intent?, args: EditEntryArgs ->
            args.onResult(EditEntryActivity.resultOf(resultCode, data))
        },
    ) {


    const val REQUEST_EDIT_ENTRY = 5
    // RESULT_DELETED is set after a confirmed delete succeeds, and resultOf reports it as
    // ENTRY_DELETED.
    const val RESULT_DELETED = 10001
    // RESULT_EXTERNALLY_MODIFIED is used when the stored entry changed or vanished while it was
    // open. It is sent together with the entry id, and resultOf reports it as
    // ENTRY_EXTERNALLY_MODIFIED.
    const val RESULT_EXTERNALLY_MODIFIED = 10002
    const val EXTRA_LOGENTRY_ID = "EXTRA_LOGENTRY_ID"
    // This is the bundle key for the encoded draft of a new entry. onSaveInstanceState writes it
    // and buildEditableEntry decodes it, so an unsaved new entry survives process death.
    const val SAVE_INSTANCE_NEW_ENTRY = "SAVE_INSTANCE_NEW_ENTRY"
    // The key's text differs from the constant's name. resultOf reads it back as a literal, so the
    // two must be changed together.
    private const val EXTRA_SHOW_REMINDER_CANCELED =
      "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION"
    private const val EXTRA_SHOW_RATING_DIALOG =
      "EXTRA_SHOW_RATING_DIALOG"
    // onSaveInstanceState and onRestoreInstanceState use these keys as string literals rather than
    // through the constants, so a renamed value must be changed in both places.
    private const val SAVE_INSTANCE_REMINDER = "SAVE_INSTANCE_REMINDER"
    private const val SAVE_INSTANCE_CAMERA_FILE = "SAVE_INSTANCE_CAMERA_FILE"
    private const val SAVE_INSTANCE_ENTRY_CHANGED = "SAVE_INSTANCE_ENTRY_CHANGED"
    private const val SAVE_INSTANCE_SHOW_ALL = "SAVE_INSTANCE_SHOW_ALL"
    // These dialog tags let showInIfNotActive skip showing a dialog whose fragment with the same
    // tag is already in the fragment manager.
    private const val PEN_CONNECTED_DIALOG = "PEN_CONNECTED_DIALOG"
    private const val PEN_CONNECTED_INJECTION_DELIVERED_DIALOG =
      "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG"
    private const val INJECTION_DELIVERED_DIALOG = "INJECTION_DELIVERED_DIALOG"
    private const val SMARTGUIDE_TRANSITIONING_USER_DIALOG = "SMARTGUIDE_TRANSITIONING_USER_DIALOG"
    private const val SMARTGUIDE_TRANSITIONED_USER_DIALOG = "SMARTGUIDE_TRANSITIONED_USER_DIALOG"
    private const val FIX_INCOMPLETE_ENTRIES_DIALOG = "FIX_INCOMPLETE_ENTRIES_DIALOG"
    // This request code ties onAddInjectionsClicked to the branch in onActivityResult that tells
    // the bolus calculator a previous injection was added.
    private const val RC_PREVIOUS_INJECTIONS_CODE = 1200
    private const val KEYBOARD_FOCUS_DELAY = 500L
    private const val SAVE_LOG_ENTRY_POSITION_CHECKMARK = "checkmark"
    private const val SAVE_LOG_ENTRY_POSITION_BUTTON = "bottom button"
    const val MAX_INSULIN_DELTA = .01

    // These are the mg/dL bounds of the in-range check used for the rating prompt.
    // shouldShowRatingDialog writes the same 90 to 120 range inline.
    const val RATING_DIALOG_BG_MIN_MG_DL = 90f
    const val RATING_DIALOG_BG_MAX_MG_DL = 120f

    // This request code pairs the camera intent from navigateToCamera with the photo branch in
    // onActivityResult.
    private const val RC_TAKE_IMAGE = 1003
    // This mg/dL value matches the 160 literal that onSaveTaskCompleted compares against before
    // sending its tracking event.
    private const val NOSK_TRIGGER_THRESHOLD = 160f
  


        // This rebuilds the screen from the stored entry after a pen review. If the user had
        // already edited, the hand-entered fields are copied onto the fresh entry, while the
        // insulin and bolus fields keep their stored values. The change flag is set last because
        // setupUi always resets it to false. Background observation then starts again with the
        // baseline that buildEditableEntry just recorded.
        private fun reviewPenEntry(activity: EditEntryActivity) {
            if (activity.entryHasBeenChanged) {
                // Rebuild the entry but keep the values the user has already changed.
                val original = activity.editableEntry
                // The old entry must be captured first because buildEditableEntry replaces the
                // entry held in the retained view model. With a null bundle it reloads by the id
                // in the intent and records a new observation baseline.
                activity.buildEditableEntry(null)
                activity.editableEntry.bloodGlucose = original.bloodGlucose
                activity.editableEntry.carbs = original.carbs
                activity.editableEntry.bodyWeight = original.bodyWeight
                activity.editableEntry.bloodPressureReadings = original.bloodPressureReadings
                activity.editableEntry.steps = original.steps
                activity.editableEntry.hbA1C = original.hbA1C
                activity.editableEntry.ketones = original.ketones
                activity.editableEntry.mealDescriptionText = original.mealDescriptionText
                activity.editableEntry.activityType = original.activityType
                activity.editableEntry.activityDuration = original.activityDuration
                activity.editableEntry.activityIntensity = original.activityIntensity
                activity.editableEntry.activityNote = original.activityNote
                activity.editableEntry.note = original.note
                activity.editableEntry.pills = original.pills
                activity.editableEntry.tags = original.tags
                activity.editableEntry.mealTags = original.mealTags
                activity.editableEntry.photos = original.photos
                activity.editableEntry.location = original.location
                activity.editableEntry.tempBasal = original.tempBasal
                // setupUi clears the container, rebuilds every tile from the new entry and sets
                // entryHasBeenChanged to false. The next line then restores the true flag so the
                // unsaved-changes dialog still appears.
                activity.setupUi()
                activity.entryHasBeenChanged = true
            } else {
                activity.buildEditableEntry(null)
                activity.setupUi()
                activity.entryHasBeenChanged = false
            }
            // This starts an observer for the baseline recorded by the rebuild, so later outside
            // changes to the reloaded entry are reported.
            activity.observeEntryChangesInBackground()
        }

        private fun finishAfterReview(activity: EditEntryActivity) {
            // 10001 equals RESULT_DELETED, so resultOf reports this as ENTRY_DELETED. In
            // finishActivityWithResultCode it matches the branch that attaches the entry id.
            activity.finishActivityWithResultCode(10001)
        }
    

        // This is the wait before the duration field takes focus after an activity type is picked,
        // in showDurationPickerAfterTypeSelection.
        private const val DURATION_MILLIS_DELAY_AFTER_TYPE_SELECTION = 500L
        // The top bar's save button stores this tracking position before saving.
        // onSaveTaskCompleted then passes it to the save tracking event.
        private const val SAVE_CALCULATION_POSITION_CHECKMARK = "checkmark"


        // fetchAutoLocation only looks up a location when the entry's time is within this many
        // minutes of now: 30 minutes, or 1800 seconds.
        const val LOCATION_DATE_DIFF_MINUTES: Long = 30
    


        // This decodes the finished activity's result for the caller. Unknown codes become OTHER.
        // A missing data intent gives a null id and false for both flags. For example, RESULT_OK
        // with data holding only an id gives ENTRY_SAVED with that id, no rating prompt and no
        // reminder notice.
        private fun resultOf(resultCode: Int, data: Intent?): EditEntryResult {
            val type = when (resultCode) {
                Activity.RESULT_OK ->
                    EditEntryResult.Type.ENTRY_SAVED

                RESULT_DELETED ->
                    EditEntryResult.Type.ENTRY_DELETED

                RESULT_EXTERNALLY_MODIFIED ->
                    EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED

                else ->
                    EditEntryResult.Type.OTHER
            }

            val logEntryId = data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("EXTRA_LOGENTRY_ID", ReadonlyEntryId::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("EXTRA_LOGENTRY_ID") as? ReadonlyEntryId
                }
            }

            // finishActivityWithResultCode always writes this flag on RESULT_OK, but the reminder
            // flag only when it is true, so both reads default to false.
            val showRatingDialog = data?.getBooleanExtra("EXTRA_SHOW_RATING_DIALOG", false) ?: false

            val showReminderCanceledNotification = data?.getBooleanExtra(
                "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION",
                false,
            ) ?: false

            return EditEntryResult(type, logEntryId, showRatingDialog, showReminderCanceledNotification)
        }
    
    }

  // This binds lazily to the layout the constructor inflated, so it is only valid once
  // super.onCreate has set the content view.
  internal val binding: ActivityEditEntryBinding by viewBinding(ActivityEditEntryBinding::bind)
  // Every tile added through addLogbookEditTextToContainer or addGroupTileToContainer is listed
  // here. Show all, hide and customize walk this list. The bolus pump and bolus pen tiles are
  // added to the container directly and are not in it.
  private val dragDropViewList: MutableList<DraggableTile> = ArrayList()
  // enableConfigurationCustomization takes a snapshot here. resetHiddenTiles re-adds the views
  // from this snapshot when customizing is cancelled.
  private var previousDragDropViewList: MutableList<DraggableTile> = ArrayList()
  // Views in this collection are left out of the next-focus chain that configForwardFocus builds.
  // These are tiles without a typed value, such as time, photos, tags, reminder and location.
  private val nonFocusAbleViews: MutableCollection<LogbookLoggingInterface> = ArrayList()
  // Both flags are Compose snapshot state, so changing them recomposes the top app bar's delete
  // and save actions.
  private var hasDeleteMenuAction by mutableStateOf(false)
  private var isSaveMenuActionEnabled by mutableStateOf(false)

  // Holds the time and blood glucose views. setupUi registers each one for verification changes,
  // and an unverified report marks every listed view with the same attribute.
  private val textviewLookup = mutableListOf<LogbookEditTextView>()

  // Tile tags in display order, loaded from the order helper. The drag listener swaps entries as
  // tiles move, and saveOrderAndConfigFocus stores the result.
  private var tilesOrder: MutableList<String> = mutableListOf()
  // Tags of tiles the user chose to hide. LogbookTileVisibility uses them to decide visibility,
  // and they are changed by show all, the eye toggles and updateHiddenTiles before being stored in
  // preferences.
  private var hiddenTiles: MutableList<String> = mutableListOf()

  @Inject
  lateinit var dateTimeFormatProvider: DateTimeFormatProvider

  @Inject
  lateinit var rocheOrderState: RocheOrderState

  // The editable entry, the new-entry flag, the observation baseline and the bolus calculator,
  // food type and delete view models are all read through this. It must be set before any of those
  // accessors runs.
  internal lateinit var editEntryViewModel: RetainedViewModel<EditEntryViewModel>

  @Inject
  lateinit var proStore: ProStore

  @Inject
  lateinit var percentFormatter: NumberFormat

  @Inject
  internal lateinit var tagProvider: TagProvider

  @Inject
  lateinit var visitedLocationProvider: VisitedLocationProvider

  @Inject
  lateinit var userLocationUseCase: UserLocationUseCase

  @Inject
  lateinit var userProfileStore: UserProfileStore

  @Inject
  lateinit var imageFileService: ImageFileService

  @Inject
  lateinit var userPreferences: UserPreferences

  @Inject
  lateinit var durationFormatter: DurationFormatter

  @Inject
  lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase

  @Inject
  lateinit var airshotValidator: AirshotValidator

  @Inject
  lateinit var localisedSourceType: LocalisedSourceType

  @Inject
  lateinit var resourceProvider: ResourceProvider

  @Inject
  lateinit var localDateFormatter: LocalDateFormatter

  @Inject
  lateinit var timeFormatter: TimeFormatter

  @Inject
  lateinit var sourceTypeConverter: SourceTypeConverter

  @Inject
  lateinit var tagTilesOrderSync: TagTilesOrderSync

  @Inject
  lateinit var readonlyEntryRepo: ReadonlyEntryRepo

  @Inject
  lateinit var bolusMergeConfiguration: BolusMergeConfiguration

  @Inject
  lateinit var bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo

  @Inject
  lateinit var snackNCheckChallengeReminder: SnackNCheckChallengeReminder

  // This is the first screen of the navigation root that onCreate attaches.
  @Inject
  lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>

  @Inject
  lateinit var reminderSetListener: ReminderSetListener

  // onCreate replaces the injected instance with the coordinator taken from the attached
  // navigation root, and every later call uses that one.
  @Inject
  lateinit var editEntryCoordinator: EditEntryCoordinator

  @Inject
  lateinit var zonedDateTimeFormatter: ZonedDateTimeFormatter

  @Inject
  lateinit var bolusCalculationGuard: BolusCalculationGuard

  @Inject
  lateinit var medicationNavigator: MedicationNavigator

  @Inject
  lateinit var mainNavigator: MainNavigator

  @Inject
  lateinit var syncCoordinator: SyncCoordinator

  @Inject
  lateinit var buildType: BuildType

  @Inject
  lateinit var logbookOrderHelper: LogbookOrderHelper

  @Inject
  lateinit var deviceStore: DeviceStore

  @Inject
  lateinit var enabledFeatureProvider: EnabledFeatureProvider

  @Inject
  lateinit var bolusCalculatorTraceabilityRepository: BolusCalculatorTraceabilityRepository

  @Inject
  lateinit var editNotAvailableDialogFactory: EditNotAvailableDialogFactory

  @Inject
  lateinit var reminderService: ReminderService

  @Inject
  lateinit var dataService: DataService

  @Inject
  lateinit var areNotificationsEnabled: AreNotificationsEnabledUseCase

  @Inject
  lateinit var dataPointClusterRepo: DataPointClusterRepo

  @Inject
  lateinit var alarmManager: AlarmManager

  @Inject
  lateinit var fileUriProvider: FileUriProvider

  // This is passed to the save tracking event in onSaveTaskCompleted. The top bar's save button
  // sets it and cancelling the edit clears it.
  var savingLogEntryFromTrackingPosition: String? = null

  var selectedFoodTypeView: SelectedFoodTypeView? = null

  // This is the entry's point total after the last change. onPointsChanged animates the difference
  // from it and then stores the new total.
  private var lastTotalPoints = 0

  var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
  // This listener just forwards to onValidityChanged. onCreate sets it before setupUi, so the
  // blood glucose, carbs and time coordinators receive a non-null listener.
  private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? =
    null

  private var photoView: EditEntryPhotoView? = null

  // This guards against saving twice while the calculator state keeps reporting saveLogEntry. It
  // is read and set under saveLock, and only the save's error handler resets it. A successful save
  // finishes the activity instead.
  private var isSavingInProgress: Boolean = false
  private var proOverlay: View? = null
  private var timeReminderView: TimeReminderView? = null
  private val saveLock: Any = Object()

  // This is true only while the location came from requestUserLocation. invalidateAutoLocation
  // clears the location only in that case, and a manual choice sets it to false.
  private var autoLocation: Boolean = false

  // This starts from the entry's stored temporary basal and is updated by each picker
  // confirmation. It is passed to the picker when it opens and when its state is restored.
  private var preselectedTempBasal: TempBasal? = null

  var showAll = false
  // This is set during tile setup when the bolus tile is shown only because the entry holds
  // insulin values. While it is true, every validity change also sends UserHasInsulinValues.
  private var hasEntryInsulinValues = false
  // These are the ids of fields whose calculator value has already been animated in.
  // animationAlreadyPlayed lets each field animate once per activity instance.
  var animationPlayedViewsSet: MutableSet<Int> = mutableSetOf()
  private var tempBasalRatePicker: TempBasalRatePicker? = null

  // True while the tiles are being reordered and hidden. cancel, the save button and
  // isSaveButtonEnabled all branch on it.
  private var customize: Boolean = false

  private var tagSelectionView: TagSelectionView? = null

  private var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
  private var carbsLogbookEditTextView: LogbookEditTextView? = null
  private var insulinFoodLogbookEditTextView: LogbookEditTextView? = null
  private var insulinCorrectionLogbookEditTextView: LogbookEditTextView? = null
  private var timeEditTextView: LogbookEditTextView? = null
  private var locationEditTextView: LogbookEditTextView? = null
  private var scrollEditTextCoordinator: ScrollEditTextCoordinator? = null
  private var correctionTextCoordinator: BolusInputEditTextCoordinatorWrapper? = null
  private var foodTextCoordinator: BolusInputEditTextCoordinatorWrapper? = null
  // This is set by every validity change and cleared at the end of setupUi. It decides whether
  // leaving shows the unsaved-changes dialog, and it is kept in the instance state.
  private var entryHasBeenChanged = false
  // This is cancelled before saving and before a pen review, so the activity's own write to the
  // entry is not reported as an outside change.
  private var entryChangeObservationJob: Job? = null
  private lateinit var pixelConverter: PixelConverter
  private var cameraImageUri: Uri? = null
  // This makes showEntryModifiedOrDeletedDialog show its dialog at most once per instance, even if
  // the observer reports several times.
  private var hasShownEntryModifiedOrDeletedDialog: Boolean = false
  // The pending location lookup is kept so a new request or onPause can cancel it.
  private var locationJob: Job? = null

  private var pointsAnimator: PointsAnimatorHelper? = null

  @Composable
  private fun EditEntryBottomSheet() {
    MeldaLioTheme {
      val state by foodTypeTagsViewModel.state.collectAsStateWithLifecycle()
      if (state.showFoodTypeBottomSheet) {
        FoodTypeBottomSheet(
          state.hasAiSuggestedTags,
          state.foodTypeItems,
          tagProvider,
          onConfirm = { foodTypes -> foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.FoodTypeTagsConfirmed(foodTypes)) },
          onClose = { foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.HideFoodTypeBottomSheet) },
          onClickFoodType = { foodType -> foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.ToggleFoodType(foodType)) },
        )
      }
    }
  }

  // onCreate attaches these callbacks to the coordinator and onDestroy detaches them. They route
  // camera, photo, settings and location results back into the activity.
  private val editEntryCoordinatorCallbacks = object : EditEntryCoordinator.Callbacks {
    override fun onGoToCamera(uri: Uri) {
      navigateToCamera(uri)
    }

    override fun onImageRetrieved(imageId: PhotoId) {
      onImageRetrievedFromCamera(imageId)
    }

    // After new settings are stored, the calculator view is told about them and the blood glucose
    // and carbs coordinators are rebuilt.
    override fun onBolusCalculatorSettingsSaved(settings: BolusCalculatorSettings.StoredBolusCalculatorSettings) {
      Track.settingsSaved()
      bolusCalculatorWrapperView?.onSettingsChanged()
      bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveBolusCalculatorSettings(settings))
      refreshBGandCarbsViews()
    }

    // A location picked by the user sets autoLocation to false, so a later invalidateAutoLocation
    // keeps it.
    override fun onLocationSelected(location: LogEntryLocation) {
      editableEntry.location = location
      locationEditTextView?.editText?.setText(location.name)
      locationEditTextView?.iconTextView?.setImageResource(location.type.drawableRes)
      autoLocation = false
    }
  }

    // This builds a tile for an airshot-only pen entry in place of the normal insulin tile. Its
    // tag is the bolus food or basal tile tag for the category, so ordering and hide rules treat
    // it like that tile.
    private fun addAirshotField(insulinCategory: InsulinCategory) {

        val logbookEditTextView: LogbookEditTextView = LogbookEditTextView(this)
        addLogbookEditTextToContainer(logbookEditTextView)

        val airshotCoordinator = LogbookCoordinatorFactory.initAirshotEditText(
            this,
            logbookEditTextView,
            editableEntry,
            editNotAvailableDialogFactory,
            localisedSourceType,

        ).setOnPointsChangedListener(this)
        .setValidityChangedListener(this)

        // Taps on a locked airshot tile go to airshot marking for complete pen imports without
        // editable pen data, and to the pen review for entries with editable pen data. Otherwise
        // no special tap action is set.
        if (editableEntry.wasImportedAsCompletePenInjection && !editableEntry.containsEditablePenData) {
            airshotCoordinator.setForbidOnClickListener { navigateToAirshotMarking() }
        } else if (editableEntry.containsEditablePenData) {
            airshotCoordinator.setForbidOnClickListener { navigateToReviewPenEntry() }
        }

        logbookEditTextView.tag = when (insulinCategory) {
            InsulinCategory.BOLUS -> "kMSBolusFoodTile"
            InsulinCategory.BASAL -> "kMSInsulinBasalTile"
        }
    }

    // Group tiles such as the activity tile are listed, given the shared margins and added with
    // their own drag handle.
    private fun addGroupTileToContainer(logbookTileGroupView: LogbookTileGroupView) {
        dragDropViewList.add(logbookTileGroupView)
        logbookTileGroupView.layoutParams = createLogbookDragDropLayoutParam()
        binding.editEntryContainer.addDragView(logbookTileGroupView, logbookTileGroupView.getDragTrigger())
    }

    // This is the single tile path. The tile joins dragDropViewList, so show all, hide and
    // customize affect it, and it is added with its drag handle.
    private fun addLogbookEditTextToContainer(logBookDragDropView: LogBookDragDropView) {
        dragDropViewList.add(logBookDragDropView)
        logBookDragDropView.layoutParams = createLogbookDragDropLayoutParam()
        binding.editEntryContainer.addDragView(logBookDragDropView, logBookDragDropView.getDragTrigger())
    }

    // A change of zero draws nothing. Views that implement PointsAnimator animate the change
    // themselves. For any other view the helper created in onCreate animates the number over the
    // root layout.
    private fun animatePoints(view: View, points: Int) {
        if (points.absoluteValue == 0) return

        if (view is PointsAnimator) {
            view.animatePoints(points)
        } else {
            pointsAnimator!!.animate(points.toFloat(), view, binding.activityEditEntryRoot)
        }
    }

    // This flies a copy of the calculator result from the result text to the target field.
    // Positions are window coordinates, and only the y values are shifted by the root's window
    // offset because the floating view lives in the root. For example, a result at (100, 900), a
    // root at y 80 and a field at (40, 400) give a start of (100, 820) and an end of (40, 320).
    private fun animateValueToTextField(
        animateView: View,
        targetTextField: LogbookEditTextView?,
        textWatcher: TextWatcher
    ) {
        val textFieldPosition = IntArray(2)
        targetTextField!!.editText.getLocationInWindow(textFieldPosition)

        val calculatedValuePosition = IntArray(2)
        bolusCalculatorWrapperView!!.bolusCalculatorFragment.getResultTextView().getLocationInWindow(calculatedValuePosition)

        val rootViewOffset = IntArray(2)
        binding.activityEditEntryRoot.getLocationInWindow(rootViewOffset)

        animateView.translationX = calculatedValuePosition[0].toFloat()
        animateView.translationY = (calculatedValuePosition[1] - rootViewOffset[1]).toFloat()

        animateView.animate()
            .translationX(textFieldPosition[0].toFloat())
            .translationY((textFieldPosition[1] - rootViewOffset[1]).toFloat())
            .alpha(0.2f)
            .setDuration(500L)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    // the value is written by the animation, not by the user
                    targetTextField.editText.removeTextChangedListener(textWatcher)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The field gets the calculator's current result text, not the floating view's
                    // text.
                    targetTextField.editText.setText(bolusCalculatorWrapperView!!.bolusCalculatorFragment.getResultTextView().text)
                    animateView.translationX = 0f
                    animateView.translationY = 0f
                    animateView.alpha = 1f
                    binding.activityEditEntryRoot.removeView(animateView)

                    // The watcher is added back only after the text was set, so the animated write
                    // does not reach the bolus calculator's watcher.
                    targetTextField.editText.addTextChangedListener(textWatcher)

                    // After the value is placed, the advice is cleared and the calculator view is
                    // hidden, and a validity change marks the entry as edited.
                    bolusCalculatorWrapperView!!.bolusCalculatorFragment.resetAdvice()
                    bolusCalculatorWrapperView!!.visibility = View.GONE

                    onValidityChanged(true)
                }
            })
    }

    // This returns false the first time an id is seen and records it, and returns true for every
    // later call with that id.
    private fun animationAlreadyPlayed(viewId: Int): Boolean {
        return when {
            animationPlayedViewsSet.contains(viewId) -> true
            else -> {
                animationPlayedViewsSet.add(viewId)
                false
            }
        }
    }

    // This runs just before saving and only with the DAWN_DATA_SOURCE feature. Each photo is first
    // turned back into its unclassified form and then wrapped again only if a classification
    // exists for its id. A photo without a new classification is saved unclassified. An empty
    // classification map leaves the photos unchanged.
    private fun applyAiTagClassificationsToPhotos() {
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            val classifications = foodTypeTagsViewModel.state.value.photoTagClassifications
            if (classifications.isNotEmpty()) {
                editableEntry.photos = editableEntry.photos.map { photo ->
                    val unclassifiedPhoto = photo.unclassified
                    val classification = classifications[PhotoId(unclassifiedPhoto.id)]
                    if (classification != null)
                        ClassifiedLogEntryImage(unclassifiedPhoto, classification)
                    else
                        unclassifiedPhoto
                }
            }
        }
    }

    // This loads or creates the entry being edited. With an id it reads the stored entry, blocking
    // the calling thread; if that read fails or finds nothing, a new entry is created. Without an
    // id, a draft from the saved state is restored if present, and otherwise a new entry is
    // created and the open-new-entry tracking event is sent.
    private fun buildEditableEntry(savedInstanceState: Bundle?) {

        val idArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_LOGENTRY_ID, ReadonlyEntryId::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_LOGENTRY_ID) as? ReadonlyEntryId
        }
        if (idArgument != null) {
            val readonlyEntry = runBlocking {
                getUpToDateEntry(idArgument)
            }
            if (readonlyEntry != null) {
                // The cast assumes the repository hands back entries that are also editable.
                this.editableEntry = readonlyEntry as EditableEntry

                // A baseline is recorded only for cluster-backed entries. For others the baseline
                // is null and observeEntryChangesInBackground starts nothing.
                setEntryObservationBaseline(
                    (readonlyEntry as? DataPointClusterAdapter)
                        ?.dataPointCluster
                        ?.let { snapshotCluster(it) }
                )

                // An entry holding unsupported pen data cannot be edited without the pen
                // integration feature, so a dialog offers only a cancelled finish.
                if (editableEntry.containsUnsupportedPenData && !extendedPenFeaturesEnabled) {
                    buildEditNotAvailableDueToPenRelatedData { finishActivityWithResultCode(RESULT_CANCELED) }
                        .showIn(this, false, null)
                }
                // Delete is offered unless isBloodGlucoseVerifiedByIBGOrBGStar holds for the
                // entry.
                hasDeleteMenuAction = !editableEntry.isBloodGlucoseVerifiedByIBGOrBGStar()
            } else {
                isNewEntry = true
                this.editableEntry = createNewEditableEntry()
            }
        } else { // new entry
            isNewEntry = true

            val savedEntryJson = savedInstanceState?.getString(SAVE_INSTANCE_NEW_ENTRY)
            // If no draft was saved or it cannot be decoded, a fresh entry at the current time is
            // made and only that case is tracked as opening a new entry.
            this.editableEntry = savedEntryJson?.decodeAsNewEntry(enabledFeatureProvider)
                ?: createNewEditableEntry().also { com.meldalio.android.track.Track.Entry.openNewEntry() }

            setEntryObservationBaseline(
                (editableEntry as? DataPointClusterAdapter)
                    ?.dataPointCluster
                    ?.let { snapshotCluster(it) }
            )
        }
    }

    class EditEntryBottomSheetData(
        val selectedTags: Set<MealTag>,
        val isVisible: Boolean,
    )

    // Chains the focus of each visible, focusable logging view to the next one.
    internal fun configForwardFocus() {
        /**
         * Only the top-level visibility is checked. Rows inside a visible group view are chained
         * even if a row itself is hidden. This must run again after tile visibility changes, which
         * setupUi and saveOrderAndConfigFocus do.
         */
        val loggingInterfaces = binding.editEntryContainer.children
            .filter { view -> view.visibility == View.VISIBLE }
            .flatMap { view ->
                if (view is LogbookTileGroupView) view.rows() else sequenceOf(view)
            }
            .filterIsInstance<LogbookLoggingInterface>()
            .filter { view -> !nonFocusAbleViews.contains(view) }

        var previousLoggingInterface: LogbookLoggingInterface? = null
        for (currentInterface in loggingInterfaces) {
            previousLoggingInterface?.setNextFocusView(
                currentInterface.getFocusableView(),
                binding.activityEditEntryRoot,
            )
            previousLoggingInterface = currentInterface
        }

        /**
         * The last chained view gets a null target, so moving on from the last field leaves the
         * form.
         */
        previousLoggingInterface?.setNextFocusView(null, binding.activityEditEntryRoot)
    }

    internal fun cancel() {
        // In customize mode, closing throws away the layout changes and stays on the screen
        // instead of leaving it.
        if (customize) {
            cancelCustomConfiguration()
        } else {
            cancelEntryEditing()
        }
    }

    // The views are restored from the snapshot, while hiddenTiles is left as it was, so eye
    // toggles made during customizing are dropped.
    private fun cancelCustomConfiguration() {
        resetHiddenTiles()
        disableCustomConfiguration()
    }

    // The cancel is tracked as new-entry or edit. The discard dialog appears only when something
    // was changed and the entry is not empty; otherwise the activity finishes with RESULT_CANCELED
    // at once.
    private fun cancelEntryEditing() {
        savingLogEntryFromTrackingPosition = null
        if (isNewEntry) {
            com.meldalio.android.track.Track.Entry.cancelEntry(com.meldalio.android.track.Track.Entry.CancelEntryTypes.NEW_ENTRY)
        } else {
            com.meldalio.android.track.Track.Entry.cancelEntry(com.meldalio.android.track.Track.Entry.CancelEntryTypes.EDIT)
        }
        if (entryHasBeenChanged && !editableEntry.isEmpty) {
            buildAlertDialog {
                title(R.string.logEntryScreenAlertUnsavedEntryHeadline)
                message(R.string.logEntryScreenAlertUnsavedEntryText)
                primaryButton(R.string.discard_button) {
                    onValidityChanged(false)
                    finishActivityWithResultCode(RESULT_CANCELED)
                }
                secondaryButton(R.string.Cancel)
                cancelable(false)
            }.showIn(this)
        } else {
            finishActivityWithResultCode(RESULT_CANCELED)
        }
    }

    // This puts back the customize and show-all buttons and the normal save label when leaving
    // customize mode.
    private fun configureButtonsForEntryEditing() {
        binding.customizeCellsButton.isVisible = true
        binding.showAllFieldsButton.isVisible = true
        binding.saveEntryButton.setText(R.string.entriesItemActionSave)
        updateButtonsEnabledState()
    }

    // In customize mode both toggles are hidden and the bottom button saves the layout.
    // isSaveButtonEnabled is always true in this mode.
    private fun configureButtonsForCustomConfiguration() {
        binding.customizeCellsButton.isVisible = false
        binding.showAllFieldsButton.isVisible = false
        binding.saveEntryButton.setText(R.string.entriesItemActionCustomizeFieldsSave)
        updateButtonsEnabledState()
    }

    // This does nothing when the carbs tile was not built. Validity goes through the forwarding
    // listener, and the coordinator is built again when bolus calculator settings change.
    private fun constructCoordinatorForCarbsEditText() {
        val carbsLogbookEditText = carbsLogbookEditTextView ?:
        return
        LogbookCoordinatorFactory.initCarbsLogbookEditText(
            this,
            carbsLogbookEditText,
            editableEntry,
            editNotAvailableDialogFactory,
            localisedSourceType
        ).setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    // The same as the carbs coordinator: it is skipped without a blood glucose tile and rebuilt
    // after a settings change.
    private fun constructCoordinatorForBloodGlucoseEditText() {
        val bloodGlucoseLogbookEditText = bloodGlucoseLogbookEditTextView ?:
        return
        LogbookCoordinatorFactory.initBloodGlucoseLogbookEditText(
            this,
            bloodGlucoseLogbookEditText,
            editableEntry,
            editNotAvailableDialogFactory,
            localisedSourceType
        ).setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    // This enters customize mode. Layout animations are switched off and every tile is shown with
    // its drag overlay and an eye reflecting hiddenTiles. A verified bolus food tile keeps its eye
    // open and hides the eye control, so it cannot be hidden. The list is snapshotted so
    // cancelling can restore the views.
    internal fun enableConfigurationCustomization() {
        customize = true
        binding.editEntryContainer.layoutTransition = null
        for (dragDropView in dragDropViewList) {
            val viewTag = dragDropView.getAsView().tag
            val tagAsString = viewTag as? String
            dragDropView.getAsView().isVisible = true
            if (editableEntry.areFoodAndCorrectionVerified() && "kMSBolusFoodTile" == tagAsString) {
                dragDropView.setEyeOpened(true)
                dragDropView.setEyeVisible(false)
            } else {
                dragDropView.setEyeOpened(!hiddenTiles.contains(tagAsString))
            }
            dragDropView.setDragDropOverlay(true)
        }
        com.meldalio.android.track.Track.CellCustomization.customizationView()
        previousDragDropViewList = dragDropViewList.toMutableList()
        configureButtonsForCustomConfiguration()
    }

    // Leaving customize mode brings back the normal buttons and a new layout transition. The tiles
    // are then hidden again by the current hiddenTiles.
    private fun disableCustomConfiguration() {
        customize = false
        configureButtonsForEntryEditing()
        binding.editEntryContainer.layoutTransition = LayoutTransition()
        hideHiddenTiles()
    }

    // Every tile gets full width, wrap-content height and 1 dp top and bottom margins, converted
    // with the pixel converter from onCreate.
    private fun createLogbookDragDropLayoutParam(): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        val verticalMargin = pixelConverter.convertDpToPixel(1.dp).toInt()
        setMargins(0, verticalMargin, 0, verticalMargin)
    }

    // With predefined activities, the duration, intensity and note rows show only when a type is
    // chosen. Without a type, their values are dropped before saving so hidden rows store nothing.
    private fun clearActivityDetailsIfApplicable() {
        if (isPreDefinedActivitiesEnabled) {
            if (editableEntry.activityType?.value == null) {
                editableEntry.activityIntensity = null
                editableEntry.activityDuration = null
                editableEntry.activityNote = null
            }
        }
    }

    // The actual save happens later, when the calculator view model's state reports saveLogEntry
    // and handleBolusCalculatorState runs it. The request also carries whether a calculator
    // recommendation is still pending.
    private fun dispatchSaveLogEntryRequest(requester: BolusCalculatorViewModel.Requester) {
        clearActivityDetailsIfApplicable()
        val request = BolusCalculatorViewModel.SaveLogEntryRequest(
            editableEntry,
            bolusCalculatorWrapperView!!.bolusCalculatorFragment.isRecommendationPending(),
            requester
        )
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveLogEntryRequested(request))
    }

    // For RESULT_OK the data holds the entry id, the rating flag and, only when true, the
    // reminder-cancelled flag. RESULT_CANCELED sets no data. 10001 and 10002, which are also
    // RESULT_DELETED and RESULT_EXTERNALLY_MODIFIED, return just the id. Any other code finishes
    // without setting a result.
    private fun finishActivityWithResultCode(
        resultCode: Int,
        newEntryId: ReadonlyEntryId? = null,
        showRatingDialog: Boolean = false,
    ) {
        when (resultCode) {
            RESULT_OK -> {
                val data = Intent().apply {
                    // The id returned by the save is preferred over the id the entry was opened
                    // with.
                    putExtra(EXTRA_LOGENTRY_ID, newEntryId ?: editableEntry.id)
                    if (reminderService.shouldShowReminderCanceledNotification()) {
                        putExtra(EXTRA_SHOW_REMINDER_CANCELED, true)
                    }
                    putExtra(EXTRA_SHOW_RATING_DIALOG, showRatingDialog)
                }
                setResult(RESULT_OK, data)
            }

            RESULT_CANCELED -> setResult(RESULT_CANCELED)

            RESULT_FROM_DYNAMIC_FEATURE_EVENTY_ENTRY, RESULT_FROM_DYNAMIC_FEATURE_BOLUS_ENTRY -> {
                val data = Intent().apply {
                    putExtra(EXTRA_LOGENTRY_ID, newEntryId ?: editableEntry.id)
                }
                setResult(resultCode, data)
            }
        }

        finish()
    }

    private fun createNewEditableEntry(): EditableEntry {
        return readonlyEntryRepo.newEntry(CurrentTime.nowZonedDateTime)
    }

    // This dialog cannot be dismissed by tapping outside. Its message shows the longest active
    // insulin duration, and its primary button opens the flow for fixing pen entries. Unlike the
    // other blocked dialogs it is shown even if one with the same tag is already there.
    private fun fixIncompleteEntriesDialog() {
        buildAlertDialog {
            cancelable(false)
            title(resourceProvider.getString(R.string.incompleteEntries))
            message(
                resourceProvider.getString(
                    R.string.bolusCalculatorBlocked,
                    durationFormatter.format(bolusMergeConfiguration.maximumActiveInsulinDuration)
                )
            )
            primaryButton(resourceProvider.getString(R.string.fixMyEntries)) {
                editEntryCoordinator.goToLearnToScrollAndFixPenEntry()
            }
            secondaryButton(resourceProvider.getString(R.string.dismiss))
        }.showIn(this, tag = FIX_INCOMPLETE_ENTRIES_DIALOG)
    }

    // Each capture gets a random UUID as its photo id, a matching internal image file, and a URI
    // for that file from the file provider, which the camera writes to.
    private fun createPhotoFile(): PhotoFile {
        val id = UUID.randomUUID().toString()
        val internalImageFile = imageFileService.getInternalImageFileFromId(id)
        return PhotoFile(PhotoId(id), fileUriProvider.provide(internalImageFile))
    }

    // This throws when no photo tile was built. Every photo with the given id is removed. The
    // points call recomputes from the entry's total, so the animation shows the real loss. The
    // food type view model is then told to drop the photo.
    internal fun deletePhoto(photoId: PhotoId) {
        val photoView = requireNotNull(photoView)
        photoView.removePicture(photoId)
        val images = editableEntry.photos.filter { it.id == photoId.value }
        for (image in images) {
            editableEntry.photos -= image
        }
        onValidityChanged(false)
        val points = if (editableEntry.photos.isEmpty()) POINT_REMOVED_PHOTO else POINT_REMOVED_ONE_PHOTO_FROM_MULTIPLE
        onPointsChanged(photoView, 0, points)
        foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.DeletePhoto(photoId))
    }

    // The baseline lives in the retained view model, so it survives recreation along with the
    // entry.
    private val entryObservationBaseline: DataPointCluster? get() = editEntryViewModel.get().entryObservationBaseline

    private val extendedPenFeaturesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

    //region insulin type checkers
    private val hasUserAnyInsulinType get() = userPreferences.getValue<UserPreferences.InsulinType>(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.NO_INSULIN
    // Each of these getters reads the insulin type preference on every access, so a changed
    // preference takes effect the next time the tiles are built.
    private val hasUserNotUnknownInsulinType get() = userPreferences.getValue<UserPreferences.InsulinType>(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.UNKNOWN

    // Pen users and users with an unknown insulin type are treated the same when deciding on the
    // pen basal tile and its tag.
    private val hasUserPenOrUnknownInsulinType: Boolean
        get() {
            val insulinType: UserPreferences.InsulinType = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE)
            return insulinType == UserPreferences.InsulinType.PEN ||
                insulinType == UserPreferences.InsulinType.UNKNOWN
        }

    private val hasUserPumpInsulinType get() = userPreferences.getValue<UserPreferences.InsulinType>(UserPreferenceKey.INSULIN_TYPE) == UserPreferences.InsulinType.PUMP
    //endregion

    private suspend fun getUpToDateEntry(id: ReadonlyEntryId) =
        try {
            // Any failure, cancellation included, is logged and turned into null. Callers treat
            // null as no stored entry: buildEditableEntry starts a new entry, the merge check
            // returns false and the pen review check uses the entry being edited.
            readonlyEntryRepo.getEntryById(id)
        } catch (t: Throwable) {
            Log.logNonFatalCrash(t, "error while querying for entry")
            null
        }

    // Started is ignored here because observeDeleteLogEntry already shows the progress dialog.
    // Success finishes with RESULT_DELETED. An integrity error shows its message, and any other
    // failure is logged and shown as a generic error.
    private fun handleModifyLogEntryStateUpdate(modifyLogEntryState: ModifyLogEntryState) {
        when (modifyLogEntryState) {
            is ModifyLogEntryState.Started -> Unit
            is ModifyLogEntryState.Success -> finishActivityWithResultCode(RESULT_DELETED)
            is ModifyLogEntryState.IntegrityError -> showIntegrityErrorDialog(modifyLogEntryState.message)
            is ModifyLogEntryState.Failure -> {
                Log.logNonFatalCrash(IllegalStateException("Error while saving log entry marked as deleted"))
                displayErrorDialog(this)
            }
        }
    }

    // This reads the stored entry, blocking the calling thread. It reports a background merge only
    // when the copy being edited has no injection id but the stored entry now has one. For
    // example, opening an entry without an injection and then having a pen import attach one gives
    // true.
    private fun isCurrentLogEntryMergedInBackground(): Boolean {
        val entry = runBlocking { getUpToDateEntry(editableEntry.id) }
        return entry != null &&
            editableEntry.injectionId == null &&
            entry.injectionId != null
    }

    // This is true when the entry has no airshot at all, or has an airshot but none of the pen
    // basal, pen bolus, food or correction values. For example, an airshot with a pen bolus gives
    // false, while an airshot alone gives true.
    private fun isAirshotOnlyPenEntry(entry: ReadonlyEntry): Boolean =
        entry.airshotAmount == null ||
            (
                entry.penBasalInjection != null ||
                    entry.bolusPen != null ||
                    entry.bolusFood != null ||
                    entry.bolusCorrection != null
                ).not()

    // Any of four cases counts as imported basal: a pen basal injection with the basal pen
    // attribute verified, a basal category with a verified pen basal injection, a complete pen
    // basal airshot, or a basal category with any pen basal injection.
    private fun hasImportedBasalInsulin(entry: ReadonlyEntry): Boolean {
        val hasPenBasalInjection = entry.penBasalInjection != null
        val isBasalPenVerified = entry.verifications.isVerified(VerificationAttribute.BASAL_PEN)
        val isPenBasalInjectionVerified = entry.penBasalInjection?.isVerified ?: false
        return hasPenBasalInjection && isBasalPenVerified ||
            (entry.penInsulinCategoryIsBasal && isPenBasalInjectionVerified) ||
            airshotValidator.isCompletePenBasalAirshot(entry) || entry.penInsulinCategoryIsBasal && hasPenBasalInjection
    }

    // Imported bolus means either some bolus value plus any verified bolus attribute, or an entry
    // whose pen insulin category is bolus.
    private fun hasImportedBolusInsulin(entry: ReadonlyEntry): Boolean {
        val hasBolusInsulin = entry.bolusFood != null || entry.bolusCorrection != null || entry.bolusPen != null || entry.bolusPump != null
        val hasVerifiedBolus = entry.verifications.isVerified(VerificationAttribute.BOLUS_CORRECTION) ||
            entry.verifications.isVerified(VerificationAttribute.BOLUS_FOOD) ||
            entry.verifications.isVerified(VerificationAttribute.BOLUS_TOTAL) ||
            entry.verifications.isVerified(VerificationAttribute.BOLUS_PEN)

        return (hasBolusInsulin && hasVerifiedBolus) || entry.penInsulinCategoryIsBolus
    }

    // Only food and correction count here. Pen and pump bolus values are not checked.
    private fun hasBolusValue(entry: EditableEntry) = entry.bolusFood != null || entry.bolusCorrection != null

    // This leaves show-all mode. Every listed tile loses its drag overlay and is hidden or shown
    // by LogbookTileVisibility for its tag, the entry and hiddenTiles.
    internal fun hideHiddenTiles() {
        showAll = false
        binding.showAllFieldsButton.text = getString(R.string.entriesItemActionShowAll)

        dragDropViewList.forEach { tile ->
            tile.setDragDropOverlay(false)
            tile.getAsView().visibility =
                if (LogbookTileVisibility.shouldTileBeHidden(tile.getAsView().tag, editableEntry, hiddenTiles)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    // Records a tile that show-all made visible again, so the customize dialog gets its tag.
    private fun addHiddenTileTag(tag: String?) {
        // A null tag is ignored and a tag already in the list is not added again.
        if (tag != null && tag !in hiddenTiles) hiddenTiles.add(tag)
    }

    private fun initSaveAndCustomizeButtons() {
        // Dragging swaps the two tags in tilesOrder and ignores tiles whose tags are missing or
        // not in the order. The change counter rises only when the dragged view differs from the
        // one in the previous swap. Dragging A over B and then over C swaps twice but counts one
        // change.
        binding.editEntryContainer.setOnViewSwapListener(object : DragLinearLayout.OnViewSwapListener {
            var oldView: View? = null
            override fun onSwap(firstView: View, firstPosition: Int, secondView: View, secondPosition: Int) {
                val firstTag = firstView.tag as? String
                val secondTag = secondView.tag as? String
                if (firstTag != null && secondTag != null) {
                    val firstPositionInTileOrder = tilesOrder.indexOf(firstTag)
                    val secondPositionInTileOrder = tilesOrder.indexOf(secondTag)

                    if (firstPositionInTileOrder != -1 && secondPositionInTileOrder != -1) {
                        tilesOrder.swap(firstPositionInTileOrder, secondPositionInTileOrder)

                        if (firstView != oldView) {
                            LogbookOrderHelper.OrderTrackingHelper.incrementOrderChangeCount()
                        }
                        oldView = firstView
                    }
                }
            }
        })

        // The click streams are throttled and only collected while the activity is started. They
        // are collected again after each restart.
        launchWhenStartedCancelWhenStopped {
            binding.saveEntryButton
                .throttledClicks()
                .onEach {
                    saveFromBottomButton()
                }
                .launchIn(this)

            binding.showAllFieldsButton
                .throttledClicks()
                .onEach {
                    // Each tap flips between show all and show less and updates the button label
                    // to match.
                    showAll = showAll.not()
                    binding.showAllFieldsButton.text = getString(
                        if (showAll) {
                            R.string.entriesItemActionShowLess
                        } else {
                            R.string.entriesItemActionShowAll
                        }
                    )

                    if (showAll) {
                        binding.customizeCellsButton.visibility = View.VISIBLE
                        binding.editEntryContainer.children.forEach { child ->
                            val tile = child as DraggableTile? ?: return@forEach

                            // In show-all mode each tile gets its drag overlay.
                            tile.setDragDropOverlay(true)

                            // Hidden tiles become VISIBLE again. Their tags are recorded for the
                            // customize dialog.
                            if (tile.getAsView().visibility == View.GONE) {
                                tile.getAsView().visibility = View.VISIBLE
                                addHiddenTileTag(tile.getAsView().tag as String?)
                            }
                        }
                    } else {
                        // Show less hides the customize button and applies the hide rules again.
                        binding.customizeCellsButton.visibility = View.GONE
                        hideHiddenTiles()
                    }
                }
                .launchIn(this)

            binding.customizeCellsButton
                .throttledClicks()
                .onEach {
                    // The customize dialog gets the current hidden tags, including those that show
                    // all recorded.
                    CustomizeLayoutDialogActivity.startActivity(this@EditEntryActivity, hiddenTiles)
                }
                .launchIn(this)
        }
    }

    // An entry kept by the retained view model is not reloaded. Only the delete action is restored
    // for stored entries, because that flag is not retained. The points baseline and the top bar
    // are set either way.
    private fun initializeLogEntryToCreateOrEdit(savedInstanceState: Bundle?) {
        if (editEntryViewModel.get().editableEntry == null) {
            buildEditableEntry(savedInstanceState)
        } else if (!isNewEntry) {
            hasDeleteMenuAction = !editableEntry.isBloodGlucoseVerifiedByIBGOrBGStar()
        }
        lastTotalPoints = editableEntry.points
        setupTopAppbar()
    }

    // The flag lives in the retained view model, so it survives configuration changes.
    private var isNewEntry: Boolean
        get() = editEntryViewModel.get().isNewEntry
        set(value) { editEntryViewModel.get().isNewEntry = value }

    // This is true for a pump entry that received a delivered event while its bolus total is
    // missing or its toIntCentis value is 0 or below. In that case the split view and the total
    // block are not offered.
    private fun isDeliveredWithZeroInsulin(): Boolean {
        val bolusTotal = editableEntry.bolusTotal?.value
        return editableEntry.pumpDeliveredEventReceived && (bolusTotal == null || bolusTotal.toIntCentis() <= 0)
    }

    // This reads the stored entry, blocking the calling thread. An entry without an insulin
    // category is never reviewed. A bolus entry needs no pen basal injection, no food or
    // correction next to a pen bolus, and must pass the airshot-only check. A basal entry must
    // have no bolus values at all and pass the same check.
    private val isPenEntrySafeForReview: Boolean
        get() {
            // Prefer the persisted state of the entry; fall back to the entry being edited.
            val persistedEntryState = runBlocking(EmptyCoroutineContext) {
                getUpToDateEntry(editableEntry.id)
            }
            val entry: ReadonlyEntry = persistedEntryState ?: editableEntry
            return when (entry.insulinCategory) {
                null -> false
                InsulinCategory.BOLUS -> entry.penBasalInjection == null &&
                    (entry.bolusPen == null || (entry.bolusFood == null && entry.bolusCorrection == null)) &&
                    isAirshotOnlyPenEntry(entry)

                InsulinCategory.BASAL -> entry.bolusCorrection == null && entry.bolusFood == null &&
                    entry.bolusPen == null && isAirshotOnlyPenEntry(entry)
            }
        }

    // This is true for a bolus pen entry whose immediate insulin comes to toIntCentis 0 or below.
    // Such entries do not show the total block.
    private val isPenZeroBolusInsulin: Boolean
        get() = editableEntry.penInsulinCategoryIsBolus && editableEntry.bolusImmediateInsulin.toIntCentis() <= 0

    // Both features must be on for the activity type row and its dependent rows.
    private val isPreDefinedActivitiesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACTIVITY_INSIGHTS_DATA_TYPES)

    // Outside customize mode the entry must be non-empty and valid. In customize mode saving the
    // layout is always allowed.
    private val isSaveButtonEnabled: Boolean
        get() = !editableEntry.isEmpty && editableEntry.isValid || customize

    // The keyboard is closed before the calculator input is built from the current entry. The
    // retry after a failed sync dispatches the same action with true.
    internal suspend fun launchBolusCalculator() {
        currentFocus?.hideKeyboardAndClearFocus()
        bolusCalculatorViewModel.dispatch(
            BolusCalculatorViewModel.Action.CreateBolusCalculatorInput(
                editableEntry,
                false
            )
        )
    }

    private fun logEntryContainsTag(containedTag: String): Boolean {
        // This matches on tag names, not on tag objects.
        return editableEntry.tags.any { it.tagName == containedTag }
    }

    // This simply runs the same cancel path as the close button.
    internal fun navigateToAirshotMarking() {
        cancel()
    }

    // The URI is remembered so onActivityResult can find the captured file. It is also saved in
    // the instance state in case the activity is recreated while the camera is open.
    private fun navigateToCamera(photo: Uri) {
        val intent = Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", photo)
        cameraImageUri = photo
        startActivityForResult(intent, RC_TAKE_IMAGE)
    }

    // After waiting once for the started state, both flows are collected for the life of the
    // lifecycle scope, not only while started. The calculator counts as blocked only when the
    // guard would block and valid stored settings exist.
    private fun observeBolusCalculatorState() {
        lifecycleScope.launch {
            // Suspends until the activity is at least started.
            lifecycle.withStarted { }
            bolusCalculatorViewModel.externalEffects
                .onEach { effect -> handleBolusCalculatorEffect(effect) }
                .launchIn(this)
            bolusCalculatorViewModel.state
                .onEach { state -> handleBolusCalculatorState(state) }
                .launchIn(this)
            val bolusCalculatorWrapperView = bolusCalculatorWrapperView ?: return@launch
            if (bolusCalculationGuard.shouldBlock(false)) {
                val settings = bolusCalculatorSettingsRepo.validAt(CurrentTime.getNowInstant())
                bolusCalculatorWrapperView.isBlocked = settings?.value != null
            } else {
                bolusCalculatorWrapperView.isBlocked = false
            }
        }
    }


    // saveWithCheckingConstraints checks REMINDER itself and hands the whole list to the
    // progress-based save.
    enum class SaveConstraints {
        REMINDER, BOLUS_CALCULATOR, BACKGROUND
    }

    // This reflects calculator state in the UI: the view is shown only when the feature is on, the
    // view is wanted and no pro overlay applies. A saveLogEntry request is carried out at most
    // once thanks to the lock and the flag. A carbs-missing warning raised by a save offers a
    // dialog whose button retries the save. A sync failure is handled last.
    private fun handleBolusCalculatorState(state: BolusCalculatorViewModel.State) {
        val warning = state.warning
        val visible = state.isFeatureEnabled && state.viewVisible && !state.showProOverlay
        bolusCalculatorWrapperView!!.toggleView(visible)
        bolusCalculatorWrapperView!!.toggleProOverlay(state.showProOverlay)
        bolusCalculatorWrapperView?.isBlocked = state.isBlocked
        binding.syncLoadingView.isVisible = state.isSyncingHistory
        if (state.saveLogEntry) {
            synchronized(saveLock) {
                if (!isSavingInProgress) {
                    isSavingInProgress = true
                    when (state.recommendationDifference) {
                        is BolusCalculatorViewModel.RecommendationDifference.ResultMatchesSelection -> Track.savedLogEntrySameRecommendationAsBC()
                        is BolusCalculatorViewModel.RecommendationDifference.ResultDiffersSelection -> Track.savedLogEntryDifferentRecommendationFromBC()
                        BolusCalculatorViewModel.RecommendationDifference.NoResult -> {}
                    }
                    // The save from the calculator path also handles reminders and does not wait
                    // on the calling thread.
                    saveWithCheckingConstraints(false, SaveConstraints.BOLUS_CALCULATOR, SaveConstraints.REMINDER)
                }
            }
        } else if (warning != null) {
            when (warning) {
                is BolusCalculatorViewModel.Warning.CarbsMissing -> {
                    when (warning.initiator) {
                        is BolusCalculatorViewModel.Initiator.Save -> {
                            showMealCarbsMissingOnSaveDialog {
                                onSaveButtonClicked(BolusCalculatorViewModel.Requester.CarbsMissingDialogButton)
                            }
                        }
                    }
                }
            }
        }
        // onSyncFailed first tells the view model the failure was shown, which keeps a later state
        // from reporting it again.
        if (state.showSyncFailed) {
            onSyncFailed()
        }
    }

    // Each event is handled once. Started shows the progress dialog, and any later state closes it
    // before it is acted on.
    private fun observeDeleteLogEntry(liveData: LiveData<LiveDataEvent<ModifyLogEntryState>>) {
        liveData.observe(this) {
            val state = it.getContentIfNotHandled()
            if (state is ModifyLogEntryState.Started) {
                SaveProgressDialogFragment.show(this@EditEntryActivity)
            } else if (state != null) {
                SaveProgressDialogFragment.dismiss(this@EditEntryActivity)
            }

            state?.let { handleModifyLogEntryStateUpdate(it) }
        }
    }

    // This only runs for stored entries with the DAWN_DATA_SOURCE feature and a recorded baseline.
    // The flow reports null once the stored cluster no longer matches the baseline.
    private fun observeEntryChangesInBackground() {
        if (!isNewEntry && enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            val baseline = entryObservationBaseline
            if (baseline != null) {
                val clusterFlow = dataPointClusterRepo.observeExactClusterWhileUnchanged(baseline)
                entryChangeObservationJob = clusterFlow.onEach { cluster ->
                    if (cluster == null) {
                        // the entry was changed or deleted elsewhere, tell the user once the screen is started
                        withStarted {
                            showEntryModifiedOrDeletedDialog()
                        }
                    }
                }.launchIn(lifecycleScope)
            }
        }
    }
    // Each stream only reacts when its value changes. That keeps the AI suggestion state and the
    // user's selection from being applied again on unrelated state updates.
    private fun observeFoodTypeTagsState() {
        launchWhenStartedCancelWhenStopped {
            foodTypeTagsViewModel.state.map { it.hasAiSuggestedTags }.distinctUntilChanged().onEach { hasAiSuggestedTags ->
                applyAiSuggestedTags(hasAiSuggestedTags)
            }.launchIn(this)
            foodTypeTagsViewModel.state.map { it.userSelectedTags }.distinctUntilChanged().onEach { tags ->
                applySelectedFoodTypes(tags)
            }.launchIn(this)
        }
    }

    // The chosen type is stored as unverified. All rows after the type row are shown or hidden
    // with it. Choosing a type with no duration yet moves focus to the duration field; otherwise a
    // validity change is reported.
    private fun onActivityTypeSelected(
        type: ActivityType?,
        view: ActivityTypeView,
        groupView: LogbookTileGroupView,
        durationCoordinator: LogBookEditTextCoordinator
    ) {
        editableEntry.activityType = type?.let { LogValue(it, VerificationState.Unverified) }

        view.selectedActivityType = type
        groupView.rows().drop(1).forEach {
            it.visibility = if (type == null) android.view.View.GONE else android.view.View.VISIBLE
        }

        if (type != null && editableEntry.activityDuration?.value == null) {
            // an activity type was selected but no duration yet, so prompt for a duration first
            showDurationPickerAfterTypeSelection(groupView, durationCoordinator)
        } else {
            onValidityChanged(type != null)
        }

    }

    private fun handleValidityChanged(isValid: Boolean) {
        onValidityChanged(isValid)
    }

    // The save button's bottom margin becomes the given base margin plus the inset. The custom
    // keyboard and the sync loading view get the same inset.
    private fun handleBottomInsets(settingsMarginDp: Int, topPadding: Int, bottomPadding: Int, isIme: Boolean) {
        val layoutParams = binding.saveEntryButton.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            settingsMarginDp + bottomPadding
        )
        binding.saveEntryButton.layoutParams = layoutParams
        CustomKeyBoardManager.instance.currentKeyBoard?.applyBottomInsets(bottomPadding)
        binding.syncLoadingView.updateBottomInsetsOnCancelButton(bottomPadding)
    }

    // onDeleteConfirmed returns this function. The returned live data carries the progress and
    // outcome of the delete to observeDeleteLogEntry.
    private fun handleDeleteConfirmed(token: UUID, entry: ReadonlyEntry) {
        val state = deleteLogEntryViewModel.deleteConfirmedByUser(
            token,
            entry,
            EntryModificationSource.EDIT
        )
        observeDeleteLogEntry(state)
    }

    private fun handleNewerDataDiscarded() {
        Track.NewerDataAvailable.logDiscarded()
        finishActivityWithResultCode(RESULT_CANCELED)
    }

    // The new photo is time-stamped now. The first photo of an entry is passed to onPointsChanged
    // as worth 3 points and each further one as 1, matching the values used on deletion.
    private fun onImageRetrievedFromCamera(imageId: PhotoId) {
        val photo = Image(imageId.value, CurrentTime.getNowInstant())
        photoView!!.addPicture(imageId)
        editableEntry.photos = editableEntry.photos + photo
        onValidityChanged(true)
        onPointsChanged(photoView!!, if (editableEntry.photos.size == 1) 3 else 1, 0)

        foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.AddPhoto(imageId))
    }

    // For a stored entry merged in the background, nothing is saved and the merge dialog is shown.
    // Otherwise the layout or the entry is saved. When a reminder time is set or the snack
    // challenge runs, the battery optimization screen is opened while the save continues.
    internal fun onSaveButtonClicked(requester: BolusCalculatorViewModel.Requester) {
        currentFocus?.hideKeyboardAndClearFocus()
        if (!isNewEntry && isCurrentLogEntryMergedInBackground()) {
            showEntryIsMergedInBackground()
            return
        }
        if (customize) {
            saveCustomConfiguration()
        } else {
            dispatchSaveLogEntryRequest(requester)
        }
        val hasReminder = timeReminderView!!.selectedDuration.toMinutes() > 0L
        val snackNCheckChallengeRunning = snackNCheckChallengeReminder.isSnackNCheckChallengeRunning()
        if (!hasReminder && !snackNCheckChallengeRunning) {
            return
        }
        mainNavigator.goToIgnoreBatteryOptimizationScreen(false, false, false)
    }

    // The parameter holds the saved entry's id. Entry data is synced and the save tracked. Without
    // DAWN_DATA_SOURCE, a blood glucose above 160 mg/dL with the after-meal tag sends an extra
    // event: 180 does, 150 does not. With it, the last calculator result is stored under the new
    // id.
    internal suspend fun onSaveTaskCompleted(resultCode: ReadonlyEntryId) {
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
        com.meldalio.android.track.Track.Entry.saveLogEntry(editableEntry, savingLogEntryFromTrackingPosition)

        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            val bg = editableEntry.bloodGlucose?.value?.to(GlucoseConcentrationUnit.MG_DL)?.toFloat()
            if (bg != null && editableEntry.tags.isNotEmpty()) {
                if (bg > 160.0f && logEntryContainsTag(TagTile.TAG_ID_AFTERMEAL)) {
                    com.meldalio.android.track.Track.Entry.noskTrigger()
                }
            }
        } else {
            bolusCalculatorViewModel.state.value.lastResult?.let {
                bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(resultCode.toDeepLinkString(), it)
            }
        }

        finishActivityWithResultCode(Activity.RESULT_OK, resultCode, editableEntry.shouldShowRatingDialog())
    }

    // The failure is marked as shown first. The coordinator then gets two callbacks: the first
    // rebuilds calculator input with true, the second retries the history sync.
    private fun onSyncFailed() {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncFailedDisplayed)
        editEntryCoordinator.onSyncFailed(
            {
                bolusCalculatorViewModel.dispatch(
                    BolusCalculatorViewModel.Action.CreateBolusCalculatorInput(editableEntry, true)
                )
            },
            {
                bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncHistory(editableEntry))
            }
        )
    }

    // Focuses the blood glucose field with the keyboard shown after a short delay
    private fun onWarningAddBloodSugarClicked() {
        Track.addBloodSugarClicked()
        // The handler posts to the current thread's looper. The 500 ms wait is the same value as
        // KEYBOARD_FOCUS_DELAY.
        Handler().postDelayed({
            bloodGlucoseLogbookEditTextView!!.editText.showKeyboardAndRequestFocus()
        }, 500L)
    }

    private fun onWarningCancelled() {
        finishActivityWithResultCode(Activity.RESULT_CANCELED)
    }

    private fun onWarningChangeTimeClicked() {
        timeEditTextView!!.dateLayout.requestFocus()
    }

    private fun onWarningTimeCancelled() {
        finishActivityWithResultCode(Activity.RESULT_CANCELED)
    }

    // Both tiles must exist. Their input filters are emptied before new coordinators are built for
    // the current entry and settings.
    internal fun refreshBGandCarbsViews() {
        bloodGlucoseLogbookEditTextView!!.editText.filters = arrayOf<InputFilter>()
        carbsLogbookEditTextView!!.editText.filters = arrayOf<InputFilter>()
        constructCoordinatorForBloodGlucoseEditText()
        constructCoordinatorForCarbsEditText()
    }

    // Marks every text view whose attribute was reported as unverified
    private fun registerForVerificationChanges(textView: LogbookEditTextView) {
        // The listener is bridged into a flow, and awaitClose removes it when the lifecycle scope
        // ends. Only unverified reports pass, each mapped to this view's attribute. Every
        // registered view with that attribute is then shown as unverified.
        callbackFlow {
            textView.setVerificationStateListener(object : LogbookEditTextView.VerificationStateListener {
                override fun onUpdate(state: com.meldalio.logbook.features.editentry.view.VerificationState) {
                    trySend(state.verified)
                }
            })
            awaitClose { textView.setVerificationStateListener(null) }
        }
            .filter { verified -> !verified }
            .map { listOf(textView.getAttributeName()) }
            .distinctUntilChanged()
            .onEach { unverifiedAttributes ->
                for (view in textviewLookup) {
                    if (view.getAttributeName() in unverifiedAttributes) {
                        view.showAsUnverified()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    // A newer request cancels the older one. The nearest visited place by distance becomes the
    // location. With no fix or no nearby place, the entry is left unchanged. Builds other than
    // release also show the coordinates in a toast.
    private fun requestUserLocation() {
        locationJob?.cancel()
        locationJob = lifecycleScope.launch {
            val lastLocation = userLocationUseCase.requestLocation()
            if (lastLocation != null) {
                val lat = lastLocation.latitude.toFloat()
                val lng = lastLocation.longitude.toFloat()
                val visitedLocations = visitedLocationProvider.getVisitedNearbyLocations(lat, lng)

                if (buildType != BuildType.RELEASE) {
                    toast("You are at $lat, $lng and have ${visitedLocations.size} places around")
                }

                visitedLocations
                    .minByOrNull { it.distance }
                    ?.let { nearestLocation -> setLocationToLogEntryAndTextView(nearestLocation) }
            }
        }
    }

    // Each removal overwrites index, so it ends at the position the last listed view had when
    // removed. The snapshot is then inserted in reverse at that index. For example, A, B and C at
    // positions 0 to 2 all report 0, and inserting C, B, A at 0 gives A, B, C again.
    private fun resetHiddenTiles() {
        var index = 0
        for (dragDropView in dragDropViewList) {
            index = binding.editEntryContainer.indexOfChild(dragDropView.getAsView())
            binding.editEntryContainer.removeView(dragDropView.getAsView())
        }

        for (i in previousDragDropViewList.size - 1 downTo 0) {
            val dragDropView = previousDragDropViewList[i]
            binding.editEntryContainer.addDragView(dragDropView.getAsView(), dragDropView.getDragTrigger(), index)
        }
    }

    // When the guard refuses, the matching blocked dialog is shown and the block is skipped. A
    // null block is used only to show that dialog.
    private suspend fun runWithBolusCalculationGuard(block: (suspend () -> Unit)?) {
        try {
            bolusCalculationGuard.check(false)
            block?.invoke()
        } catch (exception: BolusCalculationBlockedException) {
            showBolusCalculationBlockedDialog(exception)
        }
    }

    // saveWithMergeCheck throws this, and the save's error handler turns it into the
    // merged-in-background dialog.
    class LogEntryAlreadyMergedException : IllegalStateException()

    // The order matters. Leaving customize mode hides tiles by the old set, the eye states then
    // update hiddenTiles, the tiles are hidden again by the new set, and only then are order and
    // set stored.
    private fun saveCustomConfiguration() {
        disableCustomConfiguration()
        updateHiddenTiles()
        hideHiddenTiles()
        saveOrderAndConfigFocus()
    }

    private fun saveOrderAndConfigFocus() {
        // Copies are stored, so later edits to the lists do not change the stored values before
        // the next save.
        userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, hiddenTiles.toMutableList())
        userPreferences.setValue(UserPreferenceKey.LOGBOOK_TILES_ORDER, tilesOrder.toMutableList())
        savePreferences()

        // The order and visibility change counts are tracked and then reset, so the next
        // customizing session starts from zero.
        com.meldalio.android.track.Track.CellCustomization.reorderingSaved(
            LogbookOrderHelper.OrderTrackingHelper.orderChangeCount,
            LogbookOrderHelper.OrderTrackingHelper.visibilityChangeCount
        )
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()

        configForwardFocus()
    }

    // Preferences are written locally and then synced.
    private fun savePreferences() {
        userPreferences.save()
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    // Observation stops first, because this save changes the stored cluster, which the observer
    // would report with null. When the low battery dialog appears, this returns and its OK button
    // calls back with no constraints, so the reminder is not scheduled twice.
    private fun saveWithCheckingConstraints(waitForLoadingStateChange: Boolean, vararg handlers: SaveConstraints) {
        entryChangeObservationJob?.cancel()
        val constraints = listOf(*handlers)
        val shouldHandleReminder = constraints.contains(SaveConstraints.REMINDER)
        if (shouldHandleReminder && scheduleReminder()) {
            return
        }

        // Without DAWN_DATA_SOURCE the snack challenge is told about the new entry, with a check
        // for a blood glucose value plus the before-meal tag.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            // Tells whether the entry has a blood glucose value and the before-meal tag
            snackNCheckChallengeReminder.onNewEntryLogged {
                editableEntry.bloodGlucose?.value != null &&
                    editableEntry.tags.any { it.tagName == TagTile.TAG_ID_BEFOREMEAL }
            }
        }
        // This runs for any failed save. It resets isSavingInProgress so the user can try again,
        // logs the error and shows a dialog chosen by the exception type.
        val onError: (Throwable) -> Unit = { throwable ->
            isSavingInProgress = false
            Log.logNonFatalCrash(throwable, "Error while saving log entry")

            when (throwable) {
                is LogEntryAlreadyMergedException -> {
                    showEntryIsMergedInBackground()
                }
                is DataPointUpdateOutdatedException -> {
                    showEntryChangedWhileEditing()
                }
                is DawnIntegrityException -> {
                    showIntegrityErrorDialog(
                        message = throwable.message ?: "",
                    )
                }
                else -> {
                    lifecycleScope.launch {
                        displayErrorDialog(this@EditEntryActivity)
                    }
                }
            }
        }
        // The keyboard is closed before and after the save starts, because focus can move while it
        // starts.
        currentFocus?.hideKeyboardAndClearFocus()

        // When true, the calling thread blocks until the save finishes or fails. Otherwise the
        // save runs in lifecycleScope (with the progress dialog) and this method returns at once. Both
        // paths send failures to onError and the saved entry's id to onSaveTaskCompleted.
        if (waitForLoadingStateChange) {
            runBlocking {
                saveWithMergeCheckAndReport(onError)
            }
        } else {
            lifecycleScope.launch {
                saveWithCheckingConstraintsWithProgress(this, constraints, onError)
            }
        }
        currentFocus?.hideKeyboardAndClearFocus()
    }

    // The merge check blocks the calling thread. AI classifications are attached only now, so the
    // stored photos reflect the latest food type state. The id returned by the repository is what
    // onSaveTaskCompleted receives.
    internal suspend fun saveWithMergeCheck(): ReadonlyEntryId {
        if (isCurrentLogEntryMergedInBackground()) {
            throw LogEntryAlreadyMergedException()
        }

        applyAiTagClassificationsToPhotos()
        return readonlyEntryRepo.save(editableEntry)
    }

    // Returns true when the low battery warning is shown; saving then continues from its button.
    private fun scheduleReminder(): Boolean {
        // A new-entry event with the entry time in epoch seconds is only sent when the entry holds
        // a blood glucose value.
        if (editableEntry.bloodGlucose?.value != null) {
            reminderService.onEvent(
                ReminderEvent.NewEntry,
                editableEntry.dateTime.value.toEpochSecond(),
            )
        }

        // The reminder is tracked as an edit when the delete action is shown and as an add
        // otherwise. It is then scheduled with its delay in seconds: 90 minutes become 5400.
        if (timeReminderView!!.selectedDuration.toMinutes() != 0L) {
            ReminderTrack.set(
                timeReminderView!!.selectedDuration.toMinutes().toInt(),
                if (hasDeleteMenuAction) ReminderTrack.ReminderEditMode.EDIT else ReminderTrack.ReminderEditMode.ADD,
                ReminderTrack.ReminderType.BG
            )

            reminderService.onEvent(
                ReminderEvent.ScheduleEntryReminder,
                timeReminderView!!.selectedDuration.toMinutes() * 60,
            )

            // A null receiver only returns the last battery status and registers nothing.
            val batteryStatus = ContextCompat.registerReceiver(
                this,
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_EXPORTED
            )
            if (batteryStatus != null) {
                val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isFull = (status == BatteryManager.BATTERY_STATUS_FULL)
                val isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING)
                if (!isCharging && !isFull) {
                    // The level is divided by the scale: 15 of 100 gives 0.15, which is below 0.2
                    // and shows the warning. Missing extras give -1 over -1, which is 1.0 and
                    // shows nothing. Charging or full batteries skip the check.
                    val batteryPercent = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 1.0f /
                        batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    Log.i("Battery status: $batteryPercent")
                    if (batteryPercent < 0.2f) {
                        buildAlertDialog {
                            title(R.string.userPreferencesHaveChangedAlertTitle)
                            message(R.string.bloodGlucoseReminderLowBatteryWarning)
                            primaryButton(R.string.OK) {
                                saveWithCheckingConstraints(false)
                            }
                        }.showIn(this)
                        return true
                    }
                }
            }
        }
        return false
    }

    // The baseline is kept in the retained view model, where observeEntryChangesInBackground reads
    // it.
    private fun setEntryObservationBaseline(baseline: DataPointCluster?) {
        editEntryViewModel.get().entryObservationBaseline = baseline
    }

    private fun setLocationToLogEntryAndTextView(location: LogEntryLocationInfo) {
        // A place at exactly 0, 0 is stored without coordinates. The type string is parsed once
        // for the entry and again for the icon.
        val coordinate = if ((location.latitude == 0.toFloat() && location.longitude == 0.toFloat())) {
            null
        } else {
            location.latitude to location.longitude
        }
        editableEntry.location = LogEntryLocation(
            location.name,
            coordinate,
            LocationType.fromString(location.type),
        )
        locationEditTextView!!.iconTextView.setImageResource(LocationType.fromString(location.type).drawableRes)
        locationEditTextView!!.editText.setText(location.name)
        autoLocation = true
    }

    // A property named isNewEntry already compiles to a setter called setNewEntry, so this
    // function needs another JVM name to avoid a clash.
    @JvmName("updateNewEntry")
    private fun setNewEntry(isNewEntry: Boolean) {
        editEntryViewModel.get().isNewEntry = isNewEntry
    }

    // Storing the result onto the entry is left to the calculator view model.
    private fun setRecommendationToLogEntry(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(
            BolusCalculatorViewModel.Action.StoreResultToLogEntry(
                editableEntry,
                result,
            ),
        )
    }

    // The loading view follows the activity lifecycle, and its cancel button stops the history
    // sync.
    private fun setupLoadingIndicator() {
        binding.syncLoadingView.apply {
            bind(lifecycle)
            cancelAction = View.OnClickListener {
                bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.CancelSyncHistory)
            }
        }
    }

    // Creates, places and wires a view for each tile in the user's tile order.
    private fun setupLogbookEditTextForTiles() {
        // The order and hidden set are read fresh on every rebuild.
        tilesOrder = logbookOrderHelper.getEditEntryTilesOrderList().toMutableList()
        hiddenTiles = logbookOrderHelper.getHiddenTiles().toMutableList()

        // A verified bolus food tile can never be hidden.
        if (editableEntry.areFoodAndCorrectionVerified()) {
            hiddenTiles.remove("kMSBolusFoodTile")
        }

        // Customizing statistics start from zero each time the tiles are built.
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()

        // A tag not matched below builds no tile.
        for (nextTileString in tilesOrder) {
            when (nextTileString) {
                "kMSBolusFoodTile" -> {
                    var shouldCombinedFoodAndCorrectionFieldBeAdded = false
                    (bolusCalculatorWrapperView?.apply { this.editableEntry = this@EditEntryActivity.editableEntry } ?: BolusCalculatorWrapperView(this).apply {
                        bolusCalculatorWrapperView = this
                        onPurchasePro = editEntryCoordinator::goToPurchasePro
                        this.localisedSourceType = this@EditEntryActivity.localisedSourceType
                        this.rocheOrderState = this@EditEntryActivity.rocheOrderState
                        this.editableEntry = this@EditEntryActivity.editableEntry
                        this.bolusCalculatorFragment.bolusCalculatorListener = this@EditEntryActivity
                        this.setOnLearnMoreAboutBCBlockClickListener {
                            runWithBolusCalculationGuard(null)
                        }
                        this.bolusCalculatorFragment.coordinator = editEntryCoordinator.startBolusCalculator()

                        this@EditEntryActivity.insulinFoodLogbookEditTextView = this.insulinFoodLogbookEditTextView
                        this@EditEntryActivity.insulinCorrectionLogbookEditTextView = this.insulinCorrectionLogbookEditTextView
                    }).also {
                        // The combined food and correction tile is wanted when either value is
                        // set, a complete correction airshot exists, or there is no pen bolus. An
                        // entry with only a 4 U pen bolus gets no wrapper and shows the pen tile
                        // at the end instead.
                        shouldCombinedFoodAndCorrectionFieldBeAdded =
                            editableEntry.bolusCorrection?.value != null
                                    || editableEntry.bolusFood?.value != null
                                    || airshotValidator.isCompleteBolusCorrectionAirshot(editableEntry)
                                    || editableEntry.bolusPen?.value == null
                    }

                    if (shouldCombinedFoodAndCorrectionFieldBeAdded) {
                        val areFoodAndCorrectionVerified = editableEntry.areFoodAndCorrectionVerified()
                        val entryHasInsulinValues by lazy { hasBolusValue(editableEntry) }
                        // The field is shown when it is verified, the user has an insulin type or
                        // the entry has values. It also needs no complete correction airshot, and
                        // either no imported basal or a food or correction value.
                        if ((areFoodAndCorrectionVerified || hasUserAnyInsulinType || entryHasInsulinValues) && !airshotValidator.isCompleteBolusCorrectionAirshot(editableEntry) &&
                            (!hasImportedBasalInsulin(editableEntry) || hasBolusValue(editableEntry))
                        ) {
                            val bolusFoodLogbookEditTextView = insulinFoodLogbookEditTextView
                                ?: return
                            val bolusCorrectionLogbookEditTextView = insulinCorrectionLogbookEditTextView
                                ?: return

                            // The calculator's watcher is taken off while the coordinators set up
                            // the fields and put back once they are done. Text written during
                            // setup therefore does not reach the calculator, and a rebuild does
                            // not attach the watcher twice.
                            bolusFoodLogbookEditTextView.editText.removeTextChangedListener(
                                bolusCalculatorWrapperView!!.bolusTextWatcher
                            )
                            bolusCorrectionLogbookEditTextView.editText.removeTextChangedListener(
                                bolusCalculatorWrapperView!!.bolusTextWatcher
                            )

                            // hasEntryInsulinValues is set only when the tile shows solely because
                            // the entry holds values.
                            if (!areFoodAndCorrectionVerified && !hasUserAnyInsulinType) {
                                hasEntryInsulinValues = entryHasInsulinValues
                            }

                            addLogbookEditTextToContainer(bolusCalculatorWrapperView!!)
                            // Coordinators are created on the first build. A rebuild only
                            // reformats the field from the new entry and refreshes its verified
                            // layout.
                            if (foodTextCoordinator == null) {
                                foodTextCoordinator = LogbookCoordinatorFactory.initBolusFoodEditText(
                                    this,
                                    resourceProvider,
                                    bolusFoodLogbookEditTextView,
                                    editableEntry,
                                    editNotAvailableDialogFactory,
                                    localisedSourceType,
                                )
                                    .setOnPointsChangedListener(this)
                                    .setValidityChangedListener(this)
                            } else {
                                val bolusFoodFormatter: BaseLogEntryTileFormatter = BolusFoodFormatter(this)
                                bolusFoodFormatter.editableEntry = editableEntry
                                bolusFoodLogbookEditTextView.configLogbookEditTextFromFormatter(bolusFoodFormatter)

                                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(bolusFoodLogbookEditTextView)
                                foodTextCoordinator?.setupVerifiedLayout(editableEntry)
                            }

                            if (correctionTextCoordinator == null) {
                                correctionTextCoordinator = LogbookCoordinatorFactory.initBolusCorrectionEditText(
                                    this,
                                    resourceProvider,
                                    bolusCorrectionLogbookEditTextView,
                                    editableEntry,
                                    editNotAvailableDialogFactory,
                                    localisedSourceType,
                                ).setOnPointsChangedListener(this).setValidityChangedListener(this)
                            } else {
                                val bolusCorrectionFormatter: BaseLogEntryTileFormatter = BolusCorrectionFormatter(this)
                                bolusCorrectionFormatter.editableEntry = editableEntry
                                insulinCorrectionLogbookEditTextView!!.configLogbookEditTextFromFormatter(bolusCorrectionFormatter)

                                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView!!)
                                correctionTextCoordinator?.setupVerifiedLayout(editableEntry)
                            }

                            // The checks run in order: airshot marking for complete pen imports
                            // without editable data, then the pen review, then the split view for
                            // verified splittable bolus values not delivered as zero.
                            val specialClickAction: (() -> Unit)? = when {
                                editableEntry.wasImportedAsCompletePenInjection && !editableEntry.containsEditablePenData -> {
                                    { navigateToAirshotMarking() }
                                }

                                editableEntry.containsEditablePenData -> {
                                    { navigateToReviewPenEntry() }
                                }

                                areFoodAndCorrectionVerified && editableEntry.hasSplittableBolusValues() && !isDeliveredWithZeroInsulin() -> {
                                    bolusCalculatorWrapperView!!::showSplit
                                }

                                else -> null
                            }
                            // The same action goes to both fields, or both lose their special
                            // action.
                            specialClickAction?.let {
                                foodTextCoordinator!!.setForbidOnClickListener { _ -> specialClickAction() }
                                correctionTextCoordinator!!.setForbidOnClickListener { _ -> specialClickAction() }
                            } ?: run {
                                foodTextCoordinator!!.removeSpecialClickAction()
                                correctionTextCoordinator!!.removeSpecialClickAction()
                            }

                            insulinFoodLogbookEditTextView!!.editText.addTextChangedListener(
                                bolusCalculatorWrapperView!!.bolusTextWatcher
                            )
                            insulinCorrectionLogbookEditTextView!!.editText.addTextChangedListener(
                                bolusCalculatorWrapperView!!.bolusTextWatcher
                            )

                            bolusCalculatorWrapperView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSBolusFoodTile", editableEntry, hiddenTiles)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                            bolusCalculatorWrapperView!!.tag = nextTileString

                            // The total block shows for verified splittable bolus values not
                            // delivered as zero, or for a bolus pen injection changed by hand
                            // whose immediate insulin is above zero.
                            val shouldTotalBlockBeVisible =
                                (areFoodAndCorrectionVerified && editableEntry.hasSplittableBolusValues() && !isDeliveredWithZeroInsulin()) ||
                                    (editableEntry.isManuallyChangedPenInjection && editableEntry.penInsulinCategoryIsBolus && !isPenZeroBolusInsulin)

                            if (shouldTotalBlockBeVisible) {
                                // Bolus total units added to Bolus Food/Correction View
                                val bolusTotalSummaryFormatter = BolusTotalFormatter(this)
                                bolusTotalSummaryFormatter.editableEntry = editableEntry

                                bolusCalculatorWrapperView!!.totalInsulinUnits.text = bolusTotalSummaryFormatter.tileValueAsString + " " + bolusTotalSummaryFormatter.tileValueUnit
                                bolusCalculatorWrapperView!!.totalInsulinUnits.setTextColor(bolusTotalSummaryFormatter.highContrastValueAndUnitColor)
                                bolusCalculatorWrapperView!!.isTotalInsulinVisible = true

                                val lightGrayColor = resourceProvider.getColor(BolusCalculatorWrapperView.BOLUS_WRAPPER_BACKGROUND_COLOR)

                                insulinFoodLogbookEditTextView!!.setBackgroundColor(lightGrayColor)
                                insulinCorrectionLogbookEditTextView!!.setBackgroundColor(lightGrayColor)
                            } else {
                                // Without the total block both fields get the default gray
                                // background.
                                val mygray90 = getColor(com.meldalio.resources.colors.R.color.mygray_90)

                                insulinFoodLogbookEditTextView!!.setBackgroundColor(mygray90)
                                insulinCorrectionLogbookEditTextView!!.setBackgroundColor(mygray90)
                                bolusCalculatorWrapperView!!.isTotalInsulinVisible = false
                            }
                        } else if (airshotValidator.isCompleteBolusCorrectionAirshot(editableEntry)) {
                            addAirshotField(InsulinCategory.BOLUS)
                        }
                    }
                }
                "kMSTime" -> {
                    // The time tile is left out of the focus chain. Its coordinator gets the
                    // calculator's time watcher, so changing the time updates the calculation, and
                    // it also gets the pen review action.
                    val timeEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_time
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                        this@EditEntryActivity.timeEditTextView = this
                    }

                    LogbookCoordinatorFactory.initDateEditText(
                        this, timeEditTextView, editableEntry, bolusCalculatorWrappingValidityChangedListener, dateTimeFormatProvider, zonedDateTimeFormatter, localDateFormatter, editNotAvailableDialogFactory, localisedSourceType, this,
                        { bolusCalculatorWrapperView?.logEntryTimeWatcher?.invoke() },
                        navigateToReviewPenEntryAction(this)
                    )
                    timeEditTextView.tag = "kMSTime"
                    textviewLookup.add(timeEditTextView)
                }

                "kMSTextMealDescriptionTile" -> {
                    val mealNoteView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_meal_note
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initMealNoteEditText(this, mealNoteView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    mealNoteView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSTextMealDescriptionTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    mealNoteView.tag = "kMSTextMealDescriptionTile"
                }

                "kMSNutritionalTile" -> {
                    // A tap opens the food type sheet. Visibility is only decided here when the
                    // tile is hidden and has no meal tags; otherwise it stays as created.
                    selectedFoodTypeView = SelectedFoodTypeView(this, tagProvider).apply {
                        id = R.id.editentry_field_nutrition_tag
                        this.onSelectedFoodTypeEntryClick = { foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.ShowFoodTypeBottomSheet) }
                        nonFocusAbleViews.add(this)
                        addLogbookEditTextToContainer(this)
                        if (hiddenTiles.contains("kMSNutritionalTile") && editableEntry.mealTags.isEmpty()) {
                            visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSNutritionalTile", editableEntry, hiddenTiles)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        this.tag = "kMSNutritionalTile"
                    }
                    // The view model is seeded with the entry's meal tags so the sheet starts from
                    // them.
                    foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.UpdateUserSelectedTags(editableEntry.mealTags))
                }
                "kMSBloodPressureTile" -> {
                    val bloodPressureView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_blood_pressure
                        addLogbookEditTextToContainer(this)
                    }
                    // The blood pressure coordinator also gets the root view, unlike most text
                    // tiles.
                    LogbookCoordinatorFactory.initBloodPressureEditText(this, binding.activityEditEntryRoot, bloodPressureView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    bloodPressureView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSBloodPressureTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    bloodPressureView.tag = "kMSBloodPressureTile"
                }
                "kMSBodyWeightTile" -> {
                    val bodyWeightView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_weight
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initWeightEditText(this, bodyWeightView, editableEntry, userPreferences, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    bodyWeightView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSBodyWeightTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    bodyWeightView.tag = "kMSBodyWeightTile"
                }
                "kMSReminderTile" -> {
                    timeReminderView = TimeReminderView(this).apply {
                        id = R.id.editentry_field_reminder
                        reminderSetListener = this@EditEntryActivity.reminderSetListener
                        setLabels(TimeReminderViewLabel.generateDefault(resourceProvider, zonedDateTimeFormatter))
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                    }
                    // The pro overlay is looked up in the activity's view tree after the reminder
                    // tile has been added.
                    proOverlay = findViewById<View>(R.id.pro_overlay)
                    timeReminderView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSReminderTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    timeReminderView!!.tag = "kMSReminderTile"
                }
                "kMSCarbohydratesTile" -> {
                    carbsLogbookEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_carbs
                        addLogbookEditTextToContainer(this)
                    }
                    constructCoordinatorForCarbsEditText()
                    carbsLogbookEditTextView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSCarbohydratesTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    carbsLogbookEditTextView!!.tag = "kMSCarbohydratesTile"
                }

                "kMSInsulinBasalTile" -> {
                    // The pump formatter decides whether the temporary basal tile has a value to
                    // show.
                    val basalPumpInsulinFormatter = TempBasalPumpFormatter(this).apply {
                        editableEntry = this@EditEntryActivity.editableEntry
                    }

                    // The picker starts from the stored value.
                    preselectedTempBasal = editableEntry.tempBasal?.value
                    // The pump tile shows for pump users or whenever a value is stored. It is
                    // hidden only when the hide rule applies and it has no value, and only pump
                    // users get the basal tag.
                    val showPumpTempBasalTile = hasUserPumpInsulinType ||
                        !basalPumpInsulinFormatter.tileValueAsString.isNullOrEmpty()

                    if (showPumpTempBasalTile) {
                        val basalInsulinLogbookEditText = LogbookEditTextView(this).apply {
                            id = R.id.editentry_field_insulin_basal_pump
                            setupTempBasalView(this)
                        }
                        LogbookCoordinatorFactory.initTempBasalPumpEditText(basalPumpInsulinFormatter, basalInsulinLogbookEditText, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                            .setOnPointsChangedListener(this)
                            .setValidityChangedListener(this)
                        if (LogbookTileVisibility.shouldTileBeHidden("kMSInsulinBasalTile", editableEntry, hiddenTiles)) {
                            if (basalPumpInsulinFormatter.tileValueAsString == null) {
                                basalInsulinLogbookEditText.visibility = View.GONE
                            }
                        }

                        if (hasUserPumpInsulinType) {
                            basalInsulinLogbookEditText.tag = "kMSInsulinBasalTile"
                        }
                    }

                    // A complete pen basal airshot gets an airshot tile. Otherwise the pen basal
                    // tile needs a pen or unknown insulin user, or a stored pen basal, and either
                    // no imported bolus or a pen basal value.
                    val showPenBasalTile = hasUserPenOrUnknownInsulinType || editableEntry.penBasalInjection?.value != null
                    if (airshotValidator.isCompletePenBasalAirshot(editableEntry)) {
                        addAirshotField(InsulinCategory.BASAL)
                    } else if ((!hasImportedBolusInsulin(editableEntry) || editableEntry.penBasalInjection?.value != null) && showPenBasalTile) {
                        val basalPenInsulinLogbookEditTextView = LogbookEditTextView(this).apply {
                            id = R.id.editentry_field_insulin_basal_pen
                            addLogbookEditTextToContainer(this)
                        }
                        @Suppress("DEPRECATION")
                        LogbookCoordinatorFactory.initBasalPenEditText(this, basalPenInsulinLogbookEditTextView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                            .setOnPointsChangedListener(this)
                            .setValidityChangedListener(this).also { logbookEditTextCoordinator ->
                                if (editableEntry.wasImportedAsCompletePenInjection && !editableEntry.containsEditablePenData) {
                                    logbookEditTextCoordinator.setForbidOnClickListener { _ -> navigateToAirshotMarking() }
                                } else if (editableEntry.containsEditablePenData) {
                                    logbookEditTextCoordinator.setForbidOnClickListener { _ -> navigateToReviewPenEntry() }
                                }
                            }
                        if (LogbookTileVisibility.shouldTileBeHidden("kMSInsulinBasalTile", editableEntry, hiddenTiles) && editableEntry.penBasalInjection?.value == null) {
                            basalPenInsulinLogbookEditTextView.visibility = View.GONE
                        }

                        // Only pen and unknown insulin users get the tag. An untagged tile is
                        // ignored by drag swaps and by updateHiddenTiles.
                        if (hasUserPenOrUnknownInsulinType) {
                            basalPenInsulinLogbookEditTextView.tag = "kMSInsulinBasalTile"
                        }
                    }
                }
                "kMSStepsTile" -> {
                    // The steps field wraps text over several lines and has no unit label.
                    val stepsView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_steps
                        editText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        editText.setSingleLine(false)
                        editText.setHorizontallyScrolling(false)
                        unitTextView.visibility = View.GONE
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initStepEditText(this, stepsView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    stepsView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSStepsTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    stepsView.tag = "kMSStepsTile"
                }
                "kMSMedicationTile" -> {
                    // The medication tile takes its listeners and keyboard directly instead of
                    // through a factory coordinator, and asks the navigator for the medication
                    // screen.
                    val entryEditTextMedicationView = LogbookEditTextMedicationView(this).apply {
                        id = R.id.editentry_field_medication
                        addLogbookEditTextToContainer(this)
                        this.scrollEditTextCoordinator = this@EditEntryActivity.scrollEditTextCoordinator
                        onPointsChangedListener = this@EditEntryActivity
                        validityChangedListener = this@EditEntryActivity
                        setEditableEntryAndKeyBoard(this@EditEntryActivity.editableEntry, binding.activityEditEntryRoot)
                        requestMedicationsListener = object : LogbookEditTextMedicationView.OnRequestMedications {
                            override fun onRequestMedications() = medicationNavigator.goToMedication()
                        }
                        visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSMedicationTile", this@EditEntryActivity.editableEntry, hiddenTiles)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        tag = "kMSMedicationTile"
                    }
                }
                "kMSNotesTile" -> {
                    val notesView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_notes
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initNoteEditText(this, notesView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    notesView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSNotesTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    notesView.tag = "kMSNotesTile"
                }
                "kMSBoodGlucoseTile" -> {
                    // The blood glucose view is also added to textviewLookup so verification
                    // changes reach it.
                    bloodGlucoseLogbookEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_blood_glucose
                        addLogbookEditTextToContainer(this)
                    }
                    constructCoordinatorForBloodGlucoseEditText()
                    bloodGlucoseLogbookEditTextView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSBoodGlucoseTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    bloodGlucoseLogbookEditTextView!!.tag = "kMSBoodGlucoseTile"
                    textviewLookup.add(bloodGlucoseLogbookEditTextView!!)
                }
                "kMSKetoneTile" -> {
                    val ketonesView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_ketone
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initKetoneEditText(this, ketonesView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    ketonesView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSKetoneTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    ketonesView.tag = "kMSKetoneTile"
                }
                "kMSImageTileFirst" -> {
                    // The camera button and the capture action both create a new photo file.
                    // Viewing a photo passes deletePhoto so removal returns here.
                    photoView = EditEntryPhotoView(this).apply {
                        id = R.id.editentry_field_photo
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                    }

                    photoView!!.initCameraButton { editEntryCoordinator.goToCameraForMealImage(createPhotoFile()) }
                    photoView!!.setPictures(editableEntry.photos.map { PhotoId(it.id) })
                    photoView!!.setCaptureAndViewPhotoClickListener({ editEntryCoordinator.goToCameraForMealImage(createPhotoFile()) }, { selectedPhotoId, allPhotoIds -> editEntryCoordinator.goToViewPhoto(selectedPhotoId, allPhotoIds, ::deletePhoto) })
                    photoView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSImageTileFirst", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    photoView!!.tag = "kMSImageTileFirst"
                }
                "kMSLocation" -> {
                    // The location text cannot be focused, so this tile is also left out of the
                    // focus chain. An automatic lookup starts once the tile exists.
                    val locationEditText = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_location
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                    }
                    locationEditTextView = locationEditText
                    // The location text is not focusable. A tap on the text, icon or description
                    // goes to the shared listener, which opens the location input.
                    locationEditText.editText.isFocusable = false

                    val locationClickListener = View.OnClickListener { editEntryCoordinator.goToLocationInput(editableEntry.location) }
                    locationEditText.editText.setOnClickListener(locationClickListener)
                    locationEditText.iconTextView.setOnClickListener(locationClickListener)
                    locationEditText.descriptionTextView.setOnClickListener(locationClickListener)

                    LogbookCoordinatorFactory.initLocationEditText(this, locationEditText, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    locationEditText.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSLocation", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    locationEditText.tag = "kMSLocation"
                    fetchAutoLocation()
                }
                "kMSActivityTile" -> {
                    val activityView = LogbookTileGroupView(this)
                    // Set once the duration coordinator exists; read by the callbacks below
                    var activityDurationCoordinator: LogBookEditTextCoordinator? = null
                    // The callback only runs on a later tap, after the duration coordinator below
                    // has been assigned.
                    val activityTypeView = ActivityTypeView(this) { view ->
                        editEntryCoordinator.goToActivityTypeSelection(view.selectedActivityType) { type ->
                            onActivityTypeSelected(type, view, activityView, activityDurationCoordinator!!)
                        }
                    }.apply {
                        id = R.id.editentry_field_activity_type
                        selectedActivityType = editableEntry.activityType?.value
                        val verification = editableEntry.verifications.getByAttribute(VerificationAttribute.ACTIVITY)
                        val deviceId = verification?.sourceType
                        if (verification != null && deviceId != null) {
                            updateVerifiedBy(localisedSourceType.getDeviceNameFromId(deviceId), editNotAvailableDialogFactory.create(deviceId))
                        } else {
                            updateVerifiedBy(null)
                        }
                        nonFocusAbleViews.add(this)
                    }

                    val activityDurationEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_activity_duration
                    }
                    activityDurationCoordinator = LogbookCoordinatorFactory.initActivityDurationEditText(this, binding.activityEditEntryRoot, activityDurationEditTextView, editableEntry, editNotAvailableDialogFactory, localisedSourceType, isPreDefinedActivitiesEnabled)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    // The duration field's drawables are refreshed every time it gains focus.
                    activityDurationEditTextView.addFocusListener { _, hasFocus ->
                        if (hasFocus) {
                            activityDurationCoordinator?.updateEditTextViewDrawables()
                        }
                    }

                    val activityNoteEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_activity_note
                    }
                    LogbookCoordinatorFactory.initActivityNoteEditText(this, activityNoteEditTextView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)

                    val activityIntensitySliderView = LogbookIntensitySliderView(this).apply {
                        id = R.id.editentry_field_activity_intensity
                        nonFocusAbleViews.add(this)
                    }
                    LogbookCoordinatorFactory.initActivityIntensitySlider(activityIntensitySliderView, editableEntry, editNotAvailableDialogFactory, localisedSourceType, this)

                    // With predefined activities, the type row comes first and the other rows show
                    // only once a type is set. Without them there are just duration and note.
                    if (isPreDefinedActivitiesEnabled) {
                        val isActivityTypeSet = editableEntry.activityType?.value != null
                        activityView.addRow(activityTypeView)
                        activityView.addRow(activityDurationEditTextView, isActivityTypeSet)
                        activityView.addRow(activityIntensitySliderView, isActivityTypeSet)
                        activityView.addRow(activityNoteEditTextView, isActivityTypeSet)
                    } else {
                        activityView.addRow(activityDurationEditTextView)
                        activityView.addRow(activityNoteEditTextView)
                    }
                    activityView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSActivityTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    activityView.tag = "kMSActivityTile"
                    addGroupTileToContainer(activityView)
                }
                "kMSInsulinBolusTile" -> {
                    // Entries without a pump bolus skip this tile. It is added to the container
                    // directly, without a tag, so show all, hiding and customizing do not touch
                    // it.
                    editableEntry.bolusPump ?: continue
                    val bolusPumpInsulinLogbookEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_insulin_bolus
                        layoutParams = createLogbookDragDropLayoutParam()
                        binding.editEntryContainer.addView(this)
                    }

                    LogbookCoordinatorFactory.initBolusPumpEditText(this, bolusPumpInsulinLogbookEditTextView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                }
                "kMSTagTileFirst" -> {
                    // Tag order observation starts with the tile. onStop stops it and onRestart
                    // starts it again.
                    tagTilesOrderSync.startObserving()
                    tagSelectionView = TagSelectionView(this).apply {
                        id = R.id.editentry_field_tags
                        nonFocusAbleViews.add(this)
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initTagSelectionView(tagSelectionView!!, editableEntry, this, this, this)
                    tagSelectionView!!.isProUser = proStore.isPro
                    tagSelectionView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSTagTileFirst", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    tagSelectionView!!.tag = "kMSTagTileFirst"
                }
                "kMSHbA1CTile" -> {
                    val hbA1cEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_hba1c
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initHbA1cEditText(this, hbA1cEditTextView, editableEntry, userPreferences, editNotAvailableDialogFactory, localisedSourceType)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    hbA1cEditTextView.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSHbA1CTile", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    hbA1cEditTextView.tag = "kMSHbA1CTile"
                }
            }
        }

        // Show the bolus pen tile as a separate, final tile if there are bolusPen values on this entry
        val bolusPen = editableEntry.bolusPen?.value
        // The pen bolus tile is also added directly and untagged, so it always stays last and
        // outside the tile rules.
        if (bolusPen != null) {
            val bolusPenInsulinLogbookEditTextView = LogbookEditTextView(this).apply {
                id = R.id.editentry_field_bolus_pen
                layoutParams = createLogbookDragDropLayoutParam()
                binding.editEntryContainer.addView(this)
            }
            LogbookCoordinatorFactory.initBolusPenEditText(this, bolusPenInsulinLogbookEditTextView, editableEntry, editNotAvailableDialogFactory, localisedSourceType)
                .setOnPointsChangedListener(this)
                .setValidityChangedListener(this)
        }
    }

    // This turns the temporary basal field into a picker trigger. Confirming writes a text with
    // the percent times 100 and the formatted duration, and stores the choice for next time.
    // Dismissing moves focus to the root so a later tap can focus the field and open the picker
    // again.
    private fun setupTempBasalView(logbookEditTextView: LogbookEditTextView) {
        val picker = TempBasalRatePicker(
            this,
            resourceProvider,
            durationFormatter,
            { tempBasal ->
                val duration = durationFormatter.format(tempBasal.duration) +
                    resourceProvider.getString(R.string.unitsOfMeasurement_time_hour)
                // The stored fraction is multiplied by 100 before formatting, so 1.2 is formatted
                // as 120.
                val percent = percentFormatter.format(tempBasal.percent * 100)
                logbookEditTextView.editText.setText(
                    resourceProvider.getString(R.string.bolusExtendedOverHours, percent, duration)
                )
                preselectedTempBasal = tempBasal
            },
            {
                binding.activityEditEntryRoot.requestFocus()
            }
        )
        tempBasalRatePicker = picker

        nonFocusAbleViews.add(logbookEditTextView)

        addLogbookEditTextToContainer(logbookEditTextView)
        logbookEditTextView.setUsesKeyboard(false)
        logbookEditTextView.unitTextView.visibility = View.GONE
        // The field never opens the soft keyboard; gaining focus opens the picker instead.
        logbookEditTextView.editText.showSoftInputOnFocus = false
        logbookEditTextView.editText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        logbookEditTextView.editText.setHorizontallyScrolling(false)
        logbookEditTextView.editText.setSingleLine(false)
        logbookEditTextView.editText.setCursorVisible(false)
        logbookEditTextView.editText.setGravity(Gravity.CENTER)
        logbookEditTextView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                picker.show(preselectedTempBasal)
            }
        }
    }

    // The callback is only enabled while a coordinator screen such as location, photos, permission
    // or activity type is shown, so back closes that screen. Otherwise the default back handling
    // applies.
    private fun setupOnBackPressedDispatcher() {
        val backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                editEntryCoordinator.navigateBack()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        launchWhenStartedCancelWhenStopped {
            combine(
                editEntryCoordinator.isPermissionRequestOnScreen,
                editEntryCoordinator.isEditLocationVisible,
                editEntryCoordinator.isPhotosPreviewVisible,
                editEntryCoordinator.isActivityTypeSelectionVisible
            ) { isPermissionRequestOnScreen, isEditLocationVisible, isPhotosPreviewVisible, isActivityTypeSelectionVisible ->
                (
                    isEditLocationVisible
                    || isPhotosPreviewVisible
                    || isPermissionRequestOnScreen
                    || isActivityTypeSelectionVisible
                )
            }.collect { shouldPerformOnBackPressed ->
                backPressedCallback.isEnabled = shouldPerformOnBackPressed
            }
        }
    }

    private fun setupTopAppbar() {
        // The title is chosen once from the new-entry flag; the composable then only redraws for
        // its state fields.
        val isNewEntry = isNewEntry
        val title = resourceProvider.getString(
            when (isNewEntry) {
                true -> R.string.applicationShortcutNewEntry
                false -> R.string.sideMenuItemEditEntry
            }
        )
        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                EditEntryTopAppBar(title)
            }
        }
    }

    /**
     * Top app bar content with the close, delete and save actions.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    private fun EditEntryTopAppBar(title: String) {
        // The delete and save actions read snapshot state, so toggling hasDeleteMenuAction or
        // isSaveMenuActionEnabled recomposes the bar.
        MeldaLioTopAppBar(
            MeldaLioTopAppBarType.Small,
            title = {
                MeldaLioText(title)
            },
            navigationIcon = {
                MeldaLioIconButton(
                    MeldaLioIcons.Default.Close,
                    { cancel() },
                    Modifier.testTag("test-tag-edit-entry-button-close"),
                    contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.close)
                )
            },
            actions = {
                if (hasDeleteMenuAction) {
                    // Delete first checks the entry's constraints. The confirmation comes back
                    // through onDeleteConfirmed.
                    MeldaLioIconButton(
                        DrawableIcon(
                            com.meldalio.android.companion.R.drawable.ic_jello_bin,
                            false
                        ),
                        { deleteLogEntryViewModel.checkDeletionConstraintFor(editableEntry) },
                        Modifier.testTag("test-tag-edit-entry-button-delete"),
                        contentDescription = stringResource(
                            com.meldalio.logbook.common.strings.R.string.entriesItemActionDelete
                        )
                    )
                }
                MeldaLioIconButton(
                    MeldaLioIcons.Default.Checkmark,
                    {
                        // The checkmark records its tracking position before the same save path as
                        // the bottom button.
                        savingLogEntryFromTrackingPosition = SAVE_CALCULATION_POSITION_CHECKMARK
                        onSaveButtonClicked(BolusCalculatorViewModel.Requester.Checkmark)
                    },
                    Modifier.testTag("test-tag-edit-entry-button-save"),
                    contentDescription = stringResource(
                        com.meldalio.logbook.common.strings.R.string.entriesItemActionSave
                    ),
                    enabled = isSaveMenuActionEnabled
                )
            }
        )
    }

    /**
     * Rebuilds the edit tiles and wires up validation, the bolus calculator input watchers
     * and the bottom sheet.
     */
    private fun setupUi(isConfigurationChange: Boolean = false) {
        // The picker is dropped and only recreated if the pump basal tile is built again.
        tempBasalRatePicker = null

        binding.editEntryContainer.removeAllViews()

        setupLogbookEditTextForTiles()

        // Registration happens after the tiles exist, because textviewLookup is filled while they
        // are built.
        for (editText in textviewLookup) {
            registerForVerificationChanges(editText)
        }
        // The scroll coordinator only gets children that are LogBookDragDropView instances.
        scrollEditTextCoordinator?.setViews(
            binding.editEntryContainer
                .children
                .filterIsInstance<LogBookDragDropView>()
                .toList()
        )

        initSaveAndCustomizeButtons()
        configForwardFocus()

        // The validity call sets entryHasBeenChanged, so the next line clears it again. Building
        // the form does not count as a user change.
        onValidityChanged(true)
        entryHasBeenChanged = false

        deleteLogEntryViewModel
            .feedbackToUser
            .observe(this, getDeleteObserver(editableEntry))

        // These need the bolus wrapper, which the bolus food tile creates, so the calculator can
        // follow blood glucose and carbs input.
        bloodGlucoseLogbookEditTextView?.editText?.addTextChangedListener(
            bolusCalculatorWrapperView!!.bloodGlucoseTextWatcher
        )
        carbsLogbookEditTextView?.editText?.addTextChangedListener(
            bolusCalculatorWrapperView!!.carbsTextWatcher
        )

        // Initial values are only parsed for a freshly loaded entry. A retained entry keeps its
        // calculator input.
        if (!isConfigurationChange) {
            bolusCalculatorWrapperView!!
                .parseInputValues(
                    bloodGlucoseLogbookEditTextView!!.editText.text.toString(),
                    carbsLogbookEditTextView!!.editText.text.toString()
                )
        }

        snackNCheckChallengeReminder.loadSnackNCheckChallengeState()

        setupOnBackPressedDispatcher()

        // The sheet's composition is disposed with the view tree's lifecycle.
        binding.bottomSheetHolder.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.bottomSheetHolder.setContent {
            EditEntryBottomSheet()
        }
    }

    // Each blocked case gets its own dialog. Times shown are one minute after the unblock instant,
    // so 14:05 becomes 14:06.
    private fun showBolusCalculationBlockedDialog(e: BolusCalculationBlockedException) {
        when (e) {
            is BolusCalculationBlockedException.InjectionDelivered -> {
                val unblockAt = e.unblockedAt
                showInjectionDeliveredDialog(unblockAt.plus(1, ChronoUnit.MINUTES))
            }
            is BolusCalculationBlockedException.PenConnected -> showPenConnectedDialog()
            is BolusCalculationBlockedException.PenConnectedAndInjectionDelivered -> {
                val unblockAt = e.unblockedAt
                showPenConnectedAndInjectionDeliveredDialog(unblockAt.plus(1, ChronoUnit.MINUTES))
            }
            is BolusCalculationBlockedException.IncompletePenInjectionFound -> fixIncompleteEntriesDialog()

            is BolusCalculationBlockedException.SmartGuideTransitioningUserBlockedException -> showSmartGuideTransitioningUserDialog()
            is BolusCalculationBlockedException.SmartGuideTransitionedUserBlockedException -> {
                val unblockAt = e.unblockedAt
                showSmartGuideTransitionedUserDialog(unblockAt.plus(1, ChronoUnit.MINUTES))
            }
        }
    }

    // This shows every listed tile without drag overlays and without recording hidden tags or
    // showing the customize button. onRestoreInstanceState calls it.
    fun showAllTiles() {
        showAll = true
        binding.showAllFieldsButton.text =
            getString(com.meldalio.logbook.common.strings.R.string.entriesItemActionShowLess)

        dragDropViewList.forEach({ tile: DraggableTile ->
            tile.getAsView().visibility = View.VISIBLE
        })
    }

    private fun showDurationPickerAfterTypeSelection(
        groupView: LogbookTileGroupView,
        durationCoordinator: LogBookEditTextCoordinator
    ) {
        durationCoordinator.clearValidationError()

        // singleOrNull gives null when no row or more than one row has the duration id, and that
        // leads to the else branch.
        var duration =
            groupView
                .rows()
                .singleOrNull { logBookDragDropView: LogBookDragDropView ->
                    val id = logBookDragDropView.id
                    id == R.id.editentry_field_activity_duration
                }
        if (duration is LogbookEditTextView) {
            val durationView: LogbookEditTextView = duration

            durationView.editText
                .postDelayed(
                    object : Runnable {
                        override fun run() {
                            durationView.editText.requestFocus()
                        }
                    },
                    DURATION_MILLIS_DELAY_AFTER_TYPE_SELECTION
                )
        } else {
            // We couldn't find the duration
            onValidityChanged(false)
        }
    }

    // This is shown when the save fails because the stored data is newer than the copy being
    // edited.
    private fun showEntryChangedWhileEditing() {
        buildEditNotAvailableDueToBackgroundUpdate {
            // RESULT_EXTERNALLY_MODIFIED carries the entry id back to the caller. The
            // merged-in-background path below finishes with RESULT_CANCELED and no id.
            finishActivityWithResultCode(RESULT_EXTERNALLY_MODIFIED, editableEntry.id)
        }.showIn(this, false, null)
    }

    // This is shown when the stored entry gained an injection in the background.
    private fun showEntryIsMergedInBackground() {
        val dialogData: AlertDialogData =
            buildEditNotAvailableDueToBackgroundUpdate {
                com.meldalio.android.track.Track.Entry.logEntryMergedInBackground()
                finishActivityWithResultCode(RESULT_CANCELED)
            }
        dialogData.showIn(this, false, null)
    }

    fun showEntryModifiedOrDeletedDialog() {
        // The background observer may report several times; only the first report shows the
        // dialog.
        if (!hasShownEntryModifiedOrDeletedDialog) {
            hasShownEntryModifiedOrDeletedDialog = true
            buildEntryModifiedOrDeletedDialog {
                finishActivityWithResultCode(RESULT_EXTERNALLY_MODIFIED, editableEntry.id)
            }.showIn(this, false, null)
        }
    }

    /**
     * Shows the dialog unless a fragment with the same tag is already present.
     */
    private fun showInIfNotActive(data: AlertDialogData, activity: FragmentActivity, tag: String) {
        // The check also finds a dialog restored after recreation, so it is not shown twice.
        if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
            data.showIn(activity, tag = tag)
        }
    }

    // The title says when the calculator can be used again, in the device's time zone.
    private fun showInjectionDeliveredDialog(unblockAt: Instant) {
        showInIfNotActive(
            buildAlertDialog {
                val time = unblockAt.withCurrentTimeZone.toLocalTime()
                val titleText = resourceProvider.getString(
                    com.meldalio.logbook.common.strings.R.string.pleaseWaitUntilBeforeCalculating,
                    timeFormatter.formatLocalTime(time)
                )
                cancelable(true)
                title(titleText)
                message(com.meldalio.logbook.common.strings.R.string.pleaseWaitUntilBeforeCalculating_description)
                primaryButton(com.meldalio.logbook.common.strings.R.string.ok)
            },
            this,
            INJECTION_DELIVERED_DIALOG
        )
    }

    // The exception message is the title and a fixed text explains it.
    private fun showIntegrityErrorDialog(message: String) {
        buildAlertDialog {
            title(message)
            this.message(
                com.meldalio.logbook.common.strings.R.string.tooltipErrorEntryDoesNotExist_description
            )
            primaryButton(android.R.string.ok)
        }.showIn(this, false, null)
    }

    private fun showPenConnectedAndInjectionDeliveredDialog(unblockAt: Instant) {
        showInIfNotActive(
            buildAlertDialog {
                val text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.penNotCompatible) + "\n" +
                        resourceProvider.getString(
                            com.meldalio.logbook.common.strings.R.string.pleaseWaitUntilBeforeGettingCalculator,
                            timeFormatter.formatLocalTime(unblockAt.withCurrentTimeZone.toLocalTime())
                        )
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.disconnectYourPen)
                message(text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.ok)
            },
            this,
            PEN_CONNECTED_INJECTION_DELIVERED_DIALOG
        )
    }

    private fun showPenConnectedDialog() {
        showInIfNotActive(
            buildAlertDialog {
                val text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.penNotCompatible) + "\n" +
                        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.getBolusCalculatorBack)
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.disconnectYourPen)
                message(text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.ok)
            },
            this,
            PEN_CONNECTED_DIALOG
        )
    }

    private fun showSmartGuideTransitionedUserDialog(unblockAt: Instant) {
        showInIfNotActive(
            buildAlertDialog {
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.bolusCalculatorUnavailableHeadline)
                message(
                    resourceProvider.getString(
                        com.meldalio.logbook.common.strings.R.string.bolusCalculatorWarningNoHistoricDataText_v2,
                        timeFormatter.formatLocalTime(unblockAt.withCurrentTimeZone.toLocalTime())
                    )
                )
                primaryButton(com.meldalio.logbook.common.strings.R.string.gotIt_button)
            },
            this,
            SMARTGUIDE_TRANSITIONED_USER_DIALOG
        )
    }

    private fun showSmartGuideTransitioningUserDialog() {
        showInIfNotActive(
            buildAlertDialog {
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.bolusCalculatorUnavailableHeadline)
                message(com.meldalio.logbook.common.strings.R.string.bolusCalculatorUnavailable_Text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.gotIt_button)
            },
            this,
            SMARTGUIDE_TRANSITIONING_USER_DIALOG
        )
    }

    // The baseline gets its own list, so adding or removing points on the live cluster does not
    // change it.
    private fun snapshotCluster(mutableCluster: DataPointCluster): DataPointCluster {
        return DataPointCluster(mutableCluster.dataPoints.toList())
    }

    private fun updateButtonsEnabledState() {
        // The top bar action and the bottom button always share the same enabled state.
        isSaveMenuActionEnabled = isSaveButtonEnabled
        binding.saveEntryButton.isEnabled = isSaveButtonEnabled
    }

    // Untagged tiles are skipped. An open eye removes the tag from hiddenTiles; a closed eye adds
    // it once.
    private fun updateHiddenTiles() {
        val initializeViews = dragDropViewList
            .filter { draggableTile -> draggableTile.getAsView().tag != null }
            .map { draggableTile -> draggableTile to draggableTile.getAsView().tag as String }

        initializeViews.forEach { (view: DraggableTile, tag: String) ->
            val visible = view.isEyeOpened()
            if (visible) {
                hiddenTiles.remove(tag)
            } else {
                if (!hiddenTiles.contains(tag)) {
                    hiddenTiles.add(tag)
                }
            }
        }
    }

    // There are four states. Non-pro users see an overlay on first tap. With notifications off, a
    // tap explains how to enable them, naming the channel only when just that channel is off.
    // Without exact alarms, the reminder resets and a tap starts the settings check. Otherwise
    // touches pass through.
    private fun updateReminderViewClickInteraction() {
        val reminderView = timeReminderView ?: return
        val consumeTouchRelativeLayout = reminderView.consumeTouchRelativeLayout ?: return

        val notificationsEnabled = areNotificationsEnabled(LogbookNotificationChannel.Reminders)
        if (!proStore.isPro) {
            val reminderViewOverlay = proOverlay ?: return
            val upgradeButtonLayout = findViewById<View>(R.id.includeUpgradeButton)!!
            val upgradeButton = upgradeButtonLayout.findViewById<SpringButton>(R.id.upgrade_button)!!
            val upgradeSubText = findViewById<View>(R.id.upgradeForFreeSubText)
            upgradeButton.setOnClickListener {
                editEntryCoordinator.goToPurchasePro(PaymentSource.Reminder)
            }

            val orderButNeverPaired = rocheOrderState.hasOrderedButNeverPairedDevices
            if(orderButNeverPaired) {
                upgradeButton.setText(com.meldalio.logbook.common.strings.R.string.upgradeForFreeAccuChekOrdered)
                upgradeSubText!!.visibility = View.VISIBLE
            }

            // The layout keeps touches to itself until the overlay is shown.
            consumeTouchRelativeLayout.setConsume(reminderViewOverlay.visibility != View.VISIBLE)
            consumeTouchRelativeLayout.setOnClickListener {
                // when clicking once, consuming touch events is stopped
                consumeTouchRelativeLayout.setConsume(false)

                // applying fading animation for views
                findViewById<View>(R.id.pro_overlay_text)!!.visibility = View.GONE
                reminderViewOverlay.visibility = View.VISIBLE
                reminderViewOverlay.alpha = 0f
                reminderViewOverlay.animate()
                    .setDuration(500)
                    .alpha(1f)

                com.meldalio.android.track.Track.Purchases.pairingHintAndPayment("Reminder", orderButNeverPaired)
            }
        } else if(notificationsEnabled != AreNotificationsEnabledUseCase.EnabledState.AllEnabled) {
            consumeTouchRelativeLayout.setConsume(true)
            consumeTouchRelativeLayout.setOnClickListener {
                showNotificationsDisabledAlert(
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.allowNotifications_reminder),
                    LogbookNotificationChannel.Reminders
                        .takeIf { notificationsEnabled == EnabledState.ChannelDisabled },
                )
            }
        } else if(!alarmManager.canScheduleExactAlarms()) {
            timeReminderView?.resetView()
            consumeTouchRelativeLayout.setConsume(true)
            consumeTouchRelativeLayout.setOnClickListener {
                shouldShowReminderSettingWarning.triggerReminderWarningCheck()
            }
        } else {
            consumeTouchRelativeLayout.setConsume(false)
            consumeTouchRelativeLayout.setOnClickListener(null)
            consumeTouchRelativeLayout.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean = false
            })
        }
    }

    /**
     * Refreshes the pro and reminder related view state after a sync.
     */
    private fun updateViewsAfterSyncFinished() {
        // The overlay is removed for pro users. Touches are let through only when reminder
        // notifications are fully on and exact alarms are allowed. The tag view's pro flag is
        // updated in every case.
        val reminderView = timeReminderView ?: return
        val consumeTouchRelativeLayout = reminderView.consumeTouchRelativeLayout ?: return
        if (proStore.isPro) {
            val overlay = findViewById<View>(R.id.pro_overlay)!!
            overlay.visibility = View.GONE
            if (bolusCalculatorViewModel.isBCV3FeatureEnabled()) {
                bolusCalculatorWrapperView?.toggleProOverlay(false)
            }
            if (areNotificationsEnabled(LogbookNotificationChannel.Reminders) == EnabledState.AllEnabled &&
                alarmManager.canScheduleExactAlarms()) {
                consumeTouchRelativeLayout.setConsume(false)
            } else {
                consumeTouchRelativeLayout.setConsume(true)
            }
        } else {
            consumeTouchRelativeLayout.setConsume(true)
        }

        tagSelectionView!!.isProUser = proStore.isPro
    }

    // This fills a given dialog with the generic error title, the message and an OK button.
    private fun integrityErrorDialog(errorMessage: String, dialog: AlertDialogData) {
        dialog.apply {
            title(com.meldalio.logbook.common.strings.R.string.generic_error_title)
            message(errorMessage)
            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button)
        }
    }

    

    // The delete view model lives in the retained view model.
    internal val deleteLogEntryViewModel: DeleteLogEntryViewModel
        get() = editEntryViewModel.get().deleteLogEntryViewModel

    override val dialogParent: DialogParent
        get() = DialogParent(this)

    // A location is fetched only when the profile allows it, the entry has no place name, the
    // location tile is not hidden and the entry time is within 30 minutes of now. An entry at
    // 10:00 fetches at 10:20 (1200 s) but not at 10:45 (2700 s).
    override fun fetchAutoLocation() {
        if (userProfileStore.automaticallyFetchLocationOnLogEntry) {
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

    // Any access before an entry was built or restored throws.
    internal var editableEntry: EditableEntry
        get() = editEntryViewModel.get().editableEntry ?: error("editableEntry was accessed before it was initialized")
        set(value) { editEntryViewModel.get().editableEntry = value }

    internal val bolusCalculatorViewModel: BolusCalculatorViewModel
        get() = editEntryViewModel.get().bolusCalculatorViewModel

    internal val foodTypeTagsViewModel: FoodTypeTagsViewModel
        get() = editEntryViewModel.get().foodTypeTagsViewModel


    // The order matters. Injection comes before any injected field is used, the tile order is
    // migrated before it is read, the entry is loaded before the UI, and the forwarding validity
    // listener exists before setupUi builds the tiles.
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        // Bottom sheets in fragments are expanded when they start.
        supportFragmentManager.registerFragmentLifecycleCallbacks(ExpandBottomSheetsOnStart(), true)

        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryActivityInjector).inject(this)

        pixelConverter = DefaultPixelConverter(this)
        syncCoordinator.attachListener(this)
        pointsAnimator = PointsAnimatorHelper(applicationContext, resourceProvider)

        setupLoadingIndicator()

        logbookOrderHelper.migrateIfNecessary()

        // The camera's gallery pick and photo capture start activities for a result through the helper fragment.
        val root = NavigationRoot.attach(this, binding.root.id) { tryInitializeStartActivityHelper = true; goTo = GoToParams(rootDestination) }
        val coordinator = root.getCoordinator<EditEntryCoordinator>()

        // The coordinator attached to the navigation root replaces the injected one.
        editEntryCoordinator = coordinator

        coordinator.attachCallbacks(editEntryCoordinatorCallbacks)

        // When the navigation root finishes, the activity finishes too.
        launchWhenStartedCancelWhenStopped {
            root.awaitFinish()
            finish()
        }

        binding.editEntryContainer.setContainerScrollView(binding.editEntryScrollview)

        scrollEditTextCoordinator = ScrollEditTextCoordinator(window, binding.editEntryScrollview)

        // This must be read before the entry is initialised, because it tells whether the retained
        // view model already held one.
        val initLogEntryToCreateOrEdit = editEntryViewModel.get().editableEntry != null

        initializeLogEntryToCreateOrEdit(savedInstanceState)

        observeEntryChangesInBackground()

        bolusCalculatorWrappingValidityChangedListener = ValidityChangedListener(::onValidityChanged)

        observeBolusCalculatorState()
        setupUi(initLogEntryToCreateOrEdit)

        // Picker state is restored only after setupUi has created the picker.
        tempBasalRatePicker?.restoreState(savedInstanceState, preselectedTempBasal)

        observeFoodTypeTagsState()

        // Keep the save button's original bottom margin on top of the applied bottom inset
        val saveEntryButtonBottomMargin =
            (binding.saveEntryButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.saveEntryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = saveEntryButtonBottomMargin + bottom
            }
        }
    }

    // Callbacks are detached before the activity is destroyed. The shared keyboard manager's
    // current keyboard is cleared.
    override fun onDestroy() {
        editEntryCoordinator.detachCallbacks()
        super.onDestroy()
        syncCoordinator.removeListener(this)
        CustomKeyBoardManager.instance.currentKeyBoard = null
        foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.OnDestroy)
    }

    // Only a location found automatically is cleared; a chosen one stays.
    override fun invalidateAutoLocation() {
        if (autoLocation) {
            autoLocation = false
            locationEditTextView!!.editText.setText("")
            locationEditTextView!!.iconTextView.setImageResource(LocationType.UNKNOWN.drawableRes)
            editableEntry.location = null
        }
    }

    // Review needs a safe pen entry and the pen feature. For legacy ids the cached object is
    // evicted, so the next read does not come from the cache. Observation pauses during review,
    // and finishing the review closes the activity while the other callback restarts observation.
    internal fun navigateToReviewPenEntry() {
        if (!isPenEntrySafeForReview) return
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
            buildEditNotAvailableDialog().showIn(this)
            return
        }
        val penEntryId = editableEntry.id
        if (penEntryId is ReadonlyEntryId.LogEntryId) {
            dataService.logEntriesDao.objectCache.remove(LogEntry::class.java, penEntryId.value)
        }
        entryChangeObservationJob?.cancel()
        editEntryCoordinator.goToFixPenEntryScreen(
            penEntryId,
            ::finish,
            {
                observeEntryChangesInBackground()
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1003: meal photo taken with the camera (a cancelled camera adds nothing), 1200: previous
        // injections added
        if (requestCode == RC_TAKE_IMAGE && resultCode == Activity.RESULT_OK) {
            cameraImageUri?.let {
                // The photo id is the URI's last segment with ".jpg" removed. A coordinator that
                // did not survive is restarted with the file before the photo is delivered.
                val lastPathSegment = it.lastPathSegment ?: return
                val photoId = PhotoId(lastPathSegment.removeSuffix(".jpg"))
                val photoFile = PhotoFile(photoId, it)
                if (!editEntryCoordinator.isCoordinatorAlive) {
                    editEntryCoordinator.goToCameraForMealImage(photoFile)
                }
                editEntryCoordinator.onPhotoTaken(photoFile)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_PREVIOUS_INJECTIONS_CODE) {
            // Only this successful result tells the calculator that previous injections were
            // added.
            bolusCalculatorWrapperView!!.onPreviousInjectionAdded()
        }
    }

    override fun onAddInjectionsClicked(insulinActingTimeMins: Short) {
        val previousInjectionsIntent = Intent(this, PreviousInjectionsActivity::class.java)
        // The insulin acting time in minutes is passed as a short under the "acting_time" key.
        previousInjectionsIntent.putExtra("acting_time", insulinActingTimeMins)
        startActivityForResult(previousInjectionsIntent, RC_PREVIOUS_INJECTIONS_CODE, null)
    }

    // With valid stored settings the calculation is guarded; without them it runs unguarded.
    override fun onCalculateRequested() {
        lifecycleScope.launch {
            val storedSettings = bolusCalculatorSettingsRepo.validAt(CurrentTime.getNowInstant())?.value
            if (storedSettings != null) {
                runWithBolusCalculationGuard { launchBolusCalculator() }
            } else {
                launchBolusCalculator()
            }
        }
    }

    // A future historic record shows a dialog whose retry calculates again. Other errors are
    // tracked when present, and then a generic error is shown.
    override fun onError(error: BolusCalculatorException?) {
        if (error is HistoricRecordInFuture) {
            Track.NewerDataAvailable.dialogDisplayed()
            displayFutureHistoricLogEntriesDialog(this) { onCalculateRequested() }
            return
        }
        error?.let { Track.bolusCalculationErrorOccurred(it) }
        displayErrorDialog(this)
    }

    override fun onGoPro() {
        editEntryCoordinator.goToPurchasePro(PaymentSource.Tag)
    }

    // This hands the delete flow a reference to handleDeleteConfirmed.
    override fun onDeleteConfirmed() = this::handleDeleteConfirmed

    // A failure that is still pending is shown again; otherwise the history sync starts.
    override fun onHistorySyncNeeded() {
        val state = bolusCalculatorViewModel.state.value
        if (state.showSyncFailed) {
            onSyncFailed()
        } else {
            bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncHistory(editableEntry))
        }
    }

    // A pending location lookup stops when leaving, and unsynced preference changes are synced.
    override fun onPause() {
        super.onPause()
        locationJob?.cancel()

        if (userPreferences.hasUnsynchronizedChanges) {
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    // The total is recomputed from the entry. Going from 5 to 8 animates +3. An empty entry with
    // no loss draws nothing, while clearing an entry from 3 to 0 animates -3.
    override fun onPointsChanged(view: View, newPoints: Int, oldPoints: Int) {
        Log.i("On Points changed")
        val totalPoints = editableEntry.points
        val diffPoints = totalPoints - lastTotalPoints
        lastTotalPoints = totalPoints

        // Only animate points when there's something actually happening
        if (editableEntry.isEmpty && diffPoints >= 0) return

        animatePoints(view, diffPoints)
    }

    // This runs after onCreate has rebuilt the tiles. Show all is applied again, and the restored
    // change flag overrides the reset done in setupUi.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("SAVE_INSTANCE_CAMERA_FILE", Uri::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("SAVE_INSTANCE_CAMERA_FILE") as? Uri
        }

        timeReminderView?.onRestoreInstanceState(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("SAVE_INSTANCE_REMINDER", Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>("SAVE_INSTANCE_REMINDER")
            },
        )
        showAll = savedInstanceState.getBoolean("SAVE_INSTANCE_SHOW_ALL")
        if (showAll) {
            showAllTiles()
        }
        entryHasBeenChanged = savedInstanceState.getBoolean("SAVE_INSTANCE_ENTRY_CHANGED")
    }

    override fun onResume() {
        super.onResume()

        updateOnResume()
    }

    // Only new entries are encoded into the state, and only when encoding gives a value.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("SAVE_INSTANCE_CAMERA_FILE", cameraImageUri)
        outState.putParcelable("SAVE_INSTANCE_REMINDER", timeReminderView?.onSaveInstanceState())
        outState.putBoolean("SAVE_INSTANCE_SHOW_ALL", showAll)
        outState.putBoolean("SAVE_INSTANCE_ENTRY_CHANGED", entryHasBeenChanged)

        tempBasalRatePicker?.saveState(outState)

        if (isNewEntry) {
            editableEntry.encodeAsNewEntry()?.let {
                outState.putString("SAVE_INSTANCE_NEW_ENTRY", it)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Tag-order observation starts again when the activity returns after being stopped.
        if (tagSelectionView != null) {
            tagTilesOrderSync.startObserving()
        }
    }

    override fun onStop() {
        super.onStop()
        tagTilesOrderSync.stopObserving()
    }

    // Only a successful user store sync refreshes the pro and reminder views, once the activity is
    // started.
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (
            syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java &&
            syncInfo is SyncInfo.Finished.Success
        ) {
            lifecycleScope.launch {
                // Wait until the activity is at least started
                withStarted { }
                updateViewsAfterSyncFinished()
            }
        }
    }

    // Each call marks the entry as changed, recomputes both save buttons from the entry's own
    // validity and sends the entry to the calculator.
    override fun onValidityChanged(newIsValid: Boolean) {
        entryHasBeenChanged = true
        updateButtonsEnabledState()
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.LogEntryChanged(editableEntry))
        if (hasEntryInsulinValues) bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.UserHasInsulinValues)
    }

    // This applies a valid calculator result. Without DAWN_DATA_SOURCE, the result is stored at
    // once under the current id; otherwise onSaveTaskCompleted stores it after saving. Focus moves
    // to the root and the keyboard closes. Carb and bolus suggestions are written into the entry,
    // and each field animates its value once.
    override fun onValidResult(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.IncrementUsedCount)
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            lifecycleScope.launch {
                bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(
                    editableEntry.id.toDeepLinkString(),
                    result
                )
            }
        }
        if (currentFocus != null) {
            binding.activityEditEntryRoot.requestFocus()
            currentFocus?.also { view ->
                view.hideKeyboard()
            }
        }
        // Set calculation result into the UI
        if (result is BolusCalculatorResult.CarbSuggestion) {
            // A valid carb suggestion clears both bolus values. The carbs are set as unverified,
            // and a hidden carbs tile is only refreshed before returning.
            result.carbSuggestion?.let { carbSuggestion ->
                if (
                    !carbSuggestion.value.toDouble().isNaN() &&
                    carbSuggestion !== Carbs.ZERO
                ) {
                    editableEntry.bolusCorrection = null
                    editableEntry.bolusFood = null
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinFoodLogbookEditTextView!!
                    )
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinCorrectionLogbookEditTextView!!
                    )

                    val carbsAmount = LogValue(
                        value = com.meldalio.logbook.common.measurement.carbs.Carbs.fromG(carbSuggestion.toFloat()),
                        verificationState = VerificationState.Unverified
                    )
                    editableEntry.carbs = carbsAmount
                    if (carbsLogbookEditTextView!!.visibility == View.GONE) {
                        carbsLogbookEditTextView!!.refresh()
                        return
                    } else {
                        if (!animationAlreadyPlayed(carbsLogbookEditTextView!!.id)) {
                            val carbsFormatter = CarbsFormatter(this)
                            val newRecommendationTextView = AppCompatTextView(this, null).also {
                                SpringTextStyle.Body1.applyTo(it)
                                it.setTextColor(
                                    getColor(com.meldalio.resources.colors.R.color.mycarbsdark)
                                )

                                // The floating text shows the suggestion divided by the carbs
                                // exchange preference. The field itself later receives the
                                // calculator's result text.
                                val carbs =
                                    (carbSuggestion /
                                            (userPreferences.getValue(
                                                UserPreferenceKey.THERAPY_CARBS_EXCHANGES
                                            ) as Number).toInt()).toFloat()
                                it.text = "${carbsFormatter.format(carbs)} ${carbsFormatter.tileValueUnit}"
                            }
                            binding.activityEditEntryRoot.addView(newRecommendationTextView)
                            animateValueToTextField(
                                newRecommendationTextView,
                                carbsLogbookEditTextView,
                                bolusCalculatorWrapperView!!.carbsTextWatcher
                            )
                        }
                    }
                }
            }
        } else if (result is BolusCalculatorResult.BolusAdvice) {
            val foodFormatter = BolusFoodFormatter(this)
            val correctionFormatter = BolusCorrectionFormatter(this)
            // Missing or NaN meal bolus clears the food value. Zero clears it and refreshes the
            // field, and any other value is stored unverified and animated once. The correction
            // bolus follows the same rules.
            val usableMealBolus: SignedInsulinAmount? = result.getUsableMealBolus()
            if (usableMealBolus != null && !usableMealBolus.value.toDouble().isNaN()) {
                val bolusFood = usableMealBolus.toFloat()

                editableEntry.bolusFood = if (bolusFood == 0f) {
                    null
                } else {
                    val mealAmount = LogValue(
                        value = bolusFood.toInsulinAmount(),
                        verificationState = VerificationState.Unverified
                    )
                    mealAmount
                }
                if (bolusFood == 0f) {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinFoodLogbookEditTextView!!
                    )
                } else {
                    if (!animationAlreadyPlayed(insulinFoodLogbookEditTextView!!.id)) {
                        val newInsulinFoodTextView = AppCompatTextView(this, null).also {
                            SpringTextStyle.Body1.applyTo(it)
                            it.setTextColor(
                                getColor(com.meldalio.resources.colors.R.color.mybasaldark)
                            )
                            it.text = "${foodFormatter.format(bolusFood)} ${foodFormatter.tileValueUnit}"
                        }
                        binding.activityEditEntryRoot.addView(newInsulinFoodTextView)

                        animateValueToTextField(
                            newInsulinFoodTextView,
                            insulinFoodLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                }
            } else {
                editableEntry.bolusFood = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                    insulinFoodLogbookEditTextView!!
                )
            }
            val usableCorrectionBolus: SignedInsulinAmount? = result.getUsableCorrectionBolus()
            if (usableCorrectionBolus != null && !usableCorrectionBolus.value.toDouble().isNaN()) {
                val bolusCorrection = usableCorrectionBolus.toFloat()

                editableEntry.bolusCorrection = if (bolusCorrection == 0f) {
                    null
                } else {
                    val correctionAmount = LogValue(
                        value = bolusCorrection.toInsulinAmount(),
                        verificationState = VerificationState.Unverified
                    )
                    correctionAmount
                }
                if (bolusCorrection == 0f) {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinCorrectionLogbookEditTextView!!
                    )
                } else {
                    if (!animationAlreadyPlayed(insulinCorrectionLogbookEditTextView!!.id)) {
                        val newInsulinCorrectionTextView = AppCompatTextView(this, null).also {
                            SpringTextStyle.Body1.applyTo(it)
                            it.setTextColor(
                                getColor(com.meldalio.resources.colors.R.color.mybasaldark)
                            )
                            it.text =
                                "${correctionFormatter.format(bolusCorrection)} ${correctionFormatter.tileValueUnit}"
                        }

                        binding.activityEditEntryRoot.addView(newInsulinCorrectionTextView)
                        animateValueToTextField(
                            newInsulinCorrectionTextView,
                            insulinCorrectionLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                }
            } else {
                editableEntry.bolusCorrection = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                    insulinCorrectionLogbookEditTextView!!
                )
            }
        }

        // The result is also handed to the view model to store on the entry.
        setRecommendationToLogEntry(result)
    }

    // Each warning uses its own display. The missing blood glucose warning can focus the glucose
    // field or the time. The expired and future-entry warnings can close the screen cancelled.
    override fun onWarning(bolusCalculatorWarning: BolusCalculatorWarning) {
        when (bolusCalculatorWarning) {
            is BolusCalculatorWarning.BloodGlucoseTooHigh -> bolusCalculatorWarning.display(
                this
            )
            is BolusCalculatorWarning.BloodGlucoseLo -> bolusCalculatorWarning.display(this)

            is BolusCalculatorWarning.BloodGlucoseMissing -> bolusCalculatorWarning.display(this, { onWarningAddBloodSugarClicked() }, { timeEditTextView!!.dateLayout.requestFocus() })
            is BolusCalculatorWarning.BloodGlucoseExpired -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) }, { timeEditTextView!!.dateLayout.requestFocus() })
            is BolusCalculatorWarning.CarbsValueTooHigh -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.FutureLogEntries -> bolusCalculatorWarning.display(this, { finishActivityWithResultCode(RESULT_CANCELED) })
        }
    }

    internal fun updateOnResume() {
        // Feature availability and reminder interaction are refreshed on every resume.
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.RefreshFeatureAvailability)
        updateReminderViewClickInteraction()
    }
}



private const val RESULT_FROM_DYNAMIC_FEATURE_EVENTY_ENTRY = 10001

private const val RESULT_FROM_DYNAMIC_FEATURE_BOLUS_ENTRY = 10002

/**
 * These match the 3 and 1 points given when a first or later photo is added.
 */
private const val POINT_REMOVED_PHOTO = 3

private const val POINT_REMOVED_ONE_PHOTO_FROM_MULTIPLE = 1


/**
 * Either the food or the correction attribute being verified is enough.
 */
fun LogEntry?.areFoodAndCorrectionVerified(): Boolean {
    return isAttributeVerified(this, "bolusFoodInsulinUnits") ||
            isAttributeVerified(this, "bolusCorrectionInsulinUnits")
}

/**
 * The prompt needs blood glucose between 90 and 120 mg/dL, a photo or a positive tag, and no
 * negative tag. Glucose at 100 with no tags gives true, adding SICK gives false, and no glucose,
 * photos or tags give false.
 */
fun ReadonlyEntry.shouldShowRatingDialog(): Boolean {
    val happyTags = setOf(
        ActivityTag.HAPPY, ActivityTag.PARTY, ActivityTag.VACATION,
        ActivityTag.SPORTS, ActivityTag.EXCITED, ActivityTag.CHILLING
    )
    val negativeTags = setOf(
        ActivityTag.STRESS, ActivityTag.TIRED, ActivityTag.SAD, ActivityTag.SICK,
        ActivityTag.HEADACHE, ActivityTag.HYPOFEELING, ActivityTag.MENSTRUATION, ActivityTag.NERVOUS,
        ActivityTag.PAIN, ActivityTag.ALLERGIES, ActivityTag.PISSEDOFF
    )

    val glucoseInRange = bloodGlucose?.value?.to(GlucoseConcentrationUnit.MG_DL)?.toFloat()?.let {
        it in 90f..120f
    } ?: false

    val hasInterestTags = glucoseInRange || photos.isNotEmpty()
    val hasMatchingPositive = tags.orEmpty().any { it in happyTags }
    val hasMatchingNegative = tags.orEmpty().any { it in negativeTags }
    return (hasInterestTags || hasMatchingPositive) && !hasMatchingNegative
}

/**
 * Both indexes must be valid; the drag listener only calls this after checking for -1.
 */
private fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
}
