/*
 * Builds a dialog with two side-by-side lists for picking the lower and upper blood pressure
 * target in 10 mmHg steps, for systolic or diastolic values depending on the constructor flag.
 * Every list click writes the chosen value straight into UserPreferences. coordinateOtherList then
 * rereads both stored targets and, if the lower exceeds the upper, moves the other list to match,
 * and the title is rebuilt. The constructor preselects both stored goals by simulating clicks, so
 * opening the dialog already writes the snapped values, and the cancel listener writes back the
 * values read at construction. initList must set the click listener before calling selectValue,
 * because the preselection relies on it.
 */
package com.meldalio.logbook.dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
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

public class TherapyBloodPressureRangeDialogBuilder extends AlertDialog.Builder {

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    private static final String TAG = TherapyBloodPressureRangeDialogBuilder.class.getSimpleName();
    private final Context context;
    private final DecimalFormat decimalFormat;
    private final UserPreferences userPreferences;
    private final float mMin;
    private final float mMax;
    private final float mStep;
    /**
     * Labels shown in both lists, one per step from mMin to mMax; a row's position maps back to
     * its value as mMin + position * mStep.
     */
    private final String[] mValues;
    private final ListView listLow;
    private final ListView listHigh;
    private final TextView displayResults;
    private final boolean isSystolic;
    /**
     * Last clicked entry of each list, kept as its label; set only by the click listeners and read
     * by setTitle.
     */
    private String lowSelection;
    private String highSelection;
    /**
     * Stored targets read once at construction; the cancel listener restores these even after
     * clicks have overwritten the preferences.
     */
    private final int goalLow;
    private final int goalHigh;
    private final TextView mTitleText;
    private final String unit;
    private static final float MAX_VALUE_SYSTOLIC = 300f;
    private static final float MIN_VALUE_SYSTOLIC = 50f;
    private static final float MAX_VALUE_DIASTOLIC = 200f;
    private static final float MIN_VALUE_DIASTOLIC = 20f;


    private static final float STEP_WIDTH = 10f;

    public TherapyBloodPressureRangeDialogBuilder(Context ctx, TextView tv, boolean isSystolic) {
        super(ctx);
        this.isSystolic = isSystolic;
        unit = getContext().getResources().getString(R.string.mmHg);
        displayResults = tv;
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

        if (isSystolic) {
            mMin = MIN_VALUE_SYSTOLIC;
            mMax = MAX_VALUE_SYSTOLIC;
        } else {
            mMin = MIN_VALUE_DIASTOLIC;
            mMax = MAX_VALUE_DIASTOLIC;
        }
        mStep = STEP_WIDTH;

        // Systolic gives (300 - 50) / 10 + 1 = 26 entries, 50 to 300; diastolic gives (200 - 20) /
        // 10 + 1 = 19 entries, 20 to 200.
        int numberOfValues = (int) ((mMax - mMin) / mStep) + 1;
        mValues = new String[numberOfValues];
        for (int i = 0; i < mValues.length; i++) {
            // The "0" pattern prints whole numbers without decimals, so the click handler can read
            // the labels back with Integer.parseInt.
            mValues[i] = decimalFormat.format(mMin + (i * mStep));
        }

        if (isSystolic) {
            // Read through Number, so any numeric type the preference holds becomes an int.
            goalLow = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER)).intValue();
            goalHigh = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER)).intValue();
        } else {
            goalLow = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER)).intValue();
            goalHigh = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER)).intValue();
        }

        final int oldGoalLow = goalLow;
        final int oldGoalHigh = goalHigh;

        // The low list is set up first, so its simulated click runs coordinateOtherList against
        // the still unchanged stored upper target; the high list's simulated click then settles
        // any overlap that remains.
        initList(listLow, goalLow, false);
        initList(listHigh, goalHigh, true);
        // Both lists have been clicked by this point, so both selections are set when the title is
        // built here.
        setTitle();

        // outsideClicks
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // The restore uses the same keys as the click handler, chosen by the same systolic
                // flag.
                if (TherapyBloodPressureRangeDialogBuilder.this.isSystolic) {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER, Integer.valueOf(oldGoalLow));
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER, Integer.valueOf(oldGoalHigh));
                } else {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER, Integer.valueOf(oldGoalLow));
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER, Integer.valueOf(oldGoalHigh));
                }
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
                // The clicked label is parsed back to an int and stored under the key for this
                // list and mode.
                String selectedValue = (String) av.getItemAtPosition(pos);

                if (isHighGoal) {
                    highSelection = selectedValue;
                    if (isSystolic) {
                        userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER, Integer.valueOf(Integer.parseInt(highSelection)));
                    } else {
                        userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER, Integer.valueOf(Integer.parseInt(highSelection)));
                    }
                } else {
                    lowSelection = selectedValue;
                    if (isSystolic) {
                        userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER, Integer.valueOf(Integer.parseInt(lowSelection)));
                    } else {
                        userPreferences.setValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER, Integer.valueOf(Integer.parseInt(lowSelection)));
                    }
                }
                // Runs after the store, because coordinateOtherList reads both targets back from
                // preferences rather than from the selection fields.
                coordinateOtherList(isHighGoal);
                setTitle();
            }
        });
        selectValue(list, currentValue);
    }

    private void setTitle() {
        // Called only after a click has set lowSelection; during the low list's first simulated
        // click highSelection is still null, and that title is replaced once the high list has
        // been selected.
        StringBuilder sb = new StringBuilder(lowSelection);
        if (lowSelection != null) {
            sb.append(" - ").append(highSelection);
        }
        sb.append(" ").append(unit);
        mTitleText.setText(sb);
    }

    private void selectValue(ListView list, float currentValue) {
        // Maps a value to a row by truncating: systolic 125 gives (125 - 50) / 10 = 7.5, row 7,
        // label "120". Values outside the range are clamped to the first or last row.
        int currSelection = (int) ((currentValue - mMin) / mStep);
        if (currSelection < 0) {
            currSelection = 0;
        }
        if (currSelection >= mValues.length) {
            currSelection = mValues.length - 1;
        }
        // Scrolls so the row two above the chosen one is at the top, keeping the chosen row away
        // from the top edge.
        int scrollTo = currSelection - 2;
        if (scrollTo < 0) {
            scrollTo = 0;
        }

        list.setSelection(scrollTo);
        // Simulates a click on the chosen row, which runs the listener set in initList and so
        // stores the value and updates the title.
        list.performItemClick(null, currSelection, 0);
    }

    private void coordinateOtherList(boolean isHighGoalClicked) {

        int currentGoalLow;
        int currentGoalHigh;

        if (this.isSystolic) {
            currentGoalLow = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER)).intValue();
            currentGoalHigh = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER)).intValue();
        } else {
            currentGoalLow = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER)).intValue();
            currentGoalHigh = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER)).intValue();
        }

        // If the upper list was clicked and now lies below the lower, the upper list is moved up
        // to the lower value; otherwise the lower list is moved down to the upper. For example,
        // with low 140 and high clicked at 120, listHigh is selected at 140, and the simulated
        // click this triggers finds the two values equal and stops.
        if (isHighGoalClicked && currentGoalLow > currentGoalHigh) {
            selectValue(listHigh, currentGoalLow);
        } else if (currentGoalLow > currentGoalHigh) {
            selectValue(listLow, currentGoalHigh);
        }
    }
}
