/*
 * Builds the therapy settings page and keeps each control in step with the stored user
 * preferences. After the view exists, and only when the host's content fragment is the profile
 * settings fragment, a fixed series of init methods runs; each reads the current preference to set
 * the control's first state, then attaches a listener that writes the user's change back through
 * userPreferences. Range editors open dialogs, and on OK the labels are rebuilt by reading the
 * preferences again. Medication and insulin lists are edited in separate activities started with
 * request codes 10 and 12, and onActivityResult refreshes their summary text. The carbs spinner,
 * seek bar and updateSeekBar share the carbsText and carbsExchangeSeekBar fields, which
 * initCarbsChooser sets.
 */
package com.meldalio.logbook.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.PListUtil;
import com.meldalio.android.util.StringUtil;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.dialog.TherapyBloodPressureRangeDialogBuilder;
import com.meldalio.logbook.dialog.TherapyStepDialogBuilder;
import com.meldalio.logbook.dialog.TherapyWeightRangeDialogBuilder;
import com.meldalio.logbook.dialog.YearPickerDialog;
import com.meldalio.logbook.formatterfamily.BloodPressureFormatter;
import com.meldalio.logbook.formatterfamily.BodyWeightFormatter;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.reminder.ReminderScheduler;
import com.meldalio.logbook.settings.basalrate.BasalRateSettingsActivity;
import com.meldalio.logbook.settings.helper.CarbRatioHelper;
import com.meldalio.logbook.settings.indepth.IndepthListItem;
import com.meldalio.logbook.settings.indepth.InsulinListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class TherapyPageFragment extends BaseSettingsFragment {

    /**
     * Serves both as the tag this fragment reports through getFragmentTag and as the log tag.
     */
    private static final String TAG = TherapyPageFragment.class.getSimpleName();

    // Injected fields

    @Inject
    UserPreferences userPreferences;
    /**
     * Its enabled-feature set is checked for "F_LOGBOOK_BASAL_REMINDER", which decides whether the
     * basal reminder row and switch are shown and wired.
     */
    @Inject
    UserSettings userSettings;
    /**
     * Supplies the region's list of carb ratios; the carbs code treats position 0 of that list as
     * the "dummy" gram entry.
     */
    @Inject
    CarbRatioHelper carbRatioHelper;
    /**
     * Used here only to cancel reminders of type "PREF_BASAL_REMINDER" when the insulin type is
     * switched to none.
     */
    @Inject
    ReminderScheduler reminderScheduler;

    // Private fields

    private Spinner diabetesTypeSpinner;
    /**
     * Shared by the seek bar listener, which updates it while dragging, and updateSeekBar, which
     * sets both text and colour from the stored value.
     */
    private CustomFontTextView carbsText;
    /**
     * Progress p stands for p + 2 grams per unit, so the maximum of 18 gives 20; progress 0 also
     * appears for the disabled "dummy" entry.
     */
    private SeekBar carbsExchangeSeekBar;

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the inflated tree is returned for the fragment to attach, not
        // added to container here.
        View v = inflater.inflate(R.layout.fragment_page_therapy, container, false);
        // Kept in a field from the inflated view; initDiabetesTypeChooser relies on it being set
        // before onViewCreated runs.
        diabetesTypeSpinner = (Spinner) v.findViewById(R.id.spinner_diabetes_type);
        return v;
    }

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // activity is a field supplied by the base class; the title is the settings side-menu
        // string, not a therapy-specific one.
        setTitle(activity.getString(R.string.sideMenuItemSettings));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // check parent
        BaseFragment baseFragment = ((MainActivity) getActivity()).getContentFragment();
        // When the parent is not the profile settings fragment, none of the init methods run:
        // controls keep their layout defaults and get no listeners.
        if (!(baseFragment instanceof ProfileSettingsFragment)) {
            MLog.d(TAG, "Settings sub fragment started, but content fragment isn't the settings main fragment, ... returning ...");
            return;
        }

        // Order is only partly significant: initInsulinMedicationText and initMedications each set
        // their own text views, and every init reads preferences independently.
        initDiabetesTypeChooser();
        initYearOfDiagnosisPicker();
        initInsulinBasalChooser();
        initBloodGlucoseChooser();
        initCarbsChooser();
        initWeightChooser();
        initHbA1cChooser();
        initInsulinMedicationText();
        initMedications();
        initBloodPressureChooser();
        initStepsTarget();
    }

    /**
     * Positions 0 to 6 in this list must match both the switch in the listener below and
     * getSelection; adding or reordering a type means changing all three.
     */
    private void initDiabetesTypeChooser() {
        ArrayList<String> diabetesTypeList = new ArrayList<>();
        // Position 0 ("-") means no diabetes type is stored; selecting it writes null.
        diabetesTypeList.add("-");
        diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeDMT1));
        diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeDMT2));
        diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeGEST));
        diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeLADA));
        diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeMODY));
        diabetesTypeList.add(getString(R.string.settingsProfileDiabetesTypeOther));

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text_item_settings, diabetesTypeList);
        diabetesTypeSpinner.setAdapter(typeAdapter);
        // Selects the stored type before the listener is attached; a Spinner can still report its
        // initial selection once laid out, in which case the listener simply writes back the value
        // just read.
        diabetesTypeSpinner.setSelection(getSelection());
        diabetesTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Maps position to enum, for example position 3 stores GEST and position 0 clears
                // the preference with null.
                switch (position) {
                    case 0:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, null);
                        break;
                    case 1:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.TYPE1);
                        break;
                    case 2:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.TYPE2);
                        break;
                    case 3:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.GEST);
                        break;
                    case 4:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.LADA);
                        break;
                    case 5:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.MODY);
                        break;
                    case 6:
                        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.OTHER);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initYearOfDiagnosisPicker() {
        // If no year is stored the text view keeps whatever the layout gives it.
        final CustomFontTextView tv = (CustomFontTextView) findViewById(R.id.year_of_diagnosis);

        // Read as Number so any stored numeric type can be shown; String.valueOf prints it as-is.
        final Number yearOfDiagnosis = (Number) userPreferences.getValue(UserPreferenceKey.YEAR_OF_DIAGNOSIS);
        if (yearOfDiagnosis != null) {
            tv.setText(String.valueOf(yearOfDiagnosis));
        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // v is the same text view as tv; the cast gives the handlers below a final
                // reference to update.
                final CustomFontTextView textView = (CustomFontTextView) v;

                // The dialog opens on the stored year, or on the current calendar year when none
                // is stored. The stored value is read each time the dialog opens.
                Number storedYear = (Number) userPreferences.getValue(UserPreferenceKey.YEAR_OF_DIAGNOSIS);
                // Example: with nothing stored the dialog opens on the current calendar year; with
                // 2015 stored it opens on 2015.
                int i = storedYear != null ? storedYear.intValue() : Calendar.getInstance().get(Calendar.YEAR);

                final YearPickerDialog yearPickerDialog = new YearPickerDialog(getActivity(), i);

                yearPickerDialog.setTitle(R.string.settingsProfileDiagnosisYear);
                yearPickerDialog.setCancelable(true);

                // The negative button is labelled with the delete-confirmation string and clears
                // the year: the label becomes "-" and the preference is set to null.
                yearPickerDialog.setNegativeButton(
                        getString(R.string.entriesItemActionDeleteConfirmationOK),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                textView.setText("-");
                                userPreferences.setValue(UserPreferenceKey.YEAR_OF_DIAGNOSIS, null);
                            }
                        });

                yearPickerDialog.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getSelectedYear may return null; then neither the label nor the stored
                        // value changes.
                        Integer year = yearPickerDialog.getSelectedYear();
                        if (year != null) {
                            textView.setText("" + year);
                            userPreferences.setValue(UserPreferenceKey.YEAR_OF_DIAGNOSIS, year);
                        }
                    }
                });

                yearPickerDialog.show();
            }
        });
    }

    private void initInsulinBasalChooser() {
        final View basalSettingsButton = findViewById(R.id.basalRate_button);
        final View basalReminderRow = findViewById(R.id.basal_reminder_row);
        // First visibility comes from the feature flag alone; the insulin-type branches below then
        // override it.
        basalReminderRow.setVisibility(userSettings.getEnabledFeatures().contains("F_LOGBOOK_BASAL_REMINDER") ? View.VISIBLE : View.GONE);

        // Position 0 is pen, 1 is pump, 2 is off; this order is relied on both when setting the
        // first selection and in the listener.
        String[] strings = new String[]{getString(R.string.settingsProfileTherapyTypePen), getString(R.string.settingsProfileTherapyTypePump), getString(R.string.settingsProfileTherapyTypeOff)};

        SpinnerAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item_settings, strings);
        Spinner spinner = (Spinner) findViewById(R.id.spinner_insuline_type);
        spinner.setAdapter(adapter);

        // The stored insulin type must be non-null here, because equals is called on it directly.
        UserPreferences.InsulinType insulinType = (UserPreferences.InsulinType) userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE);

        // Pen hides the basal-rate button and shows the reminder row only when the feature flag is
        // on; pump shows the button and hides the row; any other type hides both.
        if (insulinType.equals(UserPreferences.InsulinType.PEN)) {
            // PEN
            spinner.setSelection(0);
            basalSettingsButton.setVisibility(View.GONE);
            if (userSettings.getEnabledFeatures().contains("F_LOGBOOK_BASAL_REMINDER")) {
                basalReminderRow.setVisibility(View.VISIBLE);
            }
        } else if (insulinType.equals(UserPreferences.InsulinType.PUMP)) {
            // PUMP
            spinner.setSelection(1);
            basalSettingsButton.setVisibility(View.VISIBLE);
            basalReminderRow.setVisibility(View.GONE);

        } else {
            // NONE
            spinner.setSelection(2);
            basalSettingsButton.setVisibility(View.GONE);
            basalReminderRow.setVisibility(View.GONE);
        }

        // Repeats the visibility rules used for the first state, so both places must change
        // together; only the "off" branch also cancels basal reminders.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // position 0 PEN
                if (pos == 0) {
                    basalSettingsButton.setVisibility(View.GONE);
                    if (userSettings.getEnabledFeatures().contains("F_LOGBOOK_BASAL_REMINDER")) {
                        basalReminderRow.setVisibility(View.VISIBLE);
                    }
                    userPreferences.setValue(UserPreferenceKey.INSULIN_TYPE, UserPreferences.InsulinType.PEN);
                } else if (pos == 1) {
                    // position 1 PUMP
                    basalSettingsButton.setVisibility(View.VISIBLE);
                    basalReminderRow.setVisibility(View.GONE);
                    userPreferences.setValue(UserPreferenceKey.INSULIN_TYPE, UserPreferences.InsulinType.PUMP);
                } else {
                    basalSettingsButton.setVisibility(View.GONE);
                    basalReminderRow.setVisibility(View.GONE);
                    // Reminders are cancelled before NO_INSULIN is stored; choosing pen or pump
                    // again does not reschedule anything here.
                    reminderScheduler.cancelRemindersForType("PREF_BASAL_REMINDER");
                    // position 2 NONE
                    userPreferences.setValue(UserPreferenceKey.INSULIN_TYPE, UserPreferences.InsulinType.NO_INSULIN);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Without the feature flag the switch is neither set from the preference nor given a
        // listener.
        if (userSettings.getEnabledFeatures().contains("F_LOGBOOK_BASAL_REMINDER")) {
            Switch simpleSwitch = (Switch) findViewById(R.id.basalReminderSwitch);
            // BASAL_REMINDER is stored as a Boolean and is unboxed here, so it must not be null
            // when the flag is on.
            simpleSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.BASAL_REMINDER));

            simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The tracking event is sent first, then the new state is stored.
                    if (isChecked) {
                        TrackingUtil.track("Basal Shot reminder - enabled");
                    } else {
                        TrackingUtil.track("Basal Shot reminder - disabled");
                    }

                    userPreferences.setValue(UserPreferenceKey.BASAL_REMINDER, isChecked);
                }
            });
        }

        // The basal-rate screen can only be reached while the button is visible, which the rules
        // above limit to pump therapy.
        basalSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, BasalRateSettingsActivity.class));
            }
        });
    }

    private void initBloodGlucoseChooser() {
        CustomFontTextView hyperTextView = (CustomFontTextView) findViewById(R.id.hyper);
        CustomFontTextView targetRangeTextView = (CustomFontTextView) findViewById(R.id.targetRange);
        CustomFontTextView hypoTextView = (CustomFontTextView) findViewById(R.id.hypo);

        // The coordinator is handed the three range text views and the preferences; its refresh is
        // called after a unit change so it can redraw with the new unit.
        final BloodGlucoseRangeCoordinator bgCoordinator = new BloodGlucoseRangeCoordinator(getActivity(), hyperTextView, targetRangeTextView, hypoTextView, userPreferences);

        // getCurrent picks the drawable currently shown by a state-based background, and mutate
        // gives this view its own copy so recolouring it does not change other views sharing the
        // same drawable.
        GradientDrawable hyperDotDrawable = (GradientDrawable) findViewById(R.id.hyperDot).getBackground().getCurrent().mutate();
        hyperDotDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.hyo_red));
        hyperDotDrawable.invalidateSelf();

        GradientDrawable hypoDotDrawable = (GradientDrawable) findViewById(R.id.hypoDot).getBackground().getCurrent().mutate();
        hypoDotDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.hyo_red));
        hypoDotDrawable.invalidateSelf();

        GradientDrawable rangeDotBGDrawable = (GradientDrawable) findViewById(R.id.rangeDotBG).getBackground().getCurrent().mutate();
        rangeDotBGDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.bgc_green));
        rangeDotBGDrawable.invalidateSelf();

        // Position 0 is mg/dL and position 1 is mmol/L.
        String[] strings = new String[]{getString(R.string.mg_dl), getString(R.string.mmol_l)};

        SpinnerAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item_settings, strings);
        Spinner spinner = (Spinner) findViewById(R.id.spinner_bloodglucose_unit);
        spinner.setAdapter(adapter);

        UserPreferences.BloodGlucoseUnit bloodGlucoseUnit = (UserPreferences.BloodGlucoseUnit) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT);

        // Any stored unit other than MGDL selects position 1; the stored value must be non-null
        // since equals is called on it.
        if (bloodGlucoseUnit.equals(UserPreferences.BloodGlucoseUnit.MGDL)) {
            spinner.setSelection(0);
        } else {
            spinner.setSelection(1);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // spinner
                if (pos == 0) {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BG_UNIT, UserPreferences.BloodGlucoseUnit.MGDL);
                } else {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BG_UNIT, UserPreferences.BloodGlucoseUnit.MMOL_L);
                }

                // Runs after the new unit is stored, so the coordinator reads the updated
                // preference.
                bgCoordinator.refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void initCarbsChooser() {

        // Fetched once; the listener below indexes into this same list by spinner position.
        final List<CarbRatioHelper.CarbRatio> carbRatios = carbRatioHelper.getCarbRatiosForRegion();
        SpinnerAdapter adapter = new CarbRatioAdapter(getActivity(), R.layout.spinner_text_item_settings, carbRatios);

        Spinner spinner = (Spinner) findViewById(R.id.spinner_carbohydrate_unit);
        spinner.setAdapter(adapter);

        // Stored in the shared field so updateSeekBar and the seek bar listener can reach it.
        carbsText = (CustomFontTextView) findViewById(R.id.carbs_to_exchange);

        carbsExchangeSeekBar = (SeekBar) findViewById(R.id.seek_bar_carbos);

        // progress 0..18 stands for 2..20
        carbsExchangeSeekBar.setMax(18);

        // Chooses the grams per unit for the selected ratio, stores both unit and value, then
        // moves the seek bar to match.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // The selected entry's unit id, compared below with the stored unit to decide
                // whether to keep the stored amount.
                UserPreferences.CarbsUnit carbsId = carbRatios.get(pos).id;

                // "dummy"
                if (pos == 0) {
                    // Position 0 disables the seek bar and stores GRAM with exchanges 1; the value
                    // 1 is the marker that updateSeekBar and the first-selection code below treat
                    // as this "dummy" entry.
                    carbsExchangeSeekBar.setProgress(0);
                    carbsExchangeSeekBar.setEnabled(false);
                    userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, UserPreferences.CarbsUnit.GRAM);
                    userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, 1);

                } else {
                    carbsExchangeSeekBar.setEnabled(true);
                    int gramsPerUnit;
                    // Example: stored unit X with 12 grams and X reselected keeps 12 (progress
                    // 10); picking another unit whose default is 10 stores 10 (progress 8).
                    if (userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT).equals(carbsId)) {
                        // "keep" old value
                        gramsPerUnit = (int) userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES);
                    } else {
                        // use default
                        gramsPerUnit = carbRatios.get(pos).defaultGramsPerUnit;
                    }
                    // Both values are written before updateSeekBar runs, because it reads the
                    // exchanges value back from preferences.
                    userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, gramsPerUnit);
                    userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, carbRatios.get(pos).id);
                    // Math.max keeps progress at 0 or above; for example a kept value of 1 left by
                    // the dummy entry would give -1 and becomes 0.
                    carbsExchangeSeekBar.setProgress(Math.max(0, gramsPerUnit - 2));
                }
                // Refreshes the label and its colour from the value just stored.
                updateSeekBar();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Dragging changes only the label; the preference is written once, when the touch ends.
        carbsExchangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seek bar progress is offset by 2
                userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, seekBar.getProgress() + 2);
                // Resets the label through the stored value, so text and colour match what was
                // saved.
                updateSeekBar();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls report fromUser false and are skipped here; their
                // label comes from updateSeekBar instead.
                if (fromUser) {
                    carbsText.setText(String.format(getString(R.string.settingsBasicsCarbsUnitDisplayLong_ANDROID), progress + 2));
                }
            }
        });

        // init for initial spinner item
        int selection;

        // The stored exchanges value picks the first selection: 1 means the dummy entry, anything
        // else means a real unit.
        int p = (int) userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES);
        if (p == 1) {
            // == "dummy"
            spinner.setSelection(0);
        } else {
            // getIndexOf looks up the stored unit in the region's list; a negative result means
            // the unit is not offered in this region.
            int index = CarbRatioHelper.getIndexOf(carbRatios, (UserPreferences.CarbsUnit) userPreferences.getValue(
                    UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT));
            // A missing unit falls back to position 1, the first real entry; the listener then
            // stores that entry's default because the units differ.
            if (index < 0) {
                selection = 1;
            } else {
                selection = index;
            }
            spinner.setSelection(selection);
        }
    }

    private void initWeightChooser() {

        // Labels are the enum's toString values, in the order KG then LBS, which the listener and
        // the first selection both rely on.
        SpinnerAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item_settings, new String[]{
            UserPreferences.WeightUnit.KG.toString(),
            UserPreferences.WeightUnit.LBS.toString()
        });
        Spinner spinner = (Spinner) findViewById(R.id.spinner_weight_unit);
        spinner.setAdapter(adapter);
        // KG.equals is called on the constant, so a null stored unit does not throw and, like LBS,
        // selects position 1.
        if (UserPreferences.WeightUnit.KG.equals(userPreferences.getValue(
                UserPreferenceKey.THERAPY_WEIGHT_UNIT))) {
            spinner.setSelection(0);
        } else {
            spinner.setSelection(1);
        }

        final CustomFontTextView weightRange = (CustomFontTextView) findViewById(R.id.weightTargetRange);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos == 0) {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT, UserPreferences.WeightUnit.KG);
                } else {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT, UserPreferences.WeightUnit.LBS);
                }
                // The label is rebuilt after the unit is stored so the range is reformatted in the
                // new unit.
                setBodyWeightLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The dialog builder gets only the activity; on OK the label is rebuilt by reading the
        // range preferences again.
        weightRange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A new builder is made on each click, so every opening starts fresh.
                TherapyWeightRangeDialogBuilder dialogBuilder = new TherapyWeightRangeDialogBuilder(getActivity());

                dialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        setBodyWeightLabel();

                    }
                }).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                }).setCancelable(false).show();

            }
        });

        // Same mutate-then-recolour step as the blood glucose dots, giving this dot its own green
        // drawable.
        GradientDrawable rangeDotWeightDrawable = (GradientDrawable) findViewById(R.id.rangeDotWeight).getBackground().getCurrent().mutate();
        rangeDotWeightDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.bgc_green));
        rangeDotWeightDrawable.invalidateSelf();

        // Shows the stored range once at start, before any dialog has been used.
        setBodyWeightLabel();
    }

    private void setBodyWeightLabel() {

        // Looks the view up again so the method works from any caller without a captured
        // reference.
        CustomFontTextView weightRange = (CustomFontTextView) findViewById(R.id.weightTargetRange);

        BodyWeightFormatter bWF = new BodyWeightFormatter(activity);
        // The formatter's DecimalFormat is limited to zero fraction digits before both bounds are
        // formatted.
        bWF.getDecimalFormat().setMaximumFractionDigits(0);

        // Both bounds are stored as Number and must be non-null; they are converted to float for
        // the formatter.
        float weightLower = ((Number) userPreferences.getValue(
                UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER)).floatValue();

        float weightHigher = ((Number) userPreferences.getValue(
                UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER)).floatValue();

        // Produces "lower - upper unit", with the unit text taken from the formatter.
        weightRange.setText(String.format("%s - %s %s",
                bWF.format(weightLower, userPreferences),
                bWF.format(weightHigher, userPreferences),
                bWF.getTileValueUnit()));
    }

    private void initHbA1cChooser() {
        // Position 0 is percent and position 1 is mmol/mol.
        String[] strings = new String[]{getString(R.string.percent), getString(R.string.mmol_mol)};
        SpinnerAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item_settings, strings);
        Spinner spinner = (Spinner) findViewById(R.id.spinner_hba1c_unit);
        spinner.setAdapter(adapter);
        // The constant is on the left, so a null stored unit selects position 1 without throwing.
        if (UserPreferences.HbA1cUnit.PERCENT.equals(userPreferences.getValue(
                UserPreferenceKey.THERAPY_HBA1C_UNIT))) {
            spinner.setSelection(0);
        } else {
            spinner.setSelection(1);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // spinner
                if (pos == 0) {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_HBA1C_UNIT, UserPreferences.HbA1cUnit.PERCENT);
                } else {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_HBA1C_UNIT, UserPreferences.HbA1cUnit.MMOL_MOL);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void initMedications() {
        View medicationButton = findViewById(R.id.medicationProfile);
        // The stored list is cast unchecked to List<String>; a null value is treated as an empty
        // list.
        List<String> medications = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_MEDICATIONS);
        if (medications == null) {
            medications = new ArrayList<>();
        }

        // Opens the medication editor with request code 10; onActivityResult rebuilds the summary
        // for that code.
        medicationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, MedicationActivity.class);
                // Read again at click time so the editor gets the list as it is now, not as it was
                // when the page was built.
                List<String> medications = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_MEDICATIONS);
                if (medications == null) {
                    medications = new ArrayList<>();
                }

                // toArray yields an Object[], which is what goes into the intent under
                // "EXTRA_MEDICATION".
                i.putExtra("EXTRA_MEDICATION", medications.toArray());
                startActivityForResult(i, 10);

            }
        });

        // " - " is both the placeholder for no medications and the marker for "nothing added yet"
        // in the loop below.
        String medicationTypeSelectionText = " - ";

        // Joins the names with ", "; for example ["A", "B"] gives "A, B" and an empty list leaves
        // " - ".
        for (String medication : medications) {

            if (" - ".equals(medicationTypeSelectionText)) {
                medicationTypeSelectionText = medication;
                continue;
            }

            medicationTypeSelectionText += ", " + medication;

        }// for each

        // The empty-string case only arises when the first name is itself empty and no other name
        // follows, for example a list holding just ""; " - " is then shown instead.
        if ("".equals(medicationTypeSelectionText)) {
            ((CustomFontTextView) findViewById(R.id.medicationSelection)).setText(" - ");
        } else {
            ((CustomFontTextView) findViewById(R.id.medicationSelection)).setText(medicationTypeSelectionText);
        }
    }

    /**
     * Each blood pressure label opens its own range dialog; OK on either refreshes both labels.
     */
    private void initBloodPressureChooser() {
        final CustomFontTextView systolicBloodPressure = (CustomFontTextView) findViewById(R.id.systolicBloodPressure);
        final CustomFontTextView diastolicBloodPressure = (CustomFontTextView) findViewById(R.id.diastolicBloodPressure);

        systolicBloodPressure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The builder gets the label it belongs to and true, the flag that marks the
                // systolic range; the diastolic handler passes false.
                TherapyBloodPressureRangeDialogBuilder dialogBuilder = new TherapyBloodPressureRangeDialogBuilder(getActivity(), systolicBloodPressure, true);

                dialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        // Both labels are rebuilt from preferences, not only the one that was
                        // edited.
                        setBloodPressureLabels();

                    }
                }).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                }).setCancelable(false).show();

            }
        });

        // Gives the systolic dot its own green drawable, as for the other range dots.
        GradientDrawable systolicDotDrawable = (GradientDrawable) findViewById(R.id.rangeDotBPSystolic).getBackground().getCurrent().mutate();
        systolicDotDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.bgc_green));
        systolicDotDrawable.invalidateSelf();

        diastolicBloodPressure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same dialog as the systolic one, with false marking the diastolic range.
                TherapyBloodPressureRangeDialogBuilder dialogBuilder = new TherapyBloodPressureRangeDialogBuilder(getActivity(), diastolicBloodPressure, false);

                dialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        setBloodPressureLabels();

                    }
                }).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                }).setCancelable(false).show();

            }
        });

        // Gives the diastolic dot its own green drawable.
        GradientDrawable diastolicDotDrawable = (GradientDrawable) findViewById(R.id.rangeDotBPDiastolic).getBackground().getCurrent().mutate();
        diastolicDotDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.bgc_green));
        diastolicDotDrawable.invalidateSelf();

        // Shows the stored ranges once at start.
        setBloodPressureLabels();
    }

    /**
     * Rebuilds both labels from the four stored bounds; each must be a non-null Number.
     */
    private void setBloodPressureLabels() {
        final CustomFontTextView systolicBloodPressure = (CustomFontTextView) findViewById(R.id.systolicBloodPressure);
        final CustomFontTextView diastolicBloodPressure = (CustomFontTextView) findViewById(R.id.diastolicBloodPressure);

        BloodPressureFormatter bPf = new BloodPressureFormatter(activity);

        // intValue drops any fraction, for example a stored 129.8 is shown as 129.
        int systolicLower = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER)).intValue();
        int systolicUpper = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER)).intValue();

        int diastolicLower = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER)).intValue();
        int diastolicUpper = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER)).intValue();

        // For example, bounds 100 and 140 give "100 - 140" followed by the formatter's unit text.
        systolicBloodPressure.setText(String.format("%d - %d %s", systolicLower, systolicUpper, bPf.getTileValueUnit()));
        diastolicBloodPressure.setText(String.format("%d - %d %s", diastolicLower, diastolicUpper, bPf.getTileValueUnit()));
    }

    private void initStepsTarget() {
        final CustomFontTextView step = (CustomFontTextView) findViewById(R.id.stepTarget);
        // The label is the stored steps value followed by the localized word for steps.
        step.setText(userPreferences.getValue(UserPreferenceKey.THERAPY_STEPS) + " " + getString(R.string.entriesItemNameSteps));

        step.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The builder is handed the label itself; on OK the label is rebuilt here from the
                // stored value.
                TherapyStepDialogBuilder dialogBuilder = new TherapyStepDialogBuilder(getActivity(), step);

                dialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        // Uses the same format as the first label, so both places must change
                        // together.
                        step.setText(userPreferences.getValue(UserPreferenceKey.THERAPY_STEPS) + " " + getString(R.string.entriesItemNameSteps));

                    }
                }).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                }).setCancelable(false).show();

            }
        });
    }

    @Override
    public Type getType() {
        return Type.THERAPY;
    }

    /**
     * Inverse of the diabetes type listener: TYPE1 to TYPE2 map to 1 and 2, GEST 3, LADA 4, MODY
     * 5, OTHER 6, and null or any unlisted type gives 0 ("-").
     */
    private int getSelection() {
        int selection = 0;
        UserPreferences.DiabetesType diabetesType = (UserPreferences.DiabetesType) userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE);

        if (diabetesType != null) {
            switch (diabetesType) {
                case OTHER:
                    selection = 6;
                    break;
                case GEST:
                    selection = 3;
                    break;
                case LADA:
                    selection = 4;
                    break;
                case MODY:
                    selection = 5;
                    break;
                case TYPE1:
                    selection = 1;
                    break;
                case TYPE2:
                    selection = 2;
                    break;
            }
        }

        return selection;
    }

    /**
     * Builds the insulin summary from the stored ids, and sets the click handler with the same
     * list; it is called again after the insulin editor returns.
     */
    private void initInsulinMedicationText() {
        final ArrayList<IndepthListItem> insulins = new ArrayList<IndepthListItem>();
        // The stored ids are cast unchecked to List<String>; null is treated as an empty list, but
        // only once the data map has loaded.
        List<String> ids = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_INSULINS);
        // The insulin catalogue is loaded from the settings property list on each call; if it
        // comes back null, nothing below runs, so neither text nor click handler is set.
        HashMap<String, HashMap<String, String>> bigMap = PListUtil.getDataHashMap(getActivity(), PListUtil.SETTINGS_INSULIN);
        if (bigMap != null) {
            if (ids == null) {
                ids = new ArrayList<String>();
            }
            for (String id : ids) {
                IndepthListItem item;
                // Ids missing from the catalogue are skipped, so they appear neither in the
                // summary nor in the list passed to the editor.
                HashMap<String, String> itemMap = bigMap.get(id);
                if (itemMap != null) {
                    item = new IndepthListItem(id, itemMap.get("itemLabel"));
                    insulins.add(item);
                }
            }

            View insulinSettingButton = findViewById(R.id.insulinProfile);
            String allInsulinSettings = "";

            // Joins names with ", " and no trailing separator; for example two insulins give "A,
            // B", and none gives an empty label.
            Iterator<IndepthListItem> i = insulins.iterator();
            while (i.hasNext()) {
                IndepthListItem item = i.next();
                allInsulinSettings += item.getName();
                if (i.hasNext()) {
                    allInsulinSettings += ", ";
                }
            }

            ((CustomFontTextView) findViewById(R.id.insulinMedicationSelection)).setText(allInsulinSettings);

            // Each call replaces the previous listener, so the editor always receives the list
            // built by the latest call.
            insulinSettingButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, InsulinListActivity.class);
                    i.putExtra("EXTRA_INSULIN", insulins);
                    // Request code 12 is matched in onActivityResult, which stores the returned
                    // ids.
                    startActivityForResult(i, 12);
                }
            });
        }
    }

    /**
     * Reads the stored exchanges value; 1 is the dummy marker and shows the slider-at-one text in
     * the lighter grey.
     */
    private void updateSeekBar() {
        int exchange = (int) userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES);
        if (exchange == 1) {
            carbsText.setText(getText(R.string.settingsBasicsCarbsUnitDisplaySliderAtOne));
            carbsText.setTextColor(getResources().getColor(R.color.ui_grey_50));
        } else {
            // Any other value, for example 12, is put into the long display string and shown in
            // the normal grey.
            carbsText.setText(String.format(getString(R.string.settingsBasicsCarbsUnitDisplayLong_ANDROID), exchange));
            carbsText.setTextColor(getResources().getColor(R.color.ui_grey));
        }
    }

    /**
     * Handles the two editors started from this page: 10 for medications, 12 for insulins.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For medications the list is reread from preferences whatever the result code, and an
        // empty list is shown as " - ".
        if (requestCode == 10) {
            List<String> medicationList = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_MEDICATIONS);
            if (medicationList == null) {
                medicationList = new ArrayList<>();
            }
            String formattedMedicationList = StringUtil.join(medicationList, ", ");
            ((TextView) findViewById(R.id.medicationSelection)).setText(medicationList.isEmpty() ? " - " : formattedMedicationList);
        } else if (requestCode == 12) {
            // Insulin changes are applied only on RESULT_OK with a non-null list; data must then
            // be non-null because its extras are read directly.
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<IndepthListItem> result =
                        data.getExtras().getParcelableArrayList("EXTRA_INSULIN");
                if (result != null) {
                    // Only the ids are stored; labels are looked up again from the catalogue when
                    // the summary is rebuilt.
                    ArrayList<String> ids = new ArrayList<String>();
                    for (IndepthListItem item : result) {
                        ids.add(item.getID());
                    }
                    userPreferences.setValue(UserPreferenceKey.THERAPY_INSULINS, ids);
                    // Rebuilds the summary and the click handler from the ids just stored.
                    initInsulinMedicationText();
                }
            }
        }

    }
}
