package com.meldalio.logbook.features.editentry

import android.text.InputType
import android.view.View
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.getByAttribute
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import com.meldalio.logbook.features.editentry.formatterfamily.BaseLogEntryTileFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusCorrectionFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusFoodFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusTotalFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.TempBasalPumpFormatter
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoView
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.logbook.features.editentry.view.ActivityTypeView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView
import com.meldalio.logbook.features.editentry.view.SelectedFoodTypeView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import androidx.fragment.app.FragmentActivity

/**
 * Edit screen for a log entry. It builds one view per tile and receives sync, validity, points,
 * pro, bolus calculator, location and delete callbacks itself.
 */
class EditEntryActivity :
    FragmentActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView
{
    companion object

    internal var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    private var correctionTextCoordinator: BolusInputEditTextCoordinatorWrapper? = null
    private var foodTextCoordinator: BolusInputEditTextCoordinatorWrapper? = null
    private var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
    private var insulinFoodLogbookEditTextView: LogbookEditTextView? = null
    private var insulinCorrectionLogbookEditTextView: LogbookEditTextView? = null
    private var carbsLogbookEditTextView: LogbookEditTextView? = null
    private var locationEditTextView: LogbookEditTextView? = null
    private var timeEditTextView: LogbookEditTextView? = null
    private var photoView: EditEntryPhotoView? = null
    private var timeReminderView: TimeReminderView? = null
    private var tagSelectionView: TagSelectionView? = null

    lateinit var selectedFoodTypeView: SelectedFoodTypeView

    private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? = null

    private val nonFocusAbleViews: MutableCollection<LogbookLoggingInterface> = ArrayList()
    private lateinit var tilesOrder: MutableList<String>
    private lateinit var hiddenTiles: MutableList<String>
    private var proOverlay: View? = null
    private var preselectedTempBasal: TempBasal? = null
    private var hasEntryInsulinValues: Boolean = false
    private val textviewLookup: MutableList<LogbookEditTextView> = mutableListOf()
    private lateinit var scrollEditTextCoordinator: ScrollEditTextCoordinator

    lateinit var editEntryCoordinator: EditEntryCoordinator
        internal set

    // Creates, places and wires a view for each tile in the user's tile order.
    private fun setupLogbookEditTextForTiles() {
        // These are copies, so the removals below do not touch the helper's own lists.
        tilesOrder = logbookOrderHelper.getEditEntryTilesOrderList().toMutableList()
        hiddenTiles = logbookOrderHelper.getHiddenTiles().toMutableList()

        // A verified food and correction pair is taken out of the user's hidden tiles, so the
        // preference cannot hide it.
        if (editableEntry.areFoodAndCorrectionVerified()) {
            hiddenTiles.remove("kMSBolusFoodTile")
        }

        // Change counts are reset before any tile is built for this pass.
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()

        // Views are appended in this order, so the container follows the user's tile order. A key
        // that matches no branch adds nothing.
        for (nextTileString in tilesOrder) {
            when (nextTileString) {
                "kMSBolusFoodTile" -> {
                    var shouldCombinedFoodAndCorrectionFieldBeAdded = false
                    (bolusCalculatorWrapperView?.apply { this.setEditableEntry(this@EditEntryActivity.editableEntry) } ?: BolusCalculatorWrapperView(this).apply {
                        bolusCalculatorWrapperView = this
                        onPurchasePro = editEntryCoordinator::onPurchasePro
                        this.setLocalisedSourceType(localisedSourceType)
                        this.setRocheOrderState(rocheOrderState)
                        this.setEditableEntry(editableEntry)
                        this.bolusCalculatorFragment.setBolusCalculatorListener(this@EditEntryActivity)
                        this.setOnLearnMoreAboutBCBlockClickListener {
                            runWithBolusCalculationGuard()
                        }
                        this.bolusCalculatorFragment.setCoordinator(editEntryCoordinator.startBolusCalculator())

                        this@EditEntryActivity.insulinFoodLogbookEditTextView = this.insulinFoodLogbookEditTextView
                        this@EditEntryActivity.insulinCorrectionLogbookEditTextView = this.insulinCorrectionLogbookEditTextView
                    }).also {
                        // The combined food and correction field is wanted when correction or food
                        // has a value, when the entry is a complete correction airshot, or when
                        // there is no pen bolus. An entry whose only insulin is a pen bolus skips
                        // it and gets the separate pen tile at the end.
                        shouldCombinedFoodAndCorrectionFieldBeAdded =
                            editableEntry.bolusCorrection?.value != null
                                    || editableEntry.bolusFood?.value != null
                                    || airshotValidator.isCompleteBolusCorrectionAirshot(editableEntry)
                                    || editableEntry.bolusPen?.value == null
                    }

                    if (shouldCombinedFoodAndCorrectionFieldBeAdded) {
                        val areFoodAndCorrectionVerified = editableEntry.areFoodAndCorrectionVerified()
                        // This is lazy, so it is computed at most once, and only if the verified
                        // and insulin-type checks do not short-circuit the condition.
                        val entryHasInsulinValues by lazy { hasBolusValue(editableEntry) }
                        // The field is shown only if it is verified, the user has an insulin type,
                        // or the entry has bolus values. It must also not be a complete correction
                        // airshot. An entry with imported basal insulin needs its own bolus value.
                        if ((areFoodAndCorrectionVerified || hasUserAnyInsulinType || entryHasInsulinValues) && !airshotValidator.isCompleteBolusCorrectionAirshot(editableEntry) &&
                            (!hasImportedBasalInsulin(editableEntry) || hasBolusValue(editableEntry))
                        ) {
                            // A missing food or correction view exits the whole setup through
                            // `return`. Every tile after this one in the order is then skipped,
                            // and so is the trailing bolus pen tile.
                            val bolusFoodLogbookEditTextView = insulinFoodLogbookEditTextView
                                ?: return
                            val bolusCorrectionLogbookEditTextView = insulinCorrectionLogbookEditTextView
                                ?: return

                            // The bolus watcher is detached while the coordinators and formatters
                            // rewrite the text, so those programmatic changes do not reach the
                            // calculator. It is re-attached below. Detaching first also keeps the
                            // watcher from being registered twice when this block runs again.
                            bolusFoodLogbookEditTextView.editText.removeTextChangedListener(
                                bolusCalculatorWrapperView!!.bolusTextWatcher
                            )
                            bolusCorrectionLogbookEditTextView.editText.removeTextChangedListener(
                                bolusCalculatorWrapperView!!.bolusTextWatcher
                            )

                            // The flag is written only when the entry's own insulin values were
                            // the sole reason to show the field. Otherwise it keeps its previous
                            // value.
                            if (!areFoodAndCorrectionVerified && !hasUserAnyInsulinType) {
                                hasEntryInsulinValues = entryHasInsulinValues
                            }

                            addLogbookEditTextToContainer(bolusCalculatorWrapperView!!)
                            // The first pass builds the coordinators. Later passes keep them and
                            // re-apply a fresh formatter to the existing views.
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
                                bolusFoodFormatter.setEditableEntry(editableEntry)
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
                                bolusCorrectionFormatter.setEditableEntry(editableEntry)
                                insulinCorrectionLogbookEditTextView!!.configLogbookEditTextFromFormatter(bolusCorrectionFormatter)

                                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView!!)
                                correctionTextCoordinator?.setupVerifiedLayout(editableEntry)
                            }

                            // Branches are checked in order. An imported complete pen injection
                            // without editable data wins over editable pen data, and both win over
                            // opening the history for a verified, splittable, non-zero bolus. With
                            // none of these, the special click actions are removed.
                            val specialClickAction: (() -> Unit)? = when {
                                editableEntry.wasImportedAsCompletePenInjection && !editableEntry.containsEditablePenData -> {
                                    { showPenWarning(PenOption.FromImported) }
                                }

                                editableEntry.containsEditablePenData -> {
                                    { showPenWarning(PenOption.WithUserData) }
                                }

                                areFoodAndCorrectionVerified && editableEntry.hasSplittableBolusValues() && !isDeliveredWithZeroInsulin -> {
                                    bolusCalculatorWrapperView!!::openHistory
                                }

                                else -> null
                            }
                            // Both coordinators always get the same action, so food and correction
                            // behave alike on a forbidden tap.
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

                            // The total block uses the same verified, splittable, non-zero
                            // condition as the history action above. It also shows for a manually
                            // changed pen injection in the bolus category that is not a zero
                            // bolus.
                            val shouldTotalBlockBeVisible =
                                (areFoodAndCorrectionVerified && editableEntry.hasSplittableBolusValues() && !isDeliveredWithZeroInsulin) ||
                                    (editableEntry.isManuallyChangedPenInjection && editableEntry.penInsulinCategoryIsBolus && !isPenZeroBolusInsulin)

                            if (shouldTotalBlockBeVisible) {
                                // Bolus total units added to Bolus Food/Correction View
                                val bolusTotalSummaryFormatter = BolusTotalFormatter(this)
                                bolusTotalSummaryFormatter.setEditableEntry(editableEntry)

                                // The value and its unit are joined by a single space.
                                bolusCalculatorWrapperView!!.totalInsulinUnits.text = bolusTotalSummaryFormatter.tileValueAsString + " " + bolusTotalSummaryFormatter.tileValueUnit
                                bolusCalculatorWrapperView!!.totalInsulinUnits.setTextColor(bolusTotalSummaryFormatter.highContrastValueAndUnitColor)
                                bolusCalculatorWrapperView!!.setTotalInsulinVisible(true)

                                val lightGrayColor = resourceProvider.getColor(BolusCalculatorWrapperView.BOLUS_WRAPPER_BACKGROUND_COLOR)

                                insulinFoodLogbookEditTextView!!.setBackgroundColor(lightGrayColor)
                                insulinCorrectionLogbookEditTextView!!.setBackgroundColor(lightGrayColor)
                            } else {
                                val mygray90 = getColor(com.meldalio.resources.colors.R.color.mygray_90)

                                insulinFoodLogbookEditTextView!!.setBackgroundColor(mygray90)
                                insulinCorrectionLogbookEditTextView!!.setBackgroundColor(mygray90)
                                bolusCalculatorWrapperView!!.setTotalInsulinVisible(false)
                            }
                        } else if (airshotValidator.isCompleteBolusCorrectionAirshot(editableEntry)) {
                            addAirshotField(InsulinCategory.BOLUS)
                        }
                    }
                }
                "kMSTime" -> {
                    val timeEditTextView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_time
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                        this@EditEntryActivity.timeEditTextView = this
                    }

                    // The date field reports validity to the wrapping listener, not to this
                    // activity. It also gets callbacks to jump to the next error field and to
                    // shake.
                    LogbookCoordinatorFactory.initDateEditText(
                        this, timeEditTextView, editableEntry, bolusCalculatorWrappingValidityChangedListener, dateTimeFormatProvider, zonedDateTimeFormatter, localDateFormatter, editNotAvailableDialogFactory, localisedSourceType, this,
                        { editEntryCoordinator.onJumpToNextErrorField() },
                        { shake() }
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
                    selectedFoodTypeView = SelectedFoodTypeView(this, tagProvider).apply {
                        id = R.id.editentry_field_nutrition_tag
                        this.setOnSelectedFoodTypeEntryClick { editEntryCoordinator.onFoodTypeTagClicked() }
                        nonFocusAbleViews.add(this)
                        addLogbookEditTextToContainer(this)
                        // Visibility is only recomputed when the user hid the tile and the entry
                        // has no meal tags. In every other case the view keeps its default
                        // visibility.
                        if (hiddenTiles.contains("kMSNutritionalTile") && editableEntry.mealTags.isEmpty()) {
                            visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSNutritionalTile", editableEntry, hiddenTiles)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        this.tag = "kMSNutritionalTile"
                    }
                    // The view model gets the entry's current meal tags once the view exists.
                    foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.UpdateUserSelectedTags(editableEntry.mealTags))
                }
                "kMSBloodPressureTile" -> {
                    val bloodPressureView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_blood_pressure
                        addLogbookEditTextToContainer(this)
                    }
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
                        setReminderSetListener(this@EditEntryActivity.reminderSetListener)
                        setLabels(TimeReminderViewLabel.generateDefault(resourceProvider, zonedDateTimeFormatter))
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                    }
                    // The pro overlay is only looked up when the reminder tile is present in the
                    // order.
                    proOverlay = findViewById(R.id.pro_overlay)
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
                    val basalPumpInsulinFormatter = TempBasalPumpFormatter(this).apply {
                        setEditableEntry(editableEntry)
                    }

                    // The entry's temp basal is recorded whether or not the pump tile ends up
                    // shown.
                    preselectedTempBasal = editableEntry.tempBasal?.value
                    // The pump tile shows when the user has a pump insulin type or the formatter
                    // yields non-empty text for this entry.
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
                        // When the tile is hidden, the pump view is only removed if the formatter
                        // value is null.
                        if (LogbookTileVisibility.shouldTileBeHidden("kMSInsulinBasalTile", editableEntry, hiddenTiles)) {
                            if (basalPumpInsulinFormatter.tileValueAsString == null) {
                                basalInsulinLogbookEditText.visibility = View.GONE
                            }
                        }

                        // The tile key is set as tag only when the user has a pump insulin type.
                        if (hasUserPumpInsulinType) {
                            basalInsulinLogbookEditText.tag = "kMSInsulinBasalTile"
                        }
                    }

                    val showPenBasalTile = hasUserPenOrUnknownInsulinType || editableEntry.penBasalInjection?.value != null
                    // A complete pen basal airshot takes precedence over the pen basal field.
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
                                    logbookEditTextCoordinator.setForbidOnClickListener { _ -> showPenWarning(PenOption.FromImported) }
                                } else if (editableEntry.containsEditablePenData) {
                                    logbookEditTextCoordinator.setForbidOnClickListener { _ -> showPenWarning(PenOption.WithUserData) }
                                }
                            }
                        // A pen basal value keeps this view visible even when the tile is hidden.
                        if (LogbookTileVisibility.shouldTileBeHidden("kMSInsulinBasalTile", editableEntry, hiddenTiles) && editableEntry.penBasalInjection?.value == null) {
                            basalPenInsulinLogbookEditTextView.visibility = View.GONE
                        }

                        // The tile key is set as tag only for users with a pen or unknown insulin
                        // type.
                        if (hasUserPenOrUnknownInsulinType) {
                            basalPenInsulinLogbookEditTextView.tag = "kMSInsulinBasalTile"
                        }
                    }
                }
                "kMSStepsTile" -> {
                    val stepsView = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_steps
                        // Steps use multi-line, non-scrolling text and show no unit.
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
                    val entryEditTextMedicationView = LogbookEditTextMedicationView(this).apply {
                        id = R.id.editentry_field_medication
                        addLogbookEditTextToContainer(this)
                        this.setScrollEditTextCoordinator(this@EditEntryActivity.scrollEditTextCoordinator)
                        setOnPointsChangedListener(this@EditEntryActivity)
                        setValidityChangedListener(this@EditEntryActivity)
                        setEditableEntryAndKeyBoard(editableEntry, binding.activityEditEntryRoot)
                        setRequestMedicationsListener { editEntryCoordinator.requestMedications() }
                        visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSMedicationTile", editableEntry, hiddenTiles)) {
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
                    photoView = EditEntryPhotoView(this).apply {
                        id = R.id.editentry_field_photo
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                    }

                    photoView!!.initCameraButton { editEntryCoordinator.requestImageFromCamera() }
                    // Each entry photo is passed on as a `PhotoId` built from its id.
                    photoView!!.setPictures(editableEntry.photos.map { PhotoId(it.id) })
                    photoView!!.setCaptureAndViewPhotoClickListener({ editEntryCoordinator.requestImageFromCamera() }, { editEntryCoordinator.onPhotosClicked() })
                    photoView!!.visibility = if (LogbookTileVisibility.shouldTileBeHidden("kMSImageTileFirst", editableEntry, hiddenTiles)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    photoView!!.tag = "kMSImageTileFirst"
                }
                "kMSLocation" -> {
                    val locationEditText = LogbookEditTextView(this).apply {
                        id = R.id.editentry_field_location
                        addLogbookEditTextToContainer(this)
                        nonFocusAbleViews.add(this)
                    }
                    locationEditTextView = locationEditText
                    // The location text is not focusable. A tap on the text, icon or description
                    // goes to the shared listener, which fetches the location again.
                    locationEditText.editText.isFocusable = false

                    val locationClickListener = View.OnClickListener { fetchAgainAutoLocation() }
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
                    // The automatic fetch starts only after the coordinator for this view is set
                    // up.
                    fetchAutoLocation()
                }
                "kMSActivityTile" -> {
                    val activityView = LogbookTileGroupView(this)
                    // Set once the duration coordinator exists; read by the callbacks below
                    var activityDurationCoordinator: LogBookEditTextCoordinator? = null
                    // The selection callback reads the coordinator variable when it runs, so it
                    // sees the value assigned below.
                    val activityTypeView = ActivityTypeView(this) {
                        onActivityTypeSelected(activityView, activityDurationCoordinator)
                    }.apply {
                        id = R.id.editentry_field_activity_type
                        setSelectedActivityType(editableEntry.activityType?.value)
                        val verification = editableEntry.verifications.getByAttribute(VerificationAttribute.ACTIVITY)
                        val deviceId = verification?.sourceType
                        // The verifying device is shown only when both the verification and its
                        // source type exist. Otherwise the label is cleared.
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

                    // Drawables are refreshed each time the duration field gains focus.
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

                    // With predefined activities the type row comes first. The other rows are
                    // given whether an activity type is already set.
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
                    // The group is added to the container only after all its rows are in place.
                    addGroupTileToContainer(activityView)
                }
                "kMSInsulinBolusTile" -> {
                    // Without a pump bolus the tile is skipped entirely. This view gets no
                    // visibility check or tag and goes straight into the container with drag-drop
                    // layout params.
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
                    // Observation of tag order changes starts each time this tile is built.
                    tagTilesOrderSync.startObserving()
                    tagSelectionView = TagSelectionView(this).apply {
                        id = R.id.editentry_field_tags
                        nonFocusAbleViews.add(this)
                        addLogbookEditTextToContainer(this)
                    }
                    LogbookCoordinatorFactory.initTagSelectionView(tagSelectionView!!, editableEntry, this, this, this)
                    // The tag view is told whether the user is pro.
                    tagSelectionView!!.setProUser(isPro(proStore))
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
        // The pen tile sits outside the tile order and is always appended last. It gets no
        // hidden-tile check and no tag.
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
}
