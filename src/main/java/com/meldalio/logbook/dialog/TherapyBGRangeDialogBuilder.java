/*
 * Builds an AlertDialog for editing blood glucose thresholds kept in UserPreferences: the low
 * (hypo) limit, the high (hyper) limit, or the goal range as a low/high pair in two side-by-side
 * lists. The constructor reads the unit preference and builds one array of formatted values
 * between bounds taken from neighbouring thresholds. It then preselects each current value by
 * simulating a tap. Every tap, real or simulated, writes the value straight to preferences in raw
 * mg/dL, updates the title, and in goal mode pulls the other list along so low never ends above
 * high. Cancelling writes back the values captured before the lists were set up.
 */
package com.meldalio.logbook.dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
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
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.R;

import java.text.DecimalFormat;
import java.text.ParseException;

public class TherapyBGRangeDialogBuilder extends AlertDialog.Builder {
    
    private static final String TAG = TherapyBGRangeDialogBuilder.class.getSimpleName();
    
    /**
     * All reads and writes go through this instance, so each selection is persisted at once rather
     * than on confirmation.
     */
    private final UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
    
    /**
     * Public types that callers pass; only TYPE_GOAL shows both lists.
     */
    public static final int TYPE_LOW = 0;
    public static final int TYPE_GOAL = 1;
    public static final int TYPE_HIGH = 2;
    
    /**
     * Internal types naming the two halves of the goal range; they pick the preference key and
     * tell the two lists apart.
     */
    private static final int TYPE_GOAL_LOW = 3;
    private static final int TYPE_GOAL_HIGH = 4;
    
    /**
     * Fixed outer bounds, used only for the bottom of the low list and the top of the high list;
     * every other bound comes from a neighbouring threshold.
     */
    private static final float MIN_VALUE_MGDL = 10;
    private static final float MAX_VALUE_MGDL = 900;
    private static final float STEP_WIDTH_MGDL = 10;
    private static final float MIN_VALUE_MMOLL = (float) 0.6;
    private static final float MAX_VALUE_MMOLL = (float) 49.9;
    private static final float STEP_WIDTH_MMOLL = (float) 0.1;
    
    private final Context mContext;
    private final ListView mList;
    private final ListView mList2;
    
    private final float minBgUnitDependent;
    private final float maxBgUnitDependent;
    private final float mStep;
    /**
     * One shared array; in goal mode both lists offer exactly the same values.
     */
    private final String[] mValues;
    private final DecimalFormat mDecimalFormat;

    private final TextView mTitleText;
    
    /**
     * Text of the last tap in the first list, and in the second list (goal high only); setTitle
     * builds the header from them.
     */
    private String mSelectedItem;
    private String mSelectedItem2;
    
    private final int mType;
    /**
     * Values in the display unit captured before initList runs, because initList's simulated tap
     * may already store a rounded or clamped value.
     */
    private float prevValueUnitDependent;
    private float prevValue2UnitDependent;
    
    
    public TherapyBGRangeDialogBuilder(Context context, int type) {
        super(context);
        mContext = context;
        mType = type;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_two_single_choice_lists, null);
        
        mList = (ListView) view.findViewById(R.id.list1);
        mList2 = (ListView) view.findViewById(R.id.list2);
        
        // Single-list modes hide the second list and give the first 64 dp side margins.
        if (type != TYPE_GOAL) {
            mList2.setVisibility(View.GONE);
            int m = GuiUtil.getPixelFromDp(getContext(), 64);
            ((LinearLayout.LayoutParams) mList.getLayoutParams()).setMargins(m, 0, m, 0);
        }
        view.findViewById(R.id.text_colon).setVisibility(View.GONE);
        
        mTitleText = (TextView) view.findViewById(R.id.text_title);
        
        setView(view);
        
        boolean isMgDl = UserPreferences.BloodGlucoseUnit.MGDL.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT));
        // The same format is used to build the list texts and to parse a tapped text back, so the
        // round trip stays consistent: whole numbers for mg/dL, one decimal otherwise.
        mDecimalFormat = isMgDl ? new DecimalFormat("0") : new DecimalFormat("0.0");
        minBgUnitDependent = getMinForType(type);
        maxBgUnitDependent = getMaxForType(type);
        mStep = isMgDl ? STEP_WIDTH_MGDL : STEP_WIDTH_MMOLL;
        
        // Count is the span divided by the step, truncated, plus one; e.g. goal mode with hypo 70
        // and hyper 180 mg/dL gives (110 / 10) + 1 = 12 entries, "70" through "180".
        mValues = new String[(int) ((maxBgUnitDependent - minBgUnitDependent) / mStep) + 1];
        for (int i = 0; i < mValues.length; i++) {
            mValues[i] = mDecimalFormat.format(minBgUnitDependent + mStep * i);
        }
        
        prevValueUnitDependent = getCurrentForType(type != 1 ? type : TYPE_GOAL_LOW);
        
        // Each initList call ends with a simulated tap, so opening the dialog already writes the
        // current value, snapped to the list, back to preferences.
        if (type != TYPE_GOAL) {
            prevValueUnitDependent = getCurrentForType(type);
            initList(mList, mType, prevValueUnitDependent);
        } else {
            prevValueUnitDependent = getCurrentForType(TYPE_GOAL_LOW);
            initList(mList, TYPE_GOAL_LOW, prevValueUnitDependent);
            
            // The high list is set up after the low list, so mSelectedItem already has a value
            // when setTitle first appends the high part.
            prevValue2UnitDependent = getCurrentForType(TYPE_GOAL_HIGH);
            initList(mList2, TYPE_GOAL_HIGH, prevValue2UnitDependent);
        }
        
        // restore the previous values when the dialog is cancelled
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                // This listener only runs on cancel; any other way of closing keeps the values the
                // taps already wrote.
                if (mType != TYPE_GOAL) {
                    setValueForType(mType, prevValueUnitDependent);
                } else {
                    setValueForType(TYPE_GOAL_LOW, prevValueUnitDependent);
                    setValueForType(TYPE_GOAL_HIGH, prevValue2UnitDependent);
                }
            }
        });
    }
    
    /**
     * Wires a list to the shared values and a tap handler tied to listType, then preselects
     * currentValue through selectValue.
     */
    private void initList(ListView list, final int listType, float currentValue) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.list_item_settings_multi_choice, mValues);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adView, final View target, final int position, final long id) {
                // A tap records its text, persists the parsed value, adjusts the other goal list
                // if needed, and only then refreshes the title.
                final String selectedItem = (String) adView.getItemAtPosition(position);
                if (listType == TYPE_GOAL_HIGH) {
                    mSelectedItem2 = selectedItem;
                } else {
                    mSelectedItem = selectedItem;
                }
                setValueForType(listType, selectedItem);
                coordinateOtherList(listType);
                setTitle();
            }
        });
        selectValue(list, currentValue);
    }
    
    /**
     * Produces e.g. "70 - 180 mg/dL" in goal mode or "70 mg/dL" for a single list; the unit
     * preference is read again here.
     */
    private void setTitle() {
        StringBuilder sb = new StringBuilder(mSelectedItem);
        if (mSelectedItem2 != null) {
            sb.append(" - ").append(mSelectedItem2);
        }
        sb.append(" ");
        boolean isMgDl = UserPreferences.BloodGlucoseUnit.MGDL.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT));
        if (isMgDl) {
            sb.append(mContext.getString(R.string.mg_dl));
        } else {
            sb.append(mContext.getString(R.string.mmol_l));
        }
        mTitleText.setText(sb);
    }
    
    private void selectValue(ListView list, float currentValue) {
        // Example: min 70, step 10, current 95 gives 2.5, which rounds to index 3, which is "100".
        // Out-of-range values are clamped to the list ends.
        int selectedIndex = Math.round((currentValue - minBgUnitDependent) / mStep);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex >= mValues.length) {
            selectedIndex = mValues.length - 1;
        }
        // Scrolls so the selection appears about two rows below the top; e.g. index 3 scrolls to
        // index 1.
        int scrollToIndex = selectedIndex - 2;
        if (scrollToIndex < 0) {
            scrollToIndex = 0;
        }
        list.setSelection(scrollToIndex);
        // The click with a null view runs the item click listener just like a real tap, including
        // the preference write and title update.
        list.performItemClick(null, selectedIndex, 0);
    }
    
    /**
     * In goal mode, if a tap leaves low above high, the other list is moved to the same value.
     * E.g. low 150 with high 140 selects 150 in the high list, which writes high = 150; the nested
     * check then finds 150 not above 150 and stops.
     */
    private void coordinateOtherList(int listType) {
        if (mType == TYPE_GOAL) {
            float currentGoalLow = getCurrentForType(TYPE_GOAL_LOW);
            float currentGoalHigh = getCurrentForType(TYPE_GOAL_HIGH);
            if (listType == TYPE_GOAL_LOW && currentGoalLow > currentGoalHigh) {
                selectValue(mList2, currentGoalLow);
            } else if (listType == TYPE_GOAL_HIGH && currentGoalLow > currentGoalHigh) {
                selectValue(mList, currentGoalHigh);
            }
        }
    }
    
    /**
     * A text that fails to parse is only logged, and no preference is written.
     */
    private void setValueForType(int type, String sValue) {
        try {
            setValueForType(type, mDecimalFormat.parse(sValue).floatValue());
        } catch (ParseException e) {
            MLog.e(TAG, "Error parsing string to float: " + sValue);
        }
    }
    
    /**
     * TYPE_GOAL matches no case and writes nothing; the goal lists pass TYPE_GOAL_LOW or
     * TYPE_GOAL_HIGH instead.
     */
    private void setValueForType(int type, float value) {
        switch (type) {
            case TYPE_LOW:
                userPreferences.setValue(UserPreferenceKey.THERAPY_BG_HYPO, convertUnitToRawValue(value));
                break;
            case TYPE_GOAL_LOW:
                userPreferences.setValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, convertUnitToRawValue(value));
                break;
            case TYPE_GOAL_HIGH:
                userPreferences.setValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, convertUnitToRawValue(value));
                break;
            case TYPE_HIGH:
                userPreferences.setValue(UserPreferenceKey.THERAPY_BG_HYPER, convertUnitToRawValue(value));
                break;
        }
    }
    
    /**
     * Stored values must be Numbers and are converted to the display unit; TYPE_GOAL or any other
     * type throws.
     */
    private float getCurrentForType(int type) {
        switch (type) {
            case TYPE_LOW:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue());
            case TYPE_GOAL_LOW:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue());
            case TYPE_GOAL_HIGH:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue());
            case TYPE_HIGH:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue());
        }
        throw new RuntimeException("Invalid type: "+type);
    }
    
    /**
     * Each list starts at its lower neighbour: the fixed minimum for low, the hypo limit for the
     * goal range, and the target upper value for high.
     */
    private float getMinForType(int type) {
        boolean isMgDl = UserPreferences.BloodGlucoseUnit.MGDL.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT));
        switch (type) {
            case TYPE_LOW:
                return isMgDl ? MIN_VALUE_MGDL : MIN_VALUE_MMOLL;
            case TYPE_GOAL:
            case TYPE_GOAL_LOW:
            case TYPE_GOAL_HIGH:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue());
            case TYPE_HIGH:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue());
        }
        throw new RuntimeException("Invalid type: "+type);
    }
    
    /**
     * Each list ends at its upper neighbour: the target lower value for low, the hyper limit for
     * the goal range, and the fixed maximum for high.
     */
    private float getMaxForType(int type) {
        boolean isMgDl = UserPreferences.BloodGlucoseUnit.MGDL.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT));
        switch (type) {
            case TYPE_LOW:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue());
            case TYPE_GOAL:
            case TYPE_GOAL_LOW:
            case TYPE_GOAL_HIGH:
                return convertRawToUnitValue(((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue());
            case TYPE_HIGH:
                return isMgDl ? MAX_VALUE_MGDL : MAX_VALUE_MMOLL;
        }
        throw new RuntimeException("Invalid type: "+type);
    }
    
    // raw values are stored in mg/dL; 18.0182 mg/dL per mmol/L
    private float convertRawToUnitValue(float value) {
        // E.g. 180 mg/dL stored shows as 180 / 18.0182, about 9.99 mmol/L; for mg/dL users the
        // value passes through unchanged.
        return UserPreferences.BloodGlucoseUnit.MMOL_L.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT)) ? value / 18.0182F : value;
    }
    
    /**
     * E.g. 5.5 mmol/L is stored as 5.5 × 18.0182, about 99.1 mg/dL.
     */
    private float convertUnitToRawValue(float value) {
        return UserPreferences.BloodGlucoseUnit.MMOL_L.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT)) ? value * 18.0182F : value;
    }
}
