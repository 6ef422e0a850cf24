/*
 * Builds the editing controls for one log entry and binds each of them to the shared
 * EditableEntry. Most text fields follow the same steps: create a field-specific formatter, give
 * it the entry, configure the LogbookEditTextView from it, then wrap the view, formatter and
 * validator in a LogBookEditTextCoordinator. The bolus fields instead get a number-input
 * coordinator wrapped in BolusInputEditTextCoordinatorWrapper. The intensity slider, the tag
 * selector and the date/time pickers write user changes straight into the EditableEntry and report
 * them through a ValidityChangedListener. Each field's verification state decides whether editing
 * is blocked behind a not-available dialog.
 */
package com.meldalio.logbook.features.editentry.coordinator

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.android.domain.Tag
import com.meldalio.android.domain.validators.ActivityDurationValidator
import com.meldalio.android.domain.validators.BloodPressureValidator
import com.meldalio.android.domain.validators.BolusPenValidator
import com.meldalio.android.domain.validators.Hba1cValidator
import com.meldalio.android.domain.validators.PenBasalValidator
import com.meldalio.android.domain.validators.PumpBasalValidator
import com.meldalio.android.domain.validators.StepsValidator
import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.editentry.validator.AirshotValidator
import com.meldalio.logbook.common.editentry.validator.BolusCorrectionValidator
import com.meldalio.logbook.common.editentry.validator.BolusFoodValidator
import com.meldalio.logbook.common.editentry.validator.BolusValidator
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.getByAttribute
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.ValidityChangedListener
import com.meldalio.logbook.features.editentry.isBloodGlucoseVerifiedByIBGOrBGStar
import com.meldalio.logbook.features.editentry.customkeyboards.ActivityDurationKeyBoard
import com.meldalio.logbook.features.editentry.customkeyboards.BloodPressureKeyBoard
import com.meldalio.logbook.features.editentry.extensions.drawableRes
import com.meldalio.logbook.features.editentry.formatterfamily.ActivityDurationFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.ActivityNoteFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.AirshotFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BasalPenFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BaseBolusFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BloodPressureFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BodyWeightFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusCorrectionFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusFoodFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusPenFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusPumpFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.Hba1cFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.KetonesFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.LocationFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.LogEntryDateTimeFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.MealDescriptionFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.NoteFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.StepsFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.TempBasalPumpFormatter
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.logbook.features.editentry.validator.BloodGlucoseInputValidator
import com.meldalio.logbook.features.editentry.validator.BodyWeightInputValidator
import com.meldalio.logbook.features.editentry.validator.CarbsInputValidator
import com.meldalio.logbook.features.editentry.validator.KetonesInputValidator
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date

/**
 * Holds no fields, so separate calls share no state. Anything that lives across calls is kept in
 * the views, the pickers held by the fragment manager, and the EditableEntry that is passed in.
 */
object LogbookCoordinatorFactory {

    // -- Steps

    fun initStepEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        // The formatter receives the entry before the view is configured from it. Every init
        // method here that builds its own formatter uses this same order.
        val formatter = StepsFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        // Runs after the formatter config, so the decimal keyboard settings are the last input
        // settings applied to this field.
        setupDecimalNumberField(logbookEditTextView.editText)

        // The last two arguments are positional and are passed in the constructor's order after
        // the named ones.
        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = StepsValidator(editableEntry),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Carbs

    /**
     * Gives back a [LogBookEditTextCoordinator] which is already bound and enabled for the carbs tile.
     */
    fun initCarbsLogbookEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = CarbsFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = CarbsInputValidator(editableEntry, formatter.isCarbsInGrams()),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Bodyweight

    /**
     * Gives back a [LogBookEditTextCoordinator] which is already bound and enabled for the bodyweight tile.
     */
    fun initWeightEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        userPreferences: UserPreferences,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = BodyWeightFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        val weightUnit = userPreferences.getValue<UserPreferences.WeightUnit?>(UserPreferenceKey.THERAPY_WEIGHT_UNIT)
        // True only for the KG preference. A missing (null) preference or any other unit gives
        // false, and the validator then treats the value as not kilograms.
        val weightUnitIsKg = UserPreferences.WeightUnit.KG == weightUnit

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = BodyWeightInputValidator(
                editableEntry,
                weightUnitIsKg
            ),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Blood glucose

    /**
     * Creates and initializes a [LogBookEditTextCoordinator] for the blood glucose value.
     */
    fun initBloodGlucoseLogbookEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = BloodGlucoseFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        // Blood glucose readings verified by those meters cannot be edited by hand. Other blood
        // glucose values stay editable even when some other verification exists.
        if (editableEntry.isBloodGlucoseVerifiedByIBGOrBGStar()) {
            // Can be null when the entry has no BLOOD_GLUCOSE verification, so the dialog may be
            // created with a null source type.
            val bloodGlucoseVerification = editableEntry.verifications.getByAttribute(
                VerificationAttribute.BLOOD_GLUCOSE
            )
            // The returned coordinator still receives the validator; the lock is applied only to
            // the view.
            logbookEditTextView.forbidEditingCauseVerified(
                true,
                true,
                editNotAvailableDialogFactory.create(bloodGlucoseVerification?.sourceType)
            )
        }

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = BloodGlucoseInputValidator(
                editableEntry,
                formatter.isBGUnitMgDl
            ),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- HbA1c

    /**
     * Gives back a [LogBookEditTextCoordinator] which is already bound and enabled for the HbA1c tile.
     *
     * @param userPreferences The users preferences to decide, if we use % or mmol/mol.
     */
    fun initHbA1cEditText(
        activity: FragmentActivity,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        userPreferences: UserPreferences,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = Hba1cFormatter(activity)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        val unit = userPreferences.getValue<UserPreferences.HbA1cUnit?>(UserPreferenceKey.THERAPY_HBA1C_UNIT)
        // True only when the preference is PERCENT. A null preference or mmol/mol gives false.
        val unitGiven = UserPreferences.HbA1cUnit.PERCENT == unit

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = Hba1cValidator(editableEntry, unitGiven),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Ketones

    fun initKetoneEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = KetonesFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = KetonesInputValidator(editableEntry),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Airshot

    fun initAirshotEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = AirshotFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        // The lambda reads airshotAmount each time the validator calls it, so it checks the
        // current value instead of a copy taken at creation.
        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = AirshotValidator { editableEntry.airshotAmount?.value },
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Basal pen

    fun initBasalPenEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = BasalPenFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = PenBasalValidator(editableEntry),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Temp basal pump

    fun initTempBasalPumpEditText(
        tempBasalPumpFormatter: TempBasalPumpFormatter,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        // The caller supplies the formatter and this method uses it as given: it does not assign
        // editableEntry here and does not apply the decimal input setup.
        logbookEditTextView.configLogbookEditTextFromFormatter(tempBasalPumpFormatter)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = tempBasalPumpFormatter,
            validator = PumpBasalValidator(editableEntry),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Bolus

    fun initBolusPumpEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = BolusPumpFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        // The selector makes the pen validator check bolusPump instead of the field it reads by
        // default.
        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = BolusPenValidator(editableEntry) { it.bolusPump?.value }, // we just use the pen bolus validator
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    fun initBolusPenEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = BolusPenFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        setupDecimalNumberField(logbookEditTextView.editText)

        // Uses the validator's default value selector, unlike the pump field above, which passes
        // its own.
        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = BolusPenValidator(editableEntry),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    fun initBolusCorrectionEditText(
        context: Context,
        resourceProvider: ResourceProvider,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): BolusInputEditTextCoordinatorWrapper {

        // Returns the bolus wrapper rather than a LogBookEditTextCoordinator, so callers must hold
        // the wrapper type for this field.
        return initBolusEditText(
            resourceProvider,
            logbookEditTextView,
            editableEntry,
            BolusCorrectionFormatter(context),
            BolusCorrectionValidator { editableEntry.bolusCorrection?.value },
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    fun initBolusFoodEditText(
        context: Context,
        resourceProvider: ResourceProvider,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): BolusInputEditTextCoordinatorWrapper {

        // The same path as the correction field. Only the formatter and the validator's value
        // selector differ, and the selector reads bolusFood lazily.
        return initBolusEditText(
            resourceProvider,
            logbookEditTextView,
            editableEntry,
            BolusFoodFormatter(context),
            BolusFoodValidator { editableEntry.bolusFood?.value },
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    /**
     * Shared setup for both bolus fields. It configures the view from the formatter and builds a
     * number-input coordinator that carries colours and the validator. It then wraps everything so
     * the result can sit alongside the plain coordinators.
     */
    private fun initBolusEditText(
        resourceProvider: ResourceProvider,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        baseBolusFormatter: BaseBolusFormatter,
        bolusValidator: BolusValidator,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): BolusInputEditTextCoordinatorWrapper {

        // Returning false leaves the long click unconsumed, so the default long-click handling
        // still runs after focus is taken.
        logbookEditTextView.editText.setOnLongClickListener { view: View ->
            view.requestFocus()
            // We want a normal long click too
            false
        }

        baseBolusFormatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(baseBolusFormatter)

        // A new factory is made on every call. The arguments after the EditText are all
        // positional, so their order must match createWithColorValues exactly; swapping two ints
        // or two booleans would still compile.
        val coordinator = with(NumberInputEditTextCoordinatorFactory()) {
            createWithColorValues(
                logbookEditTextView.editText,
                resourceProvider.locale,
                baseBolusFormatter.highContrastValueAndUnitColor,
                resourceProvider.getColor(R.color.mynight),
                resourceProvider.getColor(R.color.myhypodark),
                1.0f,
                " - ",
                " - ",
                arrayListOf(bolusValidator),
                3,
                2,
                false,
                false,
                false,
                true
            )
        }

        // The wrapper gets the same formatter and validator that were passed to the inner
        // coordinator, so both use one validator instance.
        return BolusInputEditTextCoordinatorWrapper(
            coordinator,
            logbookEditTextView,
            baseBolusFormatter,
            bolusValidator,
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Activity note

    fun initActivityNoteEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = ActivityNoteFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        // Text fields carry no unit, so the unit label is hidden and the field takes plain text
        // with sentence capitalisation instead of the decimal keyboard.
        logbookEditTextView.unitTextView.setVisibility(View.GONE)
        logbookEditTextView.editText.setHint(
            context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameActivityTextDescriptionPlaceholder)
        )
        logbookEditTextView.editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        // The activity note, meal note, note and location fields all share the single
        // TextValidator.noteValidatorInstance.
        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = TextValidator.noteValidatorInstance,
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Meal note

    fun initMealNoteEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = MealDescriptionFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        logbookEditTextView.unitTextView.setVisibility(View.GONE)
        logbookEditTextView.editText.setHint(
            context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameMealTextDescriptionPlaceholder)
        )
        logbookEditTextView.editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = TextValidator.noteValidatorInstance,
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Note

    /**
     * Gives back a [LogBookEditTextCoordinator] which is already bound and enabled for the note tile.
     */
    fun initNoteEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = NoteFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        logbookEditTextView.unitTextView.setVisibility(View.GONE)
        // A literal dash is the placeholder here, whereas the other text fields take their hint
        // from string resources.
        logbookEditTextView.editText.setHint("-")
        logbookEditTextView.editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = TextValidator.noteValidatorInstance,
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Blood pressure

    fun initBloodPressureEditText(
        context: Context,
        rootLayout: FrameLayout,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = BloodPressureFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        // The keyboard is initialised with the entry and the EditText and is added into
        // rootLayout, so the caller must pass the layout that is meant to host it.
        logbookEditTextView.configCustomKeyBoard(
            rootLayout,
            BloodPressureKeyBoard(context)
                .init(
                    editableEntry,
                    logbookEditTextView.editText
                )
        )
        // With pasting off, text can only arrive through the custom keyboard, which keeps input in
        // the shape the keyboard produces.
        logbookEditTextView.disablePasting()

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = BloodPressureValidator(editableEntry),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    // -- Activity duration
    fun initActivityDurationEditText(
        context: Context,
        rootLayout: FrameLayout,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType,
        isPreDefinedActivitiesEnabled: Boolean
    ): LogBookEditTextCoordinator {

        // The same flag goes to the formatter and the validator, so display and validation agree
        // on whether predefined activities apply.
        val formatter = ActivityDurationFormatter(context, isPreDefinedActivitiesEnabled)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        logbookEditTextView.configCustomKeyBoard(
            rootLayout,
            ActivityDurationKeyBoard(context)
                .init(
                    editableEntry,
                    logbookEditTextView.editText
                )
        )
        logbookEditTextView.disablePasting()

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = ActivityDurationValidator(editableEntry, isPreDefinedActivitiesEnabled),
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }

    /**
     * Binds the intensity slider directly to the entry, with no coordinator. Changes are written
     * into activityIntensity and reported as valid.
     */
    fun initActivityIntensitySlider(
        sliderView: LogbookIntensitySliderView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType,
        validityChangedListener: ValidityChangedListener
    ) {
        sliderView.setIntensity(editableEntry.activityIntensity)

        val verification = editableEntry.verifications.getByAttribute(
            VerificationAttribute.ACTIVITY
        )
        val sourceTypeId = verification?.sourceType

        // The slider is shown as verified only when there is an ACTIVITY verification and it names
        // a source type. A verification without a source type falls into the unverified branch and
        // stays editable.
        if (verification != null && sourceTypeId != null) {
            sliderView.showAsVerified(localisedSourceType.getDeviceNameFromId(sourceTypeId))
            sliderView.forbidEditingCauseVerified(
                true,
                editNotAvailableDialogFactory.create(sourceTypeId)
            )
        } else {
            sliderView.showAsUnverified()
            // Editing is explicitly re-allowed, so a reused slider does not keep a lock from an
            // earlier binding.
            sliderView.forbidEditingCauseVerified(false)
        }

        sliderView.setOnIntensityChangeListener(object : LogbookIntensitySliderView.OnIntensityChangeListener {
            override fun onIntensityChanged(value: LogValue<ActivityIntensity>?) {
            editableEntry.activityIntensity = value
            // Every change is reported as valid, including a null value, so clearing the intensity
            // still counts as a valid edit.
            validityChangedListener.onValidityChanged(true)
        }
        })
    }

    // -- Location

    fun initLocationEditText(
        context: Context,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType
    ): LogBookEditTextCoordinator {

        val formatter = LocationFormatter(context)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        // Multi-line text without suggestions, so longer location text can wrap and keyboard
        // suggestions are not shown for it.
        logbookEditTextView.editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        logbookEditTextView.editText.setHint(
            context.getString(com.meldalio.logbook.common.strings.R.string.entryEditUnknownLocation)
        )

        // With no location on the entry, the icon falls back to the UNKNOWN type's drawable.
        val type = editableEntry.location?.type ?: LocationType.UNKNOWN
        logbookEditTextView.iconTextView.setImageResource(type.drawableRes)

        return LogBookEditTextCoordinator(
            logbookEditTextView = logbookEditTextView,
            formatter = formatter,
            validator = TextValidator.noteValidatorInstance,
            editNotAvailableDialogFactory,
            localisedSourceType
        )
    }


    // -- Tag

    fun initTagSelectionView(
        tagSelectionView: TagSelectionView,
        editableEntry: EditableEntry,
        validityChangedListener: ValidityChangedListener,
        onPointsChangedListener: LogBookEditTextCoordinator.OnPointsChangedListener,
        onGoProListener: TagSelectionView.OnGoProListener
    ) {
        // On each toggle the handler rebuilds the entry's tag list, reports validity, and then
        // reports the change in points for that tile.
        tagSelectionView.tagSelectionListener = (
            object : TagSelectionView.TagSelectionListener {
                override fun onTagSelected(tagTile: TagTile, identifier: String, selected: Boolean) {
                    if (identifier == null) return

                    if (selected) {

                        // Selecting a pro tile returns early: the entry's tags are not changed,
                        // and no validity or points callback fires.
                        if (tagTile?.isProTag == true) {
                            return
                        }

                        // Works on a mutable copy and assigns it back, so editableEntry.tags is
                        // replaced as a whole and never mutated in place.
                        val tags = editableEntry.tags.toMutableList()

                        val newTag = ActivityTag.fromDeprecatedTag(identifier)
                        // Adding a tag that is already present changes nothing, so the list holds
                        // no duplicates from this path.
                        if (!tags.contains(newTag)) {
                            tags.add(newTag)
                            editableEntry.tags = tags
                        }
                    } else {
                        val tags = editableEntry.tags.toMutableList()
                        val tagToRemove = ActivityTag.fromDeprecatedTag(identifier)
                        // remove drops only the first equal tag. If the tag was not present, the
                        // entry is left untouched.
                        val removed = tags.remove(tagToRemove)
                        if (removed) {
                            editableEntry.tags = tags
                        }
                    }

                    // Reports validity as the selection flag, so deselecting passes false even
                    // though the tag was removed.
                    validityChangedListener.onValidityChanged(selected)

                    tagTile?.let {
                        // Selecting passes (1, 0) and deselecting passes (0, 1) for the tile, and
                        // this call is made whether or not the tag list actually changed.
                        onPointsChangedListener.onPointsChanged(
                            tagTile,
                            (if (selected) 1 else 0),
                            (if (selected) 0 else 1)
                        )
                    }
                }
            }
        )

        tagSelectionView.onGoProListener = onGoProListener

        // Only verified tag values count as imported. Collecting them into a set collapses
        // repeated values.
        val listImportedTags = editableEntry.tagValues
            .filter { it.isVerified }
            .map { it.value }
            .toSet()
        tagSelectionView.importedTags = listImportedTags

        // Each entry tag becomes a fresh Tag whose name is set to tagName, because the view takes
        // Tag objects rather than ActivityTag.
        val activeTagsFromInput = editableEntry.tags
            .map { Tag().apply { name = it.tagName } }
        tagSelectionView.addActiveTags(activeTagsFromInput)
    }

    // -- General helper methods

    private fun setupDecimalNumberField(editText: EditText) {
        // setRawInputType picks the numeric decimal keyboard without replacing the field's key
        // listener the way setInputType would.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Numbers are laid out left to right and aligned to the view start, even in right-to-left
        // locales.
        editText.setTextDirection(View.TEXT_DIRECTION_LTR)
        editText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
    }

    // -- Date picker

    fun initDateEditText(
        editEntryActivity: AutoLocationProvider,
        logbookEditTextView: LogbookEditTextView,
        editableEntry: EditableEntry,
        listener: ValidityChangedListener?,
        dateTimeFormatProvider: DateTimeFormatProvider,
        zonedDateTimeFormatter: ZonedDateTimeFormatter,
        localDateFormatter: LocalDateFormatter,
        editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
        localisedSourceType: LocalisedSourceType,
        fragmentActivity: FragmentActivity,
        callback: (() -> Unit)?,
        editManualPenEntryDialogShower: (() -> Unit)?
    ) {
        // The date row replaces the text field, so the edit text, unit and icon are hidden and
        // only the date layout is shown.
        logbookEditTextView.editText.setVisibility(View.GONE)
        logbookEditTextView.unitTextView.setVisibility(View.GONE)
        logbookEditTextView.iconTextView.setVisibility(View.GONE)
        logbookEditTextView.dateLayout.setVisibility(View.VISIBLE)

        val formatter = LogEntryDateTimeFormatter(fragmentActivity)
        formatter.editableEntry = editableEntry

        logbookEditTextView.configLogbookEditTextFromFormatter(formatter)
        if (editableEntry.dateTime.isVerified) {
            // The cast relies on isVerified meaning the state is VerificationState.Verified; any
            // other state would make it throw.
            val verificationState = editableEntry.dateTime.verificationState as VerificationState.Verified
            // Only the first description's source type is used. It is null when there are no
            // descriptions or the first one has no source.
            val sourceTypeId = verificationState.descriptions.firstOrNull()?.sourceType

            // A manually changed pen injection with a dialog shower available opens that dialog
            // when the locked field is tapped, instead of the not-available dialog.
            if (editableEntry.isManuallyChangedPenInjection && editManualPenEntryDialogShower != null) {
                logbookEditTextView.forbidEditingCauseVerified(
                    true,
                    { editManualPenEntryDialogShower.invoke() }
                )
            } else {
                logbookEditTextView.forbidEditingCauseVerified(
                    true,
                    true,
                    editNotAvailableDialogFactory.create(sourceTypeId)
                )
            }

            // With no source type, the field still shows as verified, with an empty device name.
            val deviceName = sourceTypeId?.let { localisedSourceType.getDeviceNameFromId(it) } ?: ""
            logbookEditTextView.showAsVerified(deviceName)
        } else {
            // An unverified date is still locked for manually changed pen injections when a shower
            // is given. Otherwise it stays editable.
            if (editableEntry.isManuallyChangedPenInjection && editManualPenEntryDialogShower != null) {
                logbookEditTextView.forbidEditingCauseVerified(
                    true,
                    { editManualPenEntryDialogShower.invoke() }
                )
            }
            logbookEditTextView.showAsUnverified()
        }

        // This object holds the date and time being edited. Both picker callbacks change it and
        // then copy the result into the entry, so date and time edits build on each other. For
        // example, setting the time after changing the date keeps the new date.
        val dtiuc = DateTimeInputUseCase()
        dtiuc.inputDateTime = editableEntry.dateTime.value.toLocalDateTime()
        val timeTextView = logbookEditTextView.timeTextView
        timeTextView.id = com.meldalio.logbook.features.editentry.R.id.editEntryTimeText
        val dateTextView = logbookEditTextView.dateTextView
        dateTextView.id = com.meldalio.logbook.features.editentry.R.id.editEntryDateText

        // Both labels are filled from the entry's current date and time before any picker is
        // opened.
        dateTextView.text = localDateFormatter.formatShort(dtiuc.inputDateTime.toLocalDate())
        timeTextView.text = zonedDateTimeFormatter.formatTime(dtiuc.inputDateTime.toLocalTime())

        // Time and date labels, and the entry, change only when setTime returns true. The steps
        // after that block run on every confirmed pick: clearing the verified badge, updating the
        // location, notifying the listener, and invoking the callback.
        val onTimeSet: (Int, Int) -> Unit = { hour: Int, minute: Int ->
            if (dtiuc.setTime(hour, minute)) {
                dateTextView.text = localDateFormatter.formatShort(dtiuc.inputDateTime.toLocalDate())
                timeTextView.text = zonedDateTimeFormatter.formatTime(dtiuc.inputDateTime.toLocalTime())
                setDateTimeForEditableEntry(editableEntry, dtiuc.inputDateTime)
            }
            if (logbookEditTextView.showsAsVerified()) {
                // Once the user changes the time, the verified badge is dropped. This matches the
                // Unverified state written by setDateTimeForEditableEntry.
                logbookEditTextView.showAsUnverified()
            }
            if (editableEntry.dateTime.value.toInstant().toEpochMilli() < Date().time - 30 * 60 * 1000) {
                // Reached when the entry time is more than 30 minutes before now (30 × 60 × 1000 =
                // 1,800,000 ms). For example, an entry at 10:00 edited at 10:45 is 2,700,000 ms
                // old, so the auto location is invalidated.
                editEntryActivity.invalidateAutoLocation()
            } else {
                // Entries within the last 30 minutes, or in the future, fetch a fresh auto
                // location instead.
                editEntryActivity.fetchAutoLocation()
            }
            if (listener != null) {
                // The listener is optional. When present, it is told the entry is valid after each
                // confirmed pick.
                listener.onValidityChanged(true)
            }

            callback?.invoke()
        }

        // Mirrors onTimeSet for a picked day: setDate decides whether labels and entry change, and
        // the same badge, location, listener and callback steps follow.
        val onDateSet: (LocalDate) -> Unit = { localDate: LocalDate ->
            if (dtiuc.setDate(localDate)) {
                dateTextView.text = localDateFormatter.formatShort(dtiuc.inputDateTime.toLocalDate())
                timeTextView.text = zonedDateTimeFormatter.formatTime(dtiuc.inputDateTime.toLocalTime())
                setDateTimeForEditableEntry(editableEntry, dtiuc.inputDateTime)
            }
            if (logbookEditTextView.showsAsVerified()) {
                logbookEditTextView.showAsUnverified()
            }
            if (editableEntry.dateTime.value.toInstant().toEpochMilli() < Date().time - 30 * 60 * 1000) {
                // Uses the same 1,800,000 ms threshold as the time path, measured against the
                // updated entry time.
                editEntryActivity.invalidateAutoLocation()
            } else {
                // Reached when the picked date leaves the entry within the last 30 minutes.
                editEntryActivity.fetchAutoLocation()
            }
            if (listener != null) {
                listener.onValidityChanged(true)
            }

            callback?.invoke()
        }

        // Rebind pickers that survived a configuration change
        (fragmentActivity.supportFragmentManager.findFragmentByTag("EDIT_ENTRY_TIME_PICKER") as? MaterialTimePicker)?.let {
            // A picker restored after a configuration change comes back without its listeners.
            // Rebinding attaches the new onTimeSet, which captures this call's views and dtiuc.
            // The tag must match the one used in show below.
            bindTimePicker(onTimeSet, it)
        }

        @Suppress("UNCHECKED_CAST")
        (fragmentActivity.supportFragmentManager.findFragmentByTag("EDIT_ENTRY_DATE_PICKER") as? MaterialDatePicker<Long>)?.let {
            // Same rebind for the date picker. The tag must match the one given to showIn.
            bindDatePicker(onDateSet, it)
        }

        timeTextView.setOnClickListener {
            // Opens at the hour and minute currently held by dtiuc, in keyboard input mode, with
            // 12- or 24-hour format taken from the provider.
            val timePicker = MaterialTimePicker.Builder()
                .setTheme(com.meldalio.logbook.common.resources.styles.R.style.TimePicker)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .setTimeFormat(if (dateTimeFormatProvider.is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setHour(dtiuc.inputDateTime.getHour())
                .setMinute(dtiuc.inputDateTime.getMinute())
                .build()

            // The listener is bound before show, so the picker already has its handler when the
            // user confirms.
            bindTimePicker(onTimeSet, timePicker)

            timePicker.show(fragmentActivity.supportFragmentManager, "EDIT_ENTRY_TIME_PICKER")
        }

        dateTextView.setOnClickListener {
            // Picks a day no later than today, using CurrentTime's zone, and opens on the date
            // currently held by dtiuc.
            buildDatePicker {
                constrainLatestDate(CurrentTime.getNowZonedDateTime().toLocalDate())
                preSelectedDate(dtiuc.inputDateTime.toLocalDate())
                title(com.meldalio.logbook.common.strings.R.string.datePickerPopupHeader)
                onSelect(onDateSet)
            }.showIn(fragmentActivity, false, "EDIT_ENTRY_DATE_PICKER")
        }
    }

    /**
     * Clearing first keeps only one listener when a restored picker is rebound, so a single
     * confirm runs onTimeSet once.
     */
    private fun bindTimePicker(onTimeSet: (hour: Int, minute: Int) -> Unit, builtTimePicker: MaterialTimePicker) {
        builtTimePicker.clearOnPositiveButtonClickListeners()
        builtTimePicker.addOnPositiveButtonClickListener {
            onTimeSet(
                builtTimePicker.hour,
                builtTimePicker.minute
            )
        }
    }

    private fun bindDatePicker(onDateSet: (LocalDate) -> Unit, builtDatePicker: MaterialDatePicker<Long>) {
        // As with the time picker, old listeners are removed so each confirm triggers onDateSet
        // once.
        builtDatePicker.clearOnPositiveButtonClickListeners()
        // The picker returns UTC-midnight millis for the chosen day. Converting at UTC gives that
        // same day. Converting in a zone behind UTC would give the previous day.
        builtDatePicker.addOnPositiveButtonClickListener(
            { millis: Long ->
                onDateSet(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate())
            }
        )
    }

    private fun setDateTimeForEditableEntry(editableEntry: EditableEntry, newDate: LocalDateTime) {
        // The picked local date-time is placed in CurrentTime's clock zone, so the stored instant
        // depends on that zone.
        val dateTime = ZonedDateTime.of(newDate, CurrentTime.getClock().zone)
        // Every edit replaces the value with an Unverified LogValue whose instant is taken from
        // the new zoned date-time, which drops any earlier verification.
        editableEntry.dateTime = LogValue(
            dateTime,
            VerificationState.Unverified,
            dateTime.toInstant(),
            false
        )
    }
}
