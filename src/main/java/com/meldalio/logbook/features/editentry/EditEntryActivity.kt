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
import com.meldalio.logbook.features.editentry.extensions.getDrawableRes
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

/**
 * One activity implements all of these listener and view interfaces, so it can hand itself to any
 * component that expects one of them.
 */
internal class EditEntryActivity
  : FragmentActivity(R.layout.activity_edit_entry),
  SyncListener,
  ValidityChangedListener,
  BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
  LogBookEditTextCoordinator.OnPointsChangedListener,
  TagSelectionView.OnGoProListener,
  BolusCalculatorListener,
  AutoLocationProvider,
  DeleteLogEntryView {

  companion object {

    /**
     * Request codes only need to differ from one another so that returned results can be told
     * apart.
     */
    const val REQUEST_EDIT_ENTRY = 5
    /**
     * Custom result codes sit well above Activity.RESULT_FIRST_USER (1), so they never clash with
     * RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    const val RESULT_DELETED = 10001
    const val RESULT_EXTERNALLY_MODIFIED = 10002
    /**
     * Public so that callers and this activity read and write the Intent extra under the same key.
     */
    const val EXTRA_LOGENTRY_ID = "EXTRA_LOGENTRY_ID"
    const val SAVE_INSTANCE_NEW_ENTRY = "SAVE_INSTANCE_NEW_ENTRY"
    /**
     * The Intent key is the string value, not the constant's name, so renaming the constant is
     * harmless but changing the string is not.
     */
    private const val EXTRA_SHOW_REMINDER_CANCELED =
      "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION"
    private const val EXTRA_SHOW_RATING_DIALOG =
      "EXTRA_SHOW_RATING_DIALOG"
    /**
     * Bundle keys for saved instance state. Each must be unique within the Bundle, or one value
     * overwrites another on save.
     */
    private const val SAVE_INSTANCE_REMINDER = "SAVE_INSTANCE_REMINDER"
    private const val SAVE_INSTANCE_CAMERA_FILE = "SAVE_INSTANCE_CAMERA_FILE"
    private const val SAVE_INSTANCE_ENTRY_CHANGED = "SAVE_INSTANCE_ENTRY_CHANGED"
    private const val SAVE_INSTANCE_SHOW_ALL = "SAVE_INSTANCE_SHOW_ALL"
    private const val PEN_CONNECTED_DIALOG = "PEN_CONNECTED_DIALOG"
    private const val PEN_CONNECTED_INJECTION_DELIVERED_DIALOG =
      "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG"
    private const val INJECTION_DELIVERED_DIALOG = "INJECTION_DELIVERED_DIALOG"
    private const val SMARTGUIDE_TRANSITIONING_USER_DIALOG = "SMARTGUIDE_TRANSITIONING_USER_DIALOG"
    private const val SMARTGUIDE_TRANSITIONED_USER_DIALOG = "SMARTGUIDE_TRANSITIONED_USER_DIALOG"
    private const val FIX_INCOMPLETE_ENTRIES_DIALOG = "FIX_INCOMPLETE_ENTRIES_DIALOG"
    private const val RC_PREVIOUS_INJECTIONS_CODE = 1200
    private const val KEYBOARD_FOCUS_DELAY = 500L
    private const val SAVE_LOG_ENTRY_POSITION_CHECKMARK = "checkmark"
    private const val SAVE_LOG_ENTRY_POSITION_BUTTON = "bottom button"
    const val MAX_INSULIN_DELTA = .01

    /**
     * Bounds of a closed range; MIN must stay below MAX.
     */
    const val RATING_DIALOG_BG_MIN_MG_DL = 90f
    const val RATING_DIALOG_BG_MAX_MG_DL = 120f

    private const val RC_TAKE_IMAGE = 1003
    private const val NOSK_TRIGGER_THRESHOLD = 160f
  }

  // ActivityEditEntryBinding::bind attaches to an already inflated view, so the binding must not
  // be read before the content view exists.
  private val binding: ActivityEditEntryBinding by viewBinding(ActivityEditEntryBinding::bind)
  private val dragDropViewList: MutableList<DraggableTile> = ArrayList()
  private var previousDragDropViewList: MutableList<DraggableTile> = ArrayList()
  private val nonFocusAbleViews: MutableCollection<LogbookLoggingInterface> = ArrayList()
  // Compose state rather than plain fields, so any composition that reads these recomposes when
  // they change.
  private var hasDeleteMenuAction by mutableStateOf(false)
  private var isSaveMenuActionEnabled by mutableStateOf(false)

  private val textviewLookup = mutableListOf<LogbookEditTextView>()

  private var tilesOrder: List<String>? = null
  private var hiddenTiles: List<String>? = null

  @Inject
  lateinit var dateTimeFormatProvider: DateTimeFormatProvider

  @Inject
  lateinit var rocheOrderState: RocheOrderState

  // Not injected, so it must be assigned before its first read. Otherwise Kotlin throws
  // UninitializedPropertyAccessException, as it does for any lateinit field read before injection.
  lateinit var editEntryViewModel: RetainedViewModel<EditEntryViewModel>

  @Inject
  lateinit var proStore: ProStore

  // java.text.NumberFormat is not thread-safe, so this instance should only be used from one
  // thread at a time.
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

  @Inject
  lateinit var rootDestination: CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>

  @Inject
  lateinit var reminderSetListener: ReminderSetListener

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

  var savingLogEntryFromTrackingPosition: String? = null

  var selectedFoodTypeView: SelectedFoodTypeView? = null

  // Starts at zero, so the first points update is measured against zero.
  private var lastTotalPoints = 0

  var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
  private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? =
    null

  private var photoView: EditEntryPhotoView? = null

  // Starts false. Nothing has been saved when the activity is created.
  private var isSavingInProgress: Boolean = false
  private var proOverlay: View? = null
  private var timeReminderView: TimeReminderView? = null
  // A dedicated monitor object. Because it is private, no code outside this class can synchronize
  // on the same lock.
  private val saveLock: Any = Object()

  private var autoLocation: Boolean = false

  private var preselectedTempBasal: TempBasal? = null

  var showAll = false
  private var hasEntryInsulinValues = false
  // A set, so recording the same view id twice has no effect.
  var animationPlayedViewsSet: MutableSet<Int> = mutableSetOf()
  private var tempBasalRatePicker: TempBasalRatePicker? = null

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
  private var entryHasBeenChanged = false
  private var entryChangeObservationJob: Job? = null
  private var pixelConverter: PixelConverter? = null
  private var cameraImageUri: Uri? = null
  private var hasShownEntryModifiedOrDeletedDialog: Boolean = false
  private var locationJob: Job? = null

  private var pointsAnimator: PointsAnimatorHelper? = null

  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
  // sheet stops receiving state while the activity is in the background. The sheet is in the
  // composition only while showFoodTypeBottomSheet is true. All user actions go back to the view
  // model instead of changing state here.
  @Composable
  private fun EditEntryBottomSheet() {
    MeldaLioTheme {
      val state by foodTypeTagsViewModel.state.collectAsStateWithLifecycle()
      if (state.showFoodTypeBottomSheet) {
        FoodTypeBottomSheet(
          state.hasAiSuggestedTags,
          state.foodTypeItems,
          tagProvider,
          { foodType -> foodTypeTagsViewModel.onSelectFoodTypeFromPicker(foodType) },
          { foodTypeTagsViewModel.onDismissFoodTypePicker() },
          { foodType -> foodTypeTagsViewModel.onConfirmFoodType(foodType) },
        )
      }
    }
  }

  // Adapter that routes coordinator events into this activity. It is held in a field so that one
  // instance is kept and reused.
  private val editEntryCoordinatorCallbacks = object : EditEntryCoordinator.Callbacks {
    override fun onGoToCamera(uri: Uri) {
      navigateToCamera(uri)
    }

    override fun onImageRetrieved(imageId: PhotoId) {
      onImageRetrievedFromCamera(imageId)
    }

    // Order: track the save, let the wrapper view react, hand the settings to the view model, then
    // refresh the BG and carbs views. The refresh runs last so it follows the dispatch of the new
    // settings.
    override fun onBolusCalculatorSettingsSaved(settings: BolusCalculatorSettings.StoredBolusCalculatorSettings) {
      Track.settingsSaved()
      // The wrapper view may not exist, in which case this step is skipped and the rest still run.
      bolusCalculatorWrapperView?.onSettingsChanged()
      bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveBolusCalculatorSettings(settings))
      refreshBGandCarbsViews()
    }

    override fun onLocationSelected(location: LogEntryLocation) {
      // The entry is updated first. If locationEditTextView or its children are null, the safe
      // calls skip the view update, but the entry still holds the new location.
      editableEntry.setLocation(location)
      locationEditTextView?.editText?.setText(location.name)
      locationEditTextView?.iconTextView?.setImageResource(location.type.getDrawableRes())
      // A location chosen here is an explicit choice, so the automatic-location flag is cleared.
      autoLocation = false
    }
  }
}
