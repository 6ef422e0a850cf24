package com.meldalio.logbook.editentry

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.logbook.LogbookApplication
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.boluscalculator.tracking.Track as BCTrack
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.sortedIds
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.logbook.editentry.view.EditEntryPhotoView
import com.meldalio.logbook.editentry.view.LogbookEditTextIngredientContainer
import com.meldalio.logbook.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.formatterfamily.BolusTotalFormatter
import com.meldalio.logbook.formatterfamily.TempBasalPumpFormatter
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess

/**
 * The activity passes itself as the points, validity, go-pro and location listener to every tile
 * coordinator it builds.
 */
class EditEntryActivity : AppCompatActivity(),
	SyncListener,
	ValidityChangedListener,
	BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
	LogBookEditTextCoordinator.OnPointsChangedListener,
	TagSelectionView.OnGoProListener,
	BolusCalculatorListener,
	AutoLocationProvider,
	BolusProgrammingSuccess,
	DeleteLogEntryView {

	companion object

    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    private var insulinFoodLogbookEditTextView: LogbookEditTextView? = null
    private var insulinCorrectionLogbookEditTextView: LogbookEditTextView? = null
	internal var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
	private var carbsLogbookEditTextView: LogbookEditTextView? = null
	private var timeEditTextView: LogbookEditTextView? = null
	private var locationEditTextView: LogbookEditTextView? = null
	private var photoView: EditEntryPhotoView? = null
	private var timeReminderView: TimeReminderView? = null
	internal var preselectedTempBasal: TempBasal? = null
	private var tagSelectionView: TagSelectionView? = null
	private var proOverlay: View? = null
    /**
     * Collects tiles that are not plain text inputs: reminder, time, photo, tags and location.
     */
    private val nonFocusAbleViews: MutableCollection<LogbookLoggingInterface> = ArrayList()
    /**
     * Only the blood glucose and time tiles are added here.
     */
    private val textviewLookup: MutableList<LogbookEditTextView> = ArrayList()
    private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? = null

    //tile order storage
    private lateinit var tilesOrder: MutableList<String>

    private lateinit var hiddenTiles: MutableList<String>

    private lateinit var scrollEditTextCoordinator: ScrollEditTextCoordinator

    private lateinit var editEntryCoordinator: EditEntryCoordinator

    /**
     * True only when the bolus tile is shown solely because the entry already carries bolus
     * values.
     */
    private var hasEntryInsulinValues = false
    private var isNewEntry = false

    // Builds the tile views in the stored tile order and wires them up.
    // Returns true if the bolus calculator was requested via the intent and is enabled.
    private fun setupLogbookEditTextForTiles(): Boolean {
        var showBolusCalculatorExtra = false
        // tilesOrder is lateinit and assigned only here, so reading it before this method runs
        // throws.
        tilesOrder = logbookOrderHelper.editEntryTilesOrderList.toMutableList()

        // toMutableList copies the list, so the removal below does not change the stored hidden
        // tiles.
        hiddenTiles = logbookOrderHelper.hiddenTiles.toMutableList()

        // A full pump bolus record always shows its bolus tile. Dropping the key from this copy
        // overrides the user's hidden-tiles setting for this entry only.
        if (isForceShowInsulinValues(entry)) {
            hiddenTiles.remove("kMSBolusFoodTile")
        }

        //reset the order change counts
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()
        // Views are added in the stored order, and keys with no matching branch are skipped. A
        // repeated key builds a second tile and overwrites the field for that tile.
        for (logbookEditTextTag in tilesOrder) {
            when (logbookEditTextTag) {
                "kMSBloodPressureTile" -> {
                    val bloodPressureLogbookEditText = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(bloodPressureLogbookEditText)

                    // Every tile in the order is created and wired even when the user hid it. A
                    // hidden tile becomes GONE only when the entry has no value for it, so stored
                    // data always stays visible.
                    LogbookCoordinatorFactory.initBloodPressureEditText(this, binding.activityEditEntryRoot, bloodPressureLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                    //hide the tile if no entry available
                    if (hiddenTiles.contains("kMSBloodPressureTile") && entry.bloodPressureString == null) {
                        bloodPressureLogbookEditText.visibility = View.GONE
                    }

                    // The tag holds the order key, so the tile can be matched back to its entry in
                    // tilesOrder.
                    bloodPressureLogbookEditText.tag = "kMSBloodPressureTile"
                }

                "kMSBoodGlucoseTile" -> {
                    bloodGlucoseLogbookEditTextView = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(bloodGlucoseLogbookEditTextView!!)
                    // The coordinator is built after the field is set and the view is added, and
                    // it works on bloodGlucoseLogbookEditTextView.
                    constructCoordinatorForBloodGlucoseEditText()

                    if (hiddenTiles.contains("kMSBoodGlucoseTile") && entry.bloodGlucoseMeasurement == null) {
                        bloodGlucoseLogbookEditTextView!!.visibility = View.GONE
                    }
                    bloodGlucoseLogbookEditTextView!!.tag = "kMSBoodGlucoseTile"
                    textviewLookup.add(bloodGlucoseLogbookEditTextView!!)
                }

                "kMSBolusFoodTile" -> {
                    // The wrapper and its two edit texts are created even when the bolus tile is
                    // not added below. Later code that checks bolusCalculatorWrapperView for null
                    // only learns whether this key was in the order, not whether the tile is on
                    // screen.
                    bolusCalculatorWrapperView = BolusCalculatorWrapperView(this)
                    bolusCalculatorWrapperView?.rocheOrderState = rocheOrderState
                    bolusCalculatorWrapperView?.logEntry = entry

                    bolusCalculatorWrapperView?.bolusCalculatorFragment?.setBolusCalculatorListener(this)
                    // startBolusCalculator runs now, while the tiles are built, so
                    // editEntryCoordinator must already be initialised. The lambda runs later on
                    // each settings save: it tracks the save, refreshes the wrapper, dispatches
                    // the save, then refreshes the blood glucose and carbs tiles.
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

                    insulinFoodLogbookEditTextView =
                        bolusCalculatorWrapperView?.insulinFoodLogbookEditTextView
                    insulinCorrectionLogbookEditTextView =
                        bolusCalculatorWrapperView?.insulinCorrectionLogbookEditTextView

                    val isFullRecordBolusEntry =
                        isForceShowInsulinValues(entry)

                    // Lazy, so this is evaluated only when the first two conditions of the check
                    // below are false, and the result is reused at the assignment further down. It
                    // is true only for an existing entry that has a bolus value while the user has
                    // an insulin type other than unknown.
                    val hasBolusAndIsNotNewEntryAndDeviceSaved by lazy {
                        hasUserNotUnknownInsulinType && hasBolusValue(entry) && !isNewEntry
                    }
                    if (isFullRecordBolusEntry || hasUserAnyInsulinType || hasBolusAndIsNotNewEntryAndDeviceSaved) {
                        //show bolus view if full pump bolus data is given independent of user settings

                        if (!isFullRecordBolusEntry && !hasUserAnyInsulinType) {
                            hasEntryInsulinValues = hasBolusAndIsNotNewEntryAndDeviceSaved
                        }

                        addLogbookEditTextToContainer(bolusCalculatorWrapperView!!)

                        // The verified view is turned off for full pump records, for both bolus
                        // fields.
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
                        // A full pump bolus record that delivered a nonzero amount cannot be
                        // edited, and tapping either bolus field shows the forbidden info instead.
                        // Records delivered with zero insulin stay editable.
                        if (isFullRecordBolusEntry && !isDeliveredWithZeroInsulin()) {
                            bolusFoodCoordinator.setForbidOnClickListener {
                                showBolusEditForbiddenInfo()
                            }
                            bolusCorrectionCoordinator.setForbidOnClickListener {
                                showBolusEditForbiddenInfo()
                            }
                        }

                        // Both bolus fields share the wrapper's single watcher, so an edit in
                        // either one reaches the calculator. The !! throws if the wrapper did not
                        // supply these views.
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
                            bolusCalculatorWrapperView!!.visibility = View.GONE
                        }

                        bolusCalculatorWrapperView!!.tag = "kMSBolusFoodTile"


                        // The total is shown as the formatted value and unit joined by a space,
                        // for example "4.5 U". It appears only for the same non-editable records
                        // as above; every other case hides it.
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

                    // This is checked even when the bolus tile was not added. The result is
                    // returned to the caller.
                    if (intent.hasExtra("EXTRA_SHOW_BOLUS_CALCULATOR") &&
                        bolusCalculatorViewModel.isBCV3FeatureEnabled()
                    ) {
                        showBolusCalculatorExtra = true
                    }

                }

                "kMSInsulinBolusTile" -> if ("kMSInsulinBolusTile" == logbookEditTextTag && entry.pumpBolusNormalUnits != null) {
                    val insulinBolusLogbookEditText = LogbookEditTextView(this)
                    insulinBolusLogbookEditText.layoutParams = createLogbookDragDropLayoutParam()

                    binding.editEntryContainer.addView(insulinBolusLogbookEditText)
                    LogbookCoordinatorFactory.initBolusPumpEditText(this, insulinBolusLogbookEditText, entry)
                        .setOnPointsChangedListener(this)
                        .setValidityChangedListener(this)
                }

                "kMSReminderTile" -> {
                    timeReminderView = TimeReminderView(this)
                    timeReminderView!!.reminderSetListener = reminderSetListener
                    timeReminderView!!.labels = TimeReminderViewLabel.generateDefault(
                        resourceProvider,
                        zonedDateTimeFormatter
                    )
                    addLogbookEditTextToContainer(timeReminderView!!)
                    val view: LogbookLoggingInterface = timeReminderView!!
                    nonFocusAbleViews.add(view)

                    proOverlay = findViewById(R.id.pro_overlay)

                    // The reminder tile is hidden purely by the setting, with no check on entry
                    // data.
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
                    // bolusCalculatorWrappingValidityChangedListener is read once, here. If it is
                    // still null at this point, the date tile keeps null.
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
                    carbsLogbookEditTextView = LogbookEditTextView(this)
                    // Unlike the other tiles, the carbs view gets a generated view id.
                    carbsLogbookEditTextView!!.id = ViewCompat.generateViewId()
                    addLogbookEditTextToContainer(carbsLogbookEditTextView!!)

                    constructCoordinatorForCarbsEditText()

                    if (hiddenTiles.contains("kMSCarbohydratesTile") && entry.mealCarbohydrates == null) {
                        carbsLogbookEditTextView!!.visibility = View.GONE
                    }

                    carbsLogbookEditTextView!!.tag = "kMSCarbohydratesTile"

                }

                "kMSInsulinBasalTile" -> {
                    val tempBasalPumpFormatter = TempBasalPumpFormatter(this)
                    tempBasalPumpFormatter.logEntry = entry
                    // The entry's temp basal is kept for later use, whether or not a basal pump
                    // tile is shown.
                    preselectedTempBasal = entry.toEntityLogEntry().tempBasal
                    val isTempBasalSet =
                        hasUserPumpInsulinType || !tempBasalPumpFormatter.tileValueAsString.isNullOrEmpty()
                    // The pump tile is built when the formatter yields a value. Without a value,
                    // it is built only when no pump is saved and the user has the pump insulin
                    // type. So with a saved pump and an empty basal, no pump tile appears.
                    if (!tempBasalPumpFormatter.tileValueAsString.isNullOrEmpty()
                        || (!deviceStore.isPumpSavedBlocking(false) && isTempBasalSet)
                    ) {
                        val basalPumpLogbookEditText = LogbookEditTextView(this)
                        // The pump basal view is attached through setupTempBasalView rather than
                        // the common container helper.
                        this.setupTempBasalView(basalPumpLogbookEditText)

                        LogbookCoordinatorFactory.initTempBasalPumpEditText(
                            tempBasalPumpFormatter, basalPumpLogbookEditText, entry
                        ).setOnPointsChangedListener(this).setValidityChangedListener(this)

                        //hide the tile if no entry available
                        if (hiddenTiles.contains("kMSInsulinBasalTile") && tempBasalPumpFormatter.tileValueAsString == null) {
                            basalPumpLogbookEditText.visibility = View.GONE
                        }

                        // Only the basal tile that matches the user's insulin type carries the
                        // order key. A tile shown only because of the entry's own data gets no
                        // tag.
                        if (hasUserPumpInsulinType) {
                            basalPumpLogbookEditText.tag = "kMSInsulinBasalTile"
                        }
                    }

                    // The pen tile is added for pen or unknown insulin users, or whenever the
                    // entry already holds pen basal units. It can therefore appear next to the
                    // pump tile.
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
                    photoView = EditEntryPhotoView(this)
                    addLogbookEditTextToContainer(photoView!!)
                    nonFocusAbleViews.add(photoView!!)

                    photoView!!.initCameraButton { openCamera() }

                    // Pictures are passed as the sorted ids of the entry's images.
                    photoView!!.pictures = entry.logEntryImagesShallowCopy.sortedIds
                    photoView!!.setCaptureAndViewPhotoClickListener(
                        { capturePhoto() },
                        { viewPhoto(it) }
                    )

                    // The photo tile is hidden only when the setting asks for it and the entry has
                    // no images.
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
                    // Observation of the tag tile order starts only when the tag tile is in the
                    // order.
                    tagTilesOrderSync.startObserving()
                    tagSelectionView = TagSelectionView(this)
                    val tagTileOrderNonFocusInterface = tagSelectionView!!
                    nonFocusAbleViews.add(tagTileOrderNonFocusInterface)
                    addLogbookEditTextToContainer(tagSelectionView!!)

                    LogbookCoordinatorFactory.initTagSelectionView(
                        tagSelectionView, entry, this, this, this
                    )
                    // The pro state is read once, when the tile is built.
                    tagSelectionView!!.setProUser(LogbookApplication.isUserPro)
                    //hide tile if it is hidden
                    if (hiddenTiles.contains("kMSTagTileFirst")) {
                        tagSelectionView!!.visibility = View.GONE
                    }

                    tagSelectionView!!.tag = "kMSTagTileFirst"
                }

                "kMSLocation" -> {
                    locationEditTextView = LogbookEditTextView(this)
                    addLogbookEditTextToContainer(locationEditTextView!!)
                    val locationEditTextNonFocusInterface = locationEditTextView!!
                    nonFocusAbleViews.add(locationEditTextNonFocusInterface)

                    // The location field takes no keyboard input. Taps on the field, the icon or
                    // the description all open the picker instead.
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

                    // The automatic location lookup runs only when the location tile is in the
                    // order, and only after its coordinator is wired.
                    fetchAutoLocation()
                }

                "kMSMedicationTile" -> {
                    val medicationLogbookEditText = LogbookEditTextMedicationView(this)
                    addLogbookEditTextToContainer(medicationLogbookEditText)

                    // scrollEditTextCoordinator is lateinit and must be set before a medication
                    // tile is built, or this throws.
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
}
