/*
 * Builds and wires the edit controls of a logbook entry editor. Each init method binds a
 * type-specific formatter to the LogEntry, configures the shared LogbookEditTextView from it
 * (input type, hint, custom keyboard, verification lock) and returns a coordinator that pairs the
 * view, the formatter and a validator for that value. Bolus fields go through one shared helper
 * that also builds a number-input coordinator and wraps it. The date, meal-tag and tag-selection
 * initializers return nothing; they install listeners that write the user's choices straight back
 * into the LogEntry and report validity and point changes to the caller's listeners. The class
 * keeps no state of its own: everything lives in the views and the entry passed in.
 */
package com.meldalio.logbook.coordinator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.validators.ActivityDurationValidator;
import com.meldalio.android.domain.validators.BloodGlucoseValidator;
import com.meldalio.android.domain.validators.BloodPressureValidator;
import com.meldalio.android.domain.validators.BodyWeightValidator;
import com.meldalio.android.domain.validators.BolusPenValidator;
import com.meldalio.android.domain.validators.CarbsValidator;
import com.meldalio.android.domain.validators.Hba1cValidator;
import com.meldalio.android.domain.validators.KetonesValidator;
import com.meldalio.android.domain.validators.PenBasalValidator;
import com.meldalio.android.domain.validators.PumpBasalValidator;
import com.meldalio.android.domain.validators.StepsValidator;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.BolusCorrectionValidator;
import com.meldalio.logbook.common.editentry.validator.BolusFoodValidator;
import com.meldalio.logbook.common.editentry.validator.BolusValidator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.tag.MealTag;
import com.meldalio.logbook.common.time.CurrentDate;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.editentry.AutoLocationProvider;
import com.meldalio.logbook.editentry.customkeyboards.ActivityDurationKeyBoard;
import com.meldalio.logbook.editentry.customkeyboards.BloodPressureKeyBoard;
import com.meldalio.logbook.editentry.customkeyboards.NutritionalTagKeyBoard;
import com.meldalio.logbook.editentry.view.LogbookEditTextIngredientContainer;
import com.meldalio.logbook.editentry.view.LogbookEditTextView;
import com.meldalio.logbook.editentry.view.TagSelectionView;
import com.meldalio.logbook.formatterfamily.ActivityFormatter;
import com.meldalio.logbook.formatterfamily.ActivityNoteFormatter;
import com.meldalio.logbook.formatterfamily.BasalPenFormatter;
import com.meldalio.logbook.formatterfamily.BaseBolusFormatter;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.formatterfamily.BloodPressureFormatter;
import com.meldalio.logbook.formatterfamily.BodyWeightFormatter;
import com.meldalio.logbook.formatterfamily.BolusCorrectionFormatter;
import com.meldalio.logbook.formatterfamily.BolusFoodFormatter;
import com.meldalio.logbook.formatterfamily.BolusPenFormatter;
import com.meldalio.logbook.formatterfamily.BolusPumpFormatter;
import com.meldalio.logbook.formatterfamily.CarbsFormatter;
import com.meldalio.logbook.formatterfamily.Hba1cFormatter;
import com.meldalio.logbook.formatterfamily.KetonesFormatter;
import com.meldalio.logbook.formatterfamily.LocationFormatter;
import com.meldalio.logbook.formatterfamily.LogEntryDateTimeFormatter;
import com.meldalio.logbook.formatterfamily.MealDescriptionFormatter;
import com.meldalio.logbook.formatterfamily.NoteFormatter;
import com.meldalio.logbook.formatterfamily.StepsFormatter;
import com.meldalio.logbook.formatterfamily.TempBasalPumpFormatter;
import com.meldalio.logbook.tilefamily.presentationtile.NutritionTagTile;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.util.CommonUtil;
import com.meldalio.logbook.util.FormattingHelper;
import com.meldalio.logbook.util.VerificationHelperKt;
import com.meldalio.logbook.views.ValidityChangedListener;
import com.meldalio.numberinput.NumberInputEditTextCoordinator;
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.dialog.datepicker.DatePickerBuilderKt;
import com.meldalio.ui.components.dialog.datepicker.DatePickerShowExtKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.threeten.bp.LocalDate;

public final class LogbookCoordinatorFactory {
    /**
     * Free-text input type shared by the note-like fields (activity note, meal description, note):
     * plain text with the first letter of each sentence capitalised.
     */
    private static final int CREATE_ENTRY_INPUT_TYPE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

    /**
     * Only static factory methods are exposed, so instances are never created.
     */
    private LogbookCoordinatorFactory() {
    }

    /**
     * Initializes the Generic EditText and the Validator for the activity entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initActivityDurationEditText(
            Context context,
            @Nullable FrameLayout animationLayout, @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {

        // The formatter gets the entry before the view is configured from it, so the view's
        // initial content comes from this entry.
        ActivityFormatter formatter = new ActivityFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // Instead of the system keyboard the field uses ActivityDurationKeyBoard, bound to the
        // same entry and EditText; animationLayout may be null and is passed through unchanged.
        metaEdit.configCustomKeyBoard(
                animationLayout,
                new ActivityDurationKeyBoard(context).init(logEntry,
                        metaEdit.getEditText())
        );

        // The validator gets the LogEntry itself rather than a value, so it checks whatever the
        // entry holds when validation runs.
        return new LogBookEditTextCoordinator(metaEdit, formatter, new ActivityDurationValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the activity entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initActivityNoteEditText(
            @NonNull Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        ActivityNoteFormatter formatter = new ActivityNoteFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // A free-text description has no unit, so the unit label is removed from the layout
        // entirely with GONE rather than left as empty space.
        metaEdit.getUnitTextView().setVisibility(View.GONE);
        metaEdit.getEditText().setHint(context.getString(R.string.entriesItemNameActivityTextDescriptionPlaceholder));
        // This overrides any input type set while configuring from the formatter, because it runs
        // after configLogbookEditTextFromFormatter.
        metaEdit.getEditText().setInputType(CREATE_ENTRY_INPUT_TYPE);

        return new LogBookEditTextCoordinator(metaEdit, formatter, TextValidator.getNoteValidatorInstance());
    }

    /**
     * Initializes the Generic EditText and the Validator for the basal pen.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initBasalPenEditText(
            @NonNull Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        BasalPenFormatter formatter = new BasalPenFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // Switches the field to a decimal number keyboard after the formatter configuration, so
        // the formatter cannot leave a text keyboard in place.
        setupDecimalNumberField(metaEdit.getEditText());

        return new LogBookEditTextCoordinator(metaEdit, formatter, new PenBasalValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the blood glucose entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initBloodGlucoseLogbookEditText(
            Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        setupDecimalNumberField(metaEdit.getEditText());
        // A reading marked as verified by a connected meter is locked against manual editing;
        // unverified readings stay editable.
        if (VerificationHelperKt.isBloodGlucoseVerifiedByIBGOrBGStar(logEntry)) {
            metaEdit.forbidEditingCauseVerified(true);
        }

        // The validator's ranges depend on the therapy unit preference: true only when the stored
        // value equals MGDL, so any other or missing value selects the non-mg/dL branch.
        boolean useMilligramsPerDeciliter = UserPreferences.BloodGlucoseUnit.MGDL.equals(CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences().getValue(UserPreferenceKey.THERAPY_BG_UNIT));
        return new LogBookEditTextCoordinator(metaEdit, formatter, new BloodGlucoseValidator(logEntry, useMilligramsPerDeciliter));
    }

    /**
     * Initializes the Generic EditText and the Validator for the blood pressure entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initBloodPressureEditText(
            @NonNull Context context,
            @Nullable FrameLayout animationLayout,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        BloodPressureFormatter formatter = new BloodPressureFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // Blood pressure is entered through its own keyboard bound to the entry and EditText, in
        // the same way as activity duration.
        metaEdit.configCustomKeyBoard(
                animationLayout,
                new BloodPressureKeyBoard(context).init(logEntry,
                        metaEdit.getEditText()));

        return new LogBookEditTextCoordinator(metaEdit, formatter, new BloodPressureValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the bolus correction entry.
     *
     * @return BolusInputEditTextCoordinatorWrapper
     */
    public static BolusInputEditTextCoordinatorWrapper initBolusCorrectionEditText(
            @NonNull Context context,
            @NonNull ResourceProvider resourceProvider,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {

        BolusCorrectionFormatter formatter = new BolusCorrectionFormatter(context);
        // A method reference rather than the current value, so the validator reads the correction
        // bolus from the entry each time it calls get(), picking up later changes.
        Provider<FixedPointNumber> correctionBolus = logEntry::getCorrectionBolus;
        // The correction and food bolus initializers differ only in formatter and validator;
        // everything else is shared by initBolusEditText.
        return initBolusEditText(resourceProvider, metaEdit, logEntry, formatter, new BolusCorrectionValidator(correctionBolus));
    }

    /**
     * Initializes the Generic EditText and the Validator for generic bolus entry.
     *
     * @return BolusInputEditTextCoordinatorWrapper
     */
    private static BolusInputEditTextCoordinatorWrapper initBolusEditText(
            @NonNull ResourceProvider resourceProvider,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry,
            BaseBolusFormatter formatter,
            BolusValidator validator) {

        // a long click only moves the focus to the field
        metaEdit.getEditText().setOnLongClickListener(v -> {
            // Only moves focus to the field.
            v.requestFocus();
            // Returning false leaves the long click unconsumed, so the EditText's own long-click
            // handling (such as text selection) still runs after the focus change.
            return false;
        });

        // The formatter must carry the entry before the view and the colour lookup below read from
        // it.
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);

        NumberInputEditTextCoordinatorFactory factory = new NumberInputEditTextCoordinatorFactory();
        List validationList = new ArrayList<>();//NOSONAR
        // The number-input factory takes its validators as a list; here it holds just this one
        // bolus validator, which is also handed to the wrapper below.
        validationList.add(validator);
        // The value colour comes from the formatter, while the normal and error colours come from
        // fixed resources resolved through the ResourceProvider.
        int valueAndUnitColor = formatter.getHighContrastValueAndUnitColor();
        int color = resourceProvider.getColor(R.color.mynight);
        int errorColor = resourceProvider.getColor(R.color.myhypodark);
        // Creates the number-input coordinator on the same EditText the formatter just configured,
        // with the resource locale for number formatting and the colours above; the remaining
        // literal arguments are passed through unchanged.
        NumberInputEditTextCoordinator numberInputEditTextCoordinator = factory.createWithColorValues(
                metaEdit.getEditText(),
                resourceProvider.getLocale(),
                valueAndUnitColor,
                color,
                errorColor,
                1.0f,
                " - ",
                " - ",
                validationList,
                3,
                2,
                false,
                false,
                false,
                true
        );

        // The wrapper holds both coordinators' collaborators (number input, view, formatter,
        // validator, resources), so callers work with a single object per bolus field.
        return new com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper(numberInputEditTextCoordinator, metaEdit, formatter, validator, resourceProvider);
    }

    /**
     * Initializes the Generic EditText and the Validator for the bolus food entry.
     *
     * @return BolusInputEditTextCoordinatorWrapper
     */
    public static BolusInputEditTextCoordinatorWrapper initBolusFoodEditText(
            @NonNull Context context,
            @NonNull ResourceProvider resourceProvider,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {

        BolusFoodFormatter formatter = new BolusFoodFormatter(context);
        // Same lazy-provider pattern as the correction bolus, reading the meal bolus from the
        // entry on each get().
        Provider<FixedPointNumber> mealBolus = logEntry::getMealBolus;
        return initBolusEditText(resourceProvider, metaEdit, logEntry, formatter, new BolusFoodValidator(mealBolus));
    }

    /**
     * Initializes the Generic EditText and the Validator for the bolus pen meta entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initBolusPenEditText(
            @NonNull Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        BolusPenFormatter formatter = new BolusPenFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // Bolus pen, bolus pump, basal pen, ketones, HbA1c, weight and steps all follow the same
        // order: formatter bound, view configured, decimal keyboard applied, coordinator returned.
        setupDecimalNumberField(metaEdit.getEditText());

        return new LogBookEditTextCoordinator(metaEdit, formatter, new BolusPenValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the bolus pump meta entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initBolusPumpEditText(
            @NonNull Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        BolusPumpFormatter formatter = new BolusPumpFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // The pump field is built exactly like the pen field above, including the validator class
        // passed to the coordinator.
        setupDecimalNumberField(metaEdit.getEditText());

        return new LogBookEditTextCoordinator(metaEdit, formatter, new BolusPenValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the carbs entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initCarbsLogbookEditText(
            Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        CarbsFormatter formatter = new CarbsFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        setupDecimalNumberField(metaEdit.getEditText());
        // The carbs-exchange preference is read as an Integer; only the value 1 turns on the
        // validator's exchange mode, and any other number turns it off.
        int value = (Integer) CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences().getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES);
        return new LogBookEditTextCoordinator(metaEdit, formatter, new CarbsValidator(logEntry, value == 1));
    }

    /**
     * Initializes the Generic EditText for the date entry.
     */
    @SuppressWarnings("checkstyle:MethodLength")
    public static void initDateEditText(@NonNull AutoLocationProvider autoLocationProvider,
                                        @NonNull LogbookEditTextView metaEdit,
                                        @NonNull final LogEntry logEntry, @Nullable final ValidityChangedListener listener,
                                        DateTimeFormatProvider dateTimeFormatProvider,
                                        ResourceProvider resourceProvider,
                                        @NonNull FragmentActivity activity,
                                        Function0<Unit> tryCompleteCreatingLogDataAtPresentationLayer) {
        // The date row shows its own date/time layout instead of the text field, unit and icon, so
        // those three are hidden and the date layout shown.
        metaEdit.getEditText().setVisibility(View.GONE);
        metaEdit.getUnitTextView().setVisibility(View.GONE);
        metaEdit.getIconTextView().setVisibility(View.GONE);
        metaEdit.getDateLayout().setVisibility(View.VISIBLE);
        LogEntryDateTimeFormatter formatter = new LogEntryDateTimeFormatter(activity);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // Checks whether the date attribute of the entry was set by a data source; if so, the
        // source's display name is looked up, editing is blocked and the verified badge shows that
        // name.
        if (com.meldalio.android.util.VerificationHelperKt.isAttributeVerified(formatter.getLogEntry(),
                formatter.getAttributeName())) {
            String dataSourceName = com.meldalio.logbook.util.DataSourceDisplayNameMappingKt
                    .getDataSourceNameFromIdentifier(resourceProvider,
                            com.meldalio.android.util.VerificationHelperKt
                                    .getAttributeVerifiedBy(formatter.getLogEntry(),
                                            formatter.getAttributeName()));
            metaEdit.forbidEditingCauseVerified(true);
            metaEdit.showAsVerified(dataSourceName);
        } else {
            metaEdit.showAsUnverified();
        }

        // entryDate is the working copy edited by both pickers. It is read in UTC from the
        // local-time seconds, so its fields show the entry's local wall-clock time without a
        // further zone shift.
        final Calendar entryDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        entryDate.setTimeInMillis(logEntry.getDateOfEntryLocal() * 1000);

        final TextView timeTextView = metaEdit.getTimeTextView();
        final TextView dateTextView = metaEdit.getDateTextView();


        // Both texts start from logEntry.getDate() with the provider's time and date formats; the
        // pickers later rewrite them from entryDate.
        timeTextView.setText(dateTimeFormatProvider.getTimeFormat().format(logEntry.getDate()));
        // Fixed view ids let the time and date texts be located by id elsewhere, whichever layout
        // they came from.
        timeTextView.setId(R.id.editEntryTimeText);

        dateTextView.setText(dateTimeFormatProvider.getDateFormat().format(logEntry.getDate()));
        dateTextView.setId(R.id.editEntryDateText);

        // Shared callback for the time picker: clamps the chosen time so a time today cannot lie
        // in the future, then writes the result into the texts and the entry and notifies the
        // listeners.
        Function2<Integer, Integer, Object> onTimeSelected = (hour, minute) -> {
            // Check if entered time is in the future, if so set current time
            Calendar c = Calendar.getInstance();
            Integer currentHour = hour;
            Integer currentMinute = minute;
            // only when the entry is today
            if (c.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == entryDate.get(Calendar.DAY_OF_YEAR)) {
                int nowHour = c.get(Calendar.HOUR_OF_DAY);
                int nowMinute = c.get(Calendar.MINUTE);
                // Example: now is 14:20 and the entry is dated today. Picking 15:05 or 14:35
                // clamps to 14:20, picking 14:10 is kept. On any other day no clamp applies.
                if (currentHour > nowHour || currentHour == nowHour && currentMinute > nowMinute) {
                    currentHour = nowHour;
                    currentMinute = nowMinute;
                }
            }
            // Only hour and minute change; the date and any seconds stay as they were in
            // entryDate.
            entryDate.set(Calendar.HOUR_OF_DAY, currentHour);
            entryDate.set(Calendar.MINUTE, currentMinute);

            Date date = entryDate.getTime();
            dateTextView.setText(dateTimeFormatProvider.getDateFormat().format(date));
            timeTextView.setText(dateTimeFormatProvider.getTimeFormat().format(date));

            // Local wall-clock seconds, because entryDate holds local time in UTC fields.
            Long dateOfEntry = date.getTime() / 1000;

            // The UTC offset is looked up in the app's current zone at that instant and converted
            // from milliseconds to seconds; for example, an offset of 3,600,000 ms is stored as
            // 3600.
            logEntry.setDateOfEntryUtcOffsetSeconds(CurrentDate.getTimeZone().getOffset(dateOfEntry * 1000) / 1000);
            logEntry.setDateOfEntryLocal(dateOfEntry);
            // Marks the date as a user choice, separate from the default date the entry started
            // with.
            logEntry.setDateSetManually(true);

            // A verified date no longer matches once the user has changed it, so the verified
            // badge is switched off.
            if (metaEdit.showsAsVerfied()) {
                metaEdit.showAsUnverified();
            }

            // If the entry's date lies more than 30 minutes (1,800,000 ms) before now, the
            // automatic location is invalidated; otherwise a fresh one is fetched. Example: now
            // 12:00, entry at 11:25 is dropped and entry at 11:45 is fetched.
            if (logEntry.getDateOfEntry() * 1000 < new Date().getTime() - 30 * 60 * 1000) {
                autoLocationProvider.invalidateAutoLocation();
            } else {
                autoLocationProvider.fetchAutoLocation();
            }

            // Picking a time always counts as a valid change; the listener is optional and skipped
            // when null.
            if (listener != null) {
                listener.onValidityChanged(true);
            }

            // Lets the presentation layer try to finish creating the entry once the date is set;
            // also optional.
            if (tryCompleteCreatingLogDataAtPresentationLayer != null) {
                tryCompleteCreatingLogDataAtPresentationLayer.invoke();
            }

            // Function2 needs a return value; the result is not used.
            return null;
        };

        // Each tap builds a new picker in keyboard input mode, in 12- or 24-hour format per the
        // provider, prefilled with entryDate's current hour and minute.
        timeTextView.setOnClickListener(v -> {
            MaterialTimePicker picker =
                new MaterialTimePicker.Builder()
                    .setTheme(R.style.TimePicker)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                    .setTimeFormat(dateTimeFormatProvider.is24HourFormat() ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                    .setHour(entryDate.get(Calendar.HOUR_OF_DAY))
                    .setMinute(entryDate.get(Calendar.MINUTE))
                    .build();

            // Only the positive button applies the choice; dismissing the picker leaves entryDate
            // and the entry unchanged.
            picker.addOnPositiveButtonClickListener(button -> {
                onTimeSelected.invoke(picker.getHour(), picker.getMinute());
            });

            // The picker is shown as a fragment of the hosting activity under the tag
            // "TIME_PICKER".
            picker.show(activity.getSupportFragmentManager(), /* tag= */ "TIME_PICKER");
        });

        // The date picker is built fresh on each tap and configured through the builder lambda c.
        dateTextView.setOnClickListener(v -> {
            DatePickerShowExtKt.showIn(
                DatePickerBuilderKt.buildDatePicker(c -> {
                    // Days after today cannot be picked, so a date in the future never comes back
                    // from this picker.
                    DatePickerBuilderKt.constrainLatestDate(c, LocalDate.now());
                    // The picker opens on entryDate's current day, converted to a LocalDate with a
                    // 1-based month.
                    DatePickerBuilderKt.preSelectedDate(c, convertCalendarToLocalDate(entryDate));
                    DatePickerBuilderKt.title(c, R.string.datePickerPopupHeader);
                    DatePickerBuilderKt.onSelect(c, selection -> {
                        LocalDate localDate = (LocalDate) selection;
                        // Replaces year, month and day but keeps the hour and minute already in
                        // entryDate.
                        adjustCalendarWithLocalDate(entryDate, localDate);

                        Calendar calendarNow = Calendar.getInstance();
                        // When the new day is today and the kept time is later than now, the hour
                        // is pulled back to now; the minute is lowered only if it is still later
                        // than now's minute.
                        if (calendarNow.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR)
                            && calendarNow.get(Calendar.DAY_OF_YEAR) == entryDate.get(Calendar.DAY_OF_YEAR)
                            && (entryDate.get(Calendar.HOUR_OF_DAY) > calendarNow.get(Calendar.HOUR_OF_DAY)
                                || entryDate.get(Calendar.HOUR_OF_DAY) == calendarNow.get(Calendar.HOUR_OF_DAY)
                                && entryDate.get(Calendar.MINUTE) > calendarNow.get(Calendar.MINUTE))) {
                            // Example: now 09:40. A kept time of 11:15 becomes 09:15 because 15 is
                            // under 40, and 11:50 becomes 09:40.
                            entryDate.set(Calendar.HOUR_OF_DAY, calendarNow.get(Calendar.HOUR_OF_DAY));
                            if (entryDate.get(Calendar.MINUTE) > calendarNow.get(Calendar.MINUTE)) {
                                entryDate.set(Calendar.MINUTE, calendarNow.get(Calendar.MINUTE));
                            }
                            Date date = entryDate.getTime();
                            dateTextView.setText(FormattingHelper.getInstance().getDateString(date));
                            timeTextView.setText(FormattingHelper.getInstance().getDateString(date));
                        }
                        // Whether or not the clamp ran, both texts are rewritten from entryDate
                        // with the provider's formats, replacing any text set just above.
                        dateTextView.setText(dateTimeFormatProvider.getDateFormat().format((entryDate.getTime())));
                        timeTextView.setText(dateTimeFormatProvider.getTimeFormat().format((entryDate.getTime())));

                        // From here on the steps match the time callback: local seconds, offset
                        // from the current zone, manual flag, dropping the verified badge, the
                        // 30-minute location rule and both optional callbacks.
                        Long dateOfEntry = entryDate.getTimeInMillis() / 1000;

                        logEntry.setDateOfEntryUtcOffsetSeconds(CurrentDate.getTimeZone().getOffset(dateOfEntry * 1000) / 1000);
                        logEntry.setDateOfEntryLocal(dateOfEntry);
                        logEntry.setDateSetManually(true);

                        if (metaEdit.showsAsVerfied()) {
                            metaEdit.showAsUnverified();
                        }

                        if (logEntry.getDateOfEntry() * 1000 < new Date().getTime() - 30 * 60 * 1000) {
                            autoLocationProvider.invalidateAutoLocation();
                        } else {
                            autoLocationProvider.fetchAutoLocation();
                        }

                        if (listener != null) {
                            listener.onValidityChanged(true);
                        }

                        if (tryCompleteCreatingLogDataAtPresentationLayer != null) {
                            tryCompleteCreatingLogDataAtPresentationLayer.invoke();
                        }
                        // The onSelect and builder lambdas are Kotlin functions that need a return
                        // value; null is ignored.
                        return null;
                    });
                    return null;
                })
                , activity, false, null
            );
        });
    }

    /**
     * Calendar months are 0-based and LocalDate months 1-based, so Calendar month 0 (January)
     * becomes month 1. Only the year, month and day fields are read.
     */
    static LocalDate convertCalendarToLocalDate(Calendar calendar) {
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The reverse of the mapping above: LocalDate month 3 becomes Calendar month 2. The
     * three-field set leaves hour, minute and second as they were.
     */
    static void adjustCalendarWithLocalDate(Calendar calendar, LocalDate localDate) {
        calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
    }

    /**
     * Initializes the Generic EditText and the Validator for the HbA1c entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initHbA1cEditText(FragmentActivity activity,
                                                               @NonNull LogbookEditTextView metaEdit,
                                                               @NonNull LogEntry logEntry) {
        Hba1cFormatter formatter = new Hba1cFormatter(activity);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        setupDecimalNumberField(metaEdit.getEditText());
        // true only when the HbA1c unit preference equals PERCENT; any other value selects the
        // validator's other unit.
        boolean usePercent = UserPreferences.HbA1cUnit.PERCENT.equals(CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences().getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT));
        return new LogBookEditTextCoordinator(metaEdit, formatter, new Hba1cValidator(logEntry, usePercent));
    }

    /**
     * Initializes the Generic EditText and the Validator for the ketone entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initKetoneEditText(Context context,
                                                                @NonNull LogbookEditTextView metaEdit,
                                                                @NonNull LogEntry logEntry) {
        // Same sequence as the other decimal fields; the validator reads the ketone value from the
        // entry.
        KetonesFormatter formatter = new KetonesFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        setupDecimalNumberField(metaEdit.getEditText());

        return new LogBookEditTextCoordinator(metaEdit, formatter, new KetonesValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the location entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initLocationEditText(Context context,
                                                                  @NonNull LogbookEditTextView metaEdit,
                                                                  @NonNull LogEntry logEntry) {
        LocationFormatter formatter = new LocationFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        // Location text may span several lines, and suggestions are turned off for it.
        metaEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        metaEdit.getEditText().setHint(context.getString(R.string.entryEditUnknownLocation));
        // The leading icon reflects the entry's location type, mapped to a drawable by CommonUtil.
        metaEdit.getIconTextView().setImageResource(CommonUtil.getDrawableRes(logEntry.getLocationType()));

        return new LogBookEditTextCoordinator(metaEdit, formatter, TextValidator.getNoteValidatorInstance());
    }

    /**
     * Initializes the Generic EditText and the Validator for the Meal entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initMealNoteEditText(
            @NonNull Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {

        // Same set-up as the activity note: no unit label, a placeholder hint,
        // sentence-capitalised text and the note validator.
        MealDescriptionFormatter formatter = new MealDescriptionFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        metaEdit.getUnitTextView().setVisibility(View.GONE);
        metaEdit.getEditText().setHint(context.getString(R.string.entriesItemNameMealTextDescriptionPlaceholder));
        metaEdit.getEditText().setInputType(CREATE_ENTRY_INPUT_TYPE);

        return new LogBookEditTextCoordinator(metaEdit, formatter, TextValidator.getNoteValidatorInstance());
    }

    /**
     * Initializes the View for the meal tag / food entry.
     */
    public static void initMealTagEditText(
            @NonNull final Context context,
            @Nullable FrameLayout animationLayout,
            @NonNull LogbookEditTextIngredientContainer logbookEditTextIngredientContainer,
            @NonNull final LogEntry logEntry,
            final ValidityChangedListener listener,
            final LogBookEditTextCoordinator.OnPointsChangedListener pointsChangedListener) {
        // One keyboard instance serves the whole container; it receives the entry after the
        // existing tiles are built.
        NutritionalTagKeyBoard keyBoard = new NutritionalTagKeyBoard(context);
        // Adds an active, description-less tile for each nutritional constituent already on the
        // entry, so the container starts with the saved selection.
        for (LogEntryNutritionalConstituent constituent : logEntry.getLogEntryNutritionalConstituentsShallowCopy()) {
            NutritionTagTile tagView = new NutritionTagTile(context);
            tagView.setHasDescription(false);
            tagView.setTagId(constituent.getName());
            tagView.setActive(true);
            tagView.setActiveColor(ContextCompat.getColor(context, R.color.car_dark_yellow));
            // Tiles are 40 dp square, converted to pixels for the layout params.
            int dimen = GuiUtil.getPixelFromDp(context, 40);
            logbookEditTextIngredientContainer.addTagView(tagView, new ViewGroup.LayoutParams(dimen, dimen));
        }
        keyBoard.setLogEntry(logEntry);
        // The listener fires for each tag toggled on the keyboard; active tells whether the tag
        // was just selected or deselected.
        logbookEditTextIngredientContainer.configMealTagBoard(animationLayout, keyBoard, new LogbookEditTextIngredientContainer.OnMealTagSelectedListener() {
            @Override
            public void onMealTagSelected(View view, final String id, boolean active) {
                if (!active) {
                    // find id and delete
                    Iterator<LogEntryNutritionalConstituent> iterator = logEntry.getLogEntryNutritionalConstituentsShallowCopy().iterator();
                    while (iterator.hasNext()) {
                        LogEntryNutritionalConstituent logEntryNutritionalConstituent = iterator.next();
                        // Names are matched against the tag id ignoring case, so "Rice" and "rice"
                        // are the same tag.
                        if (logEntryNutritionalConstituent.getName().toLowerCase().equalsIgnoreCase(id)) {
                            iterator.remove();
                            pointsChangedListener.onPointsChanged(logbookEditTextIngredientContainer, 0, 1);
                            break;
                        }
                    }

                    logbookEditTextIngredientContainer.removeTagViewByIdentifier(id);
                } else {
                    NutritionTagTile tagView = new NutritionTagTile(context);
                    tagView.setHasDescription(false);
                    tagView.setTagId(id);
                    tagView.setActive(true);
                    tagView.setActiveColor(ContextCompat.getColor(context, R.color.car_dark_yellow));
                    int dimen = GuiUtil.getPixelFromDp(context, 40);
                    logbookEditTextIngredientContainer.addTagView(tagView, new ViewGroup.LayoutParams(dimen, dimen));

                    // A new tile grows from 70% to full size on both axes over 500 ms, with a
                    // bounce played on X and Y together.
                    ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(tagView, View.SCALE_X, 0.7f, 1.0f);
                    ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(tagView, View.SCALE_Y, 0.7f, 1.0f);
                    scaleOutX.setDuration(500);
                    scaleOutY.setDuration(500);

                    scaleOutX.setInterpolator(new BounceInterpolator());
                    scaleOutY.setInterpolator(new BounceInterpolator());

                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(scaleOutX, scaleOutY);

                    scaleDown.start();

                    // The constituent is built from the MealTag mapped from the id, linked back to
                    // the entry and appended to the entry's list; one point is then reported as
                    // added.
                    LogEntryNutritionalConstituent constituent = new LogEntryNutritionalConstituent(MealTag.Companion.fromDeprecatedTag(id));
                    constituent.setLogEntry(logEntry);
                    logEntry.getLogEntryNutritionalConstituentsShallowCopy().add(constituent);
                    pointsChangedListener.onPointsChanged(logbookEditTextIngredientContainer, 1, 0);
                }
                // Validity follows the toggle: a selection reports true and a deselection false.
                listener.onValidityChanged(active);

                // hide editText
                if (logEntry.getLogEntryNutritionalConstituentsShallowCopy().isEmpty()) {
                    logbookEditTextIngredientContainer.getEditText().setVisibility(View.VISIBLE);
                } else {
                    logbookEditTextIngredientContainer.getEditText().setVisibility(View.INVISIBLE);
                }
            }
        });
        // hide editText
        if (logEntry.getLogEntryNutritionalConstituentsShallowCopy().isEmpty()) {
            logbookEditTextIngredientContainer.getEditText().setVisibility(View.VISIBLE);
        } else {
            logbookEditTextIngredientContainer.getEditText().setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Initializes the Generic EditText and the Validator for the note entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initNoteEditText(@NonNull Context context,
                                                              @NonNull LogbookEditTextView metaEdit,
                                                              @NonNull LogEntry logEntry) {
        NoteFormatter formatter = new NoteFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);

        metaEdit.getUnitTextView().setVisibility(View.GONE);
        // The note field shows a bare dash as its placeholder.
        metaEdit.getEditText().setHint("-");
        metaEdit.getEditText().setInputType(CREATE_ENTRY_INPUT_TYPE);

        return new LogBookEditTextCoordinator(metaEdit, formatter, TextValidator.getNoteValidatorInstance());
    }

    /**
     * Initializes the Generic EditText and the Validator for the step entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initStepEditText(Context context,
                                                              @NonNull LogbookEditTextView metaEdit,
                                                              @NonNull LogEntry logEntry) {
        StepsFormatter formatter = new StepsFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        setupDecimalNumberField(metaEdit.getEditText());

        return new LogBookEditTextCoordinator(metaEdit, formatter, new StepsValidator(logEntry));
    }

    /**
     * Initializes the tagSelectionView
     */
    public static void initTagSelectionView(@NonNull TagSelectionView tagSelectionView, @NonNull final LogEntry logEntry, final ValidityChangedListener listener, final LogBookEditTextCoordinator.OnPointsChangedListener pointsChangedListener, @Nullable final TagSelectionView.OnGoProListener goProListener) {
        // Called for each tag toggled in the selection view, with the tag identifier and whether
        // it is now selected.
        tagSelectionView.setTagSelectionListener((view, identifyer, isSelected) -> {
            // Deselection removes the first tag whose name matches the identifier ignoring case,
            // then goes on to notify the listeners.
            if (!isSelected) {
                Iterator<Tag> iterator = logEntry.getLogEntryTagsShallowCopy().iterator();
                while (iterator.hasNext()) {
                    Tag tag = iterator.next();
                    if (tag.getName().toLowerCase().equalsIgnoreCase(identifyer)) {
                        iterator.remove();
                        break;
                    }
                }
            } else {
                // Selecting a pro tag leaves the method at once: no tag is added and neither
                // validity nor points are reported.
                if (view.getIsProTag()) {
                    return;
                }

                Tag tag = new Tag();
                tag.setName(identifyer);
                tag.setLogEntry(logEntry);
                // A new tag is added only when the entry returns a tag list; with null the tag is
                // dropped but the listeners below are still notified.
                if (logEntry.getLogEntryTagsShallowCopy() != null) {
                    logEntry.getLogEntryTagsShallowCopy().add(tag);
                }
            }

            listener.onValidityChanged(isSelected);
            // Points are reported as (1 added, 0 removed) on selection and (0 added, 1 removed) on
            // deselection.
            pointsChangedListener.onPointsChanged(view, isSelected ? 1 : 0, !isSelected ? 1 : 0);
        });

        // goProListener may be null and is passed through unchanged.
        tagSelectionView.setOnGoProListener(goProListener);
        // Existing tags are shown as active only when the entry has a tag list; the listener is
        // already in place at this point.
        if (logEntry.getLogEntryTagsShallowCopy() != null) {
            tagSelectionView.addActiveTags(logEntry.getLogEntryTagsShallowCopy());
        }
    }

    public static LogBookEditTextCoordinator initTempBasalPumpEditText(TempBasalPumpFormatter formatter, @NonNull LogbookEditTextView metaEdit, @NonNull LogEntry logEntry) {
        // This method does not call setLogEntry on the formatter it is given, so binding the
        // formatter to an entry is left to the caller; the entry here goes only to the validator.
        metaEdit.configLogbookEditTextFromFormatter(formatter);

        return new LogBookEditTextCoordinator(metaEdit, formatter, new PumpBasalValidator(logEntry));
    }

    /**
     * Initializes the Generic EditText and the Validator for the weight entry.
     *
     * @return LogBookEditTextCoordinator
     */
    public static LogBookEditTextCoordinator initWeightEditText(
            @NonNull Context context,
            @NonNull LogbookEditTextView metaEdit,
            @NonNull LogEntry logEntry) {
        BodyWeightFormatter formatter = new BodyWeightFormatter(context);
        formatter.setLogEntry(logEntry);
        metaEdit.configLogbookEditTextFromFormatter(formatter);
        setupDecimalNumberField(metaEdit.getEditText());
        // true only when the weight unit preference equals KG; any other value selects the
        // validator's other unit.
        boolean useKilograms = UserPreferences.WeightUnit.KG.equals(CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences().getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT));
        return new LogBookEditTextCoordinator(metaEdit, formatter, new BodyWeightValidator(logEntry, useKilograms));
    }

    private static void setupDecimalNumberField(EditText editText) {
        // setRawInputType changes only the keyboard type, to digits with a decimal point, and
        // leaves the rest of the EditText's input handling as it was.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Numbers are laid out left to right and aligned to the view's start, so digits read in
        // order even under a right-to-left locale.
        editText.setTextDirection(View.TEXT_DIRECTION_LTR);
        editText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }
}
