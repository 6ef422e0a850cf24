/*
 * Builds a dialog with one list of daily step targets from 5000 to 30000 in steps of 500, reusing
 * the two-list layout with the second list hidden. A click stores the chosen value in
 * UserPreferences under THERAPY_STEPS and rebuilds the title. The constructor preselects the
 * stored goal by simulating a click, so opening the dialog writes the snapped value, and
 * cancelling restores the goal read at construction.
 */
package com.meldalio.logbook.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

import java.text.DecimalFormat;

public class TherapyStepDialogBuilder extends LogbookAlertDialog {

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    private static final String TAG = TherapyStepDialogBuilder.class.getSimpleName();
    private final Context context;
    private final DecimalFormat decimalFormat;
    private final UserPreferences userPreferences;
    private final float mMin;
    private final float mMax;
    private final float mStep;
    private final String[] mValues;
    private final ListView list;
    private final ListView list2;
    private final TextView displayResults;
    private String selection;
    private final int goal;
    private final TextView mTitleText;
    /**
     * Field initialisers run right after super(ctx), so the context is already available here.
     */
    private final String unit = getContext().getResources().getString(R.string.entriesItemNameSteps);
    private static final float MAX_VALUE = 30000;
    private static final float MIN_VALUE = 5000;

    private static final float STEP_WIDTH = 500;

    public TherapyStepDialogBuilder(Context ctx, TextView tv) {
        super(ctx);
        displayResults = tv;
        context = ctx;

        decimalFormat = new DecimalFormat("0");

        // Get an instance of the layout inflater
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Initialize the alert dialog
        final View view = inflater.inflate(R.layout.dialog_two_single_choice_lists, null);
        list = (ListView) view.findViewById(R.id.list1);
        list2 = (ListView) view.findViewById(R.id.list2);
        // With the second list hidden, the remaining list gets 64 dp margins on both sides,
        // converted to pixels by GuiUtil.
        list2.setVisibility(View.GONE);
        int margin = GuiUtil.getPixelFromDp(getContext(), 64);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list.getLayoutParams();
        params.setMargins(margin, 0, margin, 0);
        view.findViewById(R.id.text_colon).setVisibility(View.GONE);
        mTitleText = (TextView) view.findViewById(R.id.text_title);
        setView(view);

        userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();

        mMin = MIN_VALUE;
        mMax = MAX_VALUE;
        mStep = STEP_WIDTH;
        // (30000 - 5000) / 500 + 1 = 51 entries.
        int numberOfValues = (int) ((mMax - mMin) / mStep) + 1;
        mValues = new String[numberOfValues];
        for (int i = 0; i < mValues.length; i++) {
            mValues[i] = decimalFormat.format(mMin + (i * mStep));
        }

        // The preference is expected to hold an Integer; any other type fails this cast.
        goal = (Integer) userPreferences.getValue(UserPreferenceKey.THERAPY_STEPS);

        // Kept for the cancel listener, since the preselection below already overwrites the stored
        // goal.
        final int oldGoal = goal;

        initList(list, goal);
        // The simulated click in initList has set selection, which setTitle needs as its first
        // part.
        setTitle();

        // outsideClicks
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling undoes every value written by clicks, including the one written while
                // opening.
                userPreferences.setValue(UserPreferenceKey.THERAPY_STEPS, Integer.valueOf(oldGoal));
            }
        });

    }

    private void initList(ListView list, float currentValue) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                R.layout.list_item_settings_multi_choice, mValues);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
                TherapyStepDialogBuilder.this.selection = (String) av.getItemAtPosition(pos);
                // The label is parsed with Integer.parseInt, which works because the "0" format
                // produced only whole numbers.
                userPreferences.setValue(UserPreferenceKey.THERAPY_STEPS, Integer.valueOf(Integer.parseInt(TherapyStepDialogBuilder.this.selection)));
                setTitle();
            }
        });
        // Must follow setOnItemClickListener, because selectValue stores the preselected value
        // through that listener.
        selectValue(list, currentValue);
    }

    private void setTitle() {
        // Relies on selection having been set by a click before this runs.
        StringBuilder sb = new StringBuilder(selection);
        sb.append(" ").append(unit);
        mTitleText.setText(sb);
    }

    private void selectValue(ListView list, float currentValue) {
        // Truncates: 7250 gives (7250 - 5000) / 500 = 4.5, row 4, "7000", which the simulated
        // click then stores; 40000 is clamped to the last row, "30000".
        int currSelection = (int) ((currentValue - mMin) / mStep);
        if (currSelection < 0) {
            currSelection = 0;
        }
        if (currSelection >= mValues.length) {
            currSelection = mValues.length - 1;
        }
        // Scrolls so the row two above the chosen one is at the top of the list.
        int scrollTo = currSelection - 2;
        if (scrollTo < 0) {
            scrollTo = 0;
        }

        list.setSelection(scrollTo);
        // Simulates a click so the listener stores the value and refreshes the title.
        list.performItemClick(null, currSelection, 0);
    }

}
