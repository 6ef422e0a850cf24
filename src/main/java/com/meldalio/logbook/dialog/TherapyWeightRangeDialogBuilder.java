/*
 * Builds a two-list dialog for the lower and upper weight target. It shows kilograms (10 to 600 in
 * steps of 5) or pounds (20 to 1330 in steps of 10) according to the THERAPY_WEIGHT_UNIT
 * preference, while the target preferences are always written in kilograms. Stored targets are
 * converted to the display unit before preselection, and each click converts the chosen label back
 * to kilograms before storing it. After each click coordinateOtherList compares the two selected
 * labels and moves the other list if the lower exceeds the upper. Preselection runs through
 * simulated clicks, and cancelling writes back the converted originals.
 */
package com.meldalio.logbook.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;

import java.text.DecimalFormat;

public class TherapyWeightRangeDialogBuilder extends LogbookAlertDialog {

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    private static final String TAG = TherapyWeightRangeDialogBuilder.class.getSimpleName();
    private final Context context;
    private final DecimalFormat decimalFormat;
    private final UserPreferences userPreferences;
    private final float mMin;
    private final float mMax;
    private final float mStep;
    private final String[] mValues;
    private final ListView listLow;
    private final ListView listHigh;
    private String lowSelection;
    private String highSelection;
    /**
     * Targets in the display unit: read from preferences in kilograms, then converted by
     * convertRawToUnitValue.
     */
    private float goalLowUnitDependent;
    private float goalHighUnitDependent;
    private final TextView mTitleText;
    private static final float MAX_VALUE_KG = 600;
    private static final float MIN_VALUE_KG = 10;
    private static final float MAX_VALUE_LBS = 1330;
    private static final float MIN_VALUE_LBS = 20;
    private static final float STEP_WIDTH_KG = 5;
    private static final float STEP_WIDTH_LBS = 10;

    public TherapyWeightRangeDialogBuilder(Context ctx) {
        super(ctx);
        context = ctx;

        decimalFormat = new DecimalFormat("0");

        // Get an instance of the layout inflater
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Initialize the alert dialog
        final View view = inflater.inflate(R.layout.dialog_two_single_choice_lists, null);
        listLow = (ListView) view.findViewById(R.id.list1);
        listHigh = (ListView) view.findViewById(R.id.list2);
        view.findViewById(R.id.text_colon).setVisibility(View.GONE);
        mTitleText = (TextView) view.findViewById(R.id.text_title);
        setView(view);

        userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();

        if (UserPreferences.WeightUnit.KG.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))) {
            mMin = MIN_VALUE_KG;
            mMax = MAX_VALUE_KG;
            mStep = STEP_WIDTH_KG;
        } else {
            mMin = MIN_VALUE_LBS;
            mMax = MAX_VALUE_LBS;
            mStep = STEP_WIDTH_LBS;
        }

        // Kilograms give (600 - 10) / 5 + 1 = 119 entries; pounds give (1330 - 20) / 10 + 1 = 132.
        int numberOfValues = (int) ((mMax - mMin) / mStep) + 1;
        mValues = new String[numberOfValues];
        for (int i = 0; i < mValues.length; i++) {
            mValues[i] = decimalFormat.format(mMin + (i * mStep));
        }

        goalLowUnitDependent = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER)).floatValue();
        goalHighUnitDependent = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER)).floatValue();

        // Converted before preselection so the values match the list entries, which are in the
        // display unit.
        goalLowUnitDependent = convertRawToUnitValue(goalLowUnitDependent);
        goalHighUnitDependent = convertRawToUnitValue(goalHighUnitDependent);

        // Saved in the display unit and converted back to kilograms only when the dialog is
        // cancelled.
        final float oldGoalLowUnitDependent = goalLowUnitDependent;
        final float oldGoalHighUnitDepedent = goalHighUnitDependent;

        initList(listLow, goalLowUnitDependent, false);
        initList(listHigh, goalHighUnitDependent, true);
        setTitle();

        // outsideClicks
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // Both originals are converted back with the same unit check used when they were
                // read.
                userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER, Float.valueOf(convertUnitToRawValue(oldGoalLowUnitDependent)));
                userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER, Float.valueOf(convertUnitToRawValue(oldGoalHighUnitDepedent)));
            }
        });

    }

    private void initList(ListView list, float currentValue, final boolean isHighGoal) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                R.layout.list_item_settings_multi_choice, mValues);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
                String selectedValue = (String) av.getItemAtPosition(pos);

                if (isHighGoal) {
                    highSelection = selectedValue;
                    // Labels are parsed as floats and converted to kilograms before storing; for
                    // example "200" in pounds is stored as 200 * 0.4536 = 90.72.
                    userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER, Float.valueOf(convertUnitToRawValue(Float.parseFloat(highSelection))));
                } else {
                    lowSelection = selectedValue;
                    userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER, Float.valueOf(convertUnitToRawValue(Float.parseFloat(lowSelection))));
                }
                // Runs after the selection field is set, since coordinateOtherList compares the
                // selection fields, not the preferences.
                coordinateOtherList(isHighGoal);
                setTitle();
            }
        });
        selectValue(list, currentValue);
    }

    private void setTitle() {
        // The unit suffix is chosen from the preference on each call, so it always matches the
        // list entries.
        StringBuilder sb = new StringBuilder(lowSelection);
        if (lowSelection != null) {
            sb.append(" - ").append(highSelection);
        }
        sb.append(" ");
        if (UserPreferences.WeightUnit.KG.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))) {
            sb.append(context.getString(R.string.kg));
        } else {
            sb.append(context.getString(R.string.lbs));
        }
        mTitleText.setText(sb);
    }

    private void selectValue(ListView list, float currentValue) {
        // For 198.4 lbs, (198.4 - 20) / 10 = 17.8 rounds to row 18, "200". Opening the dialog
        // therefore stores the nearest entry, about 90.72 kg in place of 90.
        int currSelection = Math.round((currentValue - mMin) / mStep);
        if (currSelection < 0) {
            currSelection = 0;
        }
        if (currSelection >= mValues.length) {
            currSelection = mValues.length - 1;
        }
        int scrollTo = currSelection - 2;
        if (scrollTo < 0) {
            scrollTo = 0;
        }

        list.setSelection(scrollTo);
        // Simulates a click so the listener stores the converted value and updates the title.
        list.performItemClick(null, currSelection, 0);
    }

    /**
     * Both targets are compared as the selected list entries in the displayed unit, the same unit
     * as the list entries passed to selectValue.
     */
    private void coordinateOtherList(boolean isHighGoalClicked) {

        // During the low list's first simulated click the high list has no selection yet, so there
        // is nothing to compare.
        if (lowSelection == null || highSelection == null) {
            return;
        }
        float currentGoalLowRaw = Float.parseFloat(lowSelection);
        float currentGoalHighRaw = Float.parseFloat(highSelection);

        if (isHighGoalClicked && currentGoalLowRaw > currentGoalHighRaw) {
            // The simulated click in selectValue updates highSelection, so the next comparison
            // finds the two equal and stops.
            selectValue(listHigh, currentGoalLowRaw);
        } else if (currentGoalLowRaw > currentGoalHighRaw) {
            selectValue(listLow, currentGoalHighRaw);
        }
    }

    // we store values in kg but display them depending on preference setting -> if LBS value must be converted
    private float convertRawToUnitValue(float value) {
        if (UserPreferences.WeightUnit.LBS.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))) {
            // 70 kg is shown as 70 / 0.4536 ≈ 154.32 pounds, which selectValue rounds to the
            // nearest list entry.
            return value / 0.4536f;
        } else {
            return value;
        }

    }

    // we store in kg but display depending on preference setting -> when storing must convert from displayedUnit
    private float convertUnitToRawValue(float value) {
        if (UserPreferences.WeightUnit.LBS.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))) {
            // 154 pounds is stored as 154 * 0.4536 ≈ 69.85 kg.
            return value * 0.4536f;
        } else {
            return value;
        }
    }
}
