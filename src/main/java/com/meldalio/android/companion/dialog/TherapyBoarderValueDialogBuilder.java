/*
 * Builds a dialog for editing blood glucose thresholds in TherapySettings: the low limit, the high
 * limit, or the goal range, which uses both lists for its two bounds. The list entries run from a
 * minimum to a maximum in steps that depend on the unit. The bounds come from the neighbouring
 * settings, which keeps low ≤ goal low and goal high ≤ high. Each click writes the parsed value to
 * the settings at once, keeps goal low from rising above goal high by moving the other list, and
 * refreshes the title. Cancelling restores the values read when the dialog was built.
 */
package com.meldalio.android.companion.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.MLog;

import java.text.DecimalFormat;
import java.text.ParseException;

public class TherapyBoarderValueDialogBuilder extends AlertDialog.Builder {

	/** Used for logging. */
	private static final String TAG = TherapyBoarderValueDialogBuilder.class.getSimpleName();

	public static final int TYPE_LOW = 0;
	public static final int TYPE_HIGH = 2;
	public static final int TYPE_GOAL = 1;

	/**
	 * These internal types select one bound of the goal range. getCurrentForType throws for
	 * TYPE_GOAL and setValueForType ignores it, so goal lists must use these two.
	 */
	private static final int TYPE_GOAL_LOW = 3;
	private static final int TYPE_GOAL_HIGH = 4;

	private static final float STEP_WIDTH_MGDL = 10f;
	private static final float STEP_WIDTH_MMOLL = 0.5f;

	private static final float MIN_VALUE_MGDL = 20f;
	private static final float MIN_VALUE_MMOLL = 1f;
	private static final float MAX_VALUE_MGDL = 900f;
	private static final float MAX_VALUE_MMOLL = 50f;

	private final TherapySettings mSettings;
	private final int mType;
	private final Context mContext;
	private final ListView mList;
	private final ListView mList2;

	private String mSelectedValue;
	private String mSelectedValue2;

	private float mPrevValue;
	private float mPrevValue2;

	private final DecimalFormat mDecimalFormat;

	private final String[] mValues;

	private final float mMin;
	private final float mMax;
	private final float mStep;

	private final TextView mTitleText;

	public TherapyBoarderValueDialogBuilder(Context context, int type) {
		super(context);

		mContext = context;
		mType = type;

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.dialog_two_single_choice_lists, null);

		mList = (ListView) dialogView.findViewById(R.id.list1);
		mList2 = (ListView) dialogView.findViewById(R.id.list2);
		// Only the goal type shows the second list.
		if (type != TYPE_GOAL) {
			mList2.setVisibility(View.GONE);
		}

		View colon = dialogView.findViewById(R.id.text_colon);
		colon.setVisibility(View.GONE);

		mTitleText = (TextView) dialogView.findViewById(R.id.text_title);

		setView(dialogView);

		mSettings = TherapySettings.getInstance(context);
		// mg/dL values are whole numbers and mmol/L values have one decimal. The same format
		// renders the list items and parses clicked items back into floats.
		mDecimalFormat = mSettings.isUnitMgDl() ? new DecimalFormat("0") : new DecimalFormat("0.0");

		mMin = getMinForType(type);
		mMax = getMaxForType(type);
		mStep = mSettings.isUnitMgDl() ? STEP_WIDTH_MGDL : STEP_WIDTH_MMOLL;

		// Set up values
		mValues = new String[(int) ((mMax - mMin) / mStep) + 1];
		for (int i = 0; i < mValues.length; i++) {
			mValues[i] = mDecimalFormat.format(mMin + (mStep * i));
		}

		// Set up list(s)
		mPrevValue = getCurrentForType(type != TYPE_GOAL ? type : TYPE_GOAL_LOW);
		// The starting values are stored for the cancel listener, because initList already writes
		// values to the settings through its simulated click.
		if (type != TYPE_GOAL) {
			mPrevValue = getCurrentForType(type);
			initList(mList, mType, mPrevValue);
		} else {
			mPrevValue = getCurrentForType(TYPE_GOAL_LOW);
			// The low list is set up first. Until the high list is set up, mSelectedValue2 stays
			// null and the title shows only the low value.
			initList(mList, TYPE_GOAL_LOW, mPrevValue);

			mPrevValue2 = getCurrentForType(TYPE_GOAL_HIGH);
			initList(mList2, TYPE_GOAL_HIGH, mPrevValue2);
		}

		setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (mType != TYPE_GOAL) {
					setValueForType(mType, mPrevValue);
				} else {
					setValueForType(TYPE_GOAL_LOW, mPrevValue);
					setValueForType(TYPE_GOAL_HIGH, mPrevValue2);
				}
			}
		});
	}

	private void initList(final ListView list, final int listType, float initialValue) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.list_item_single_choice,
				mValues);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String item = (String) parent.getItemAtPosition(position);

				if (listType == TYPE_GOAL_HIGH) {
					mSelectedValue2 = item;
				} else {
					mSelectedValue = item;
				}

				// Each click saves the value straight into the settings, not only when the dialog
				// is confirmed.
				setValueForType(listType, item);

				coordinateOtherList(listType);

				setTitle();
			}
		});

		selectValue(list, initialValue);
	}

	private void setTitle() {
		// mSelectedValue must already be set here, which holds because mList is always
		// initialised, and clicked, before mList2.
		StringBuilder builder = new StringBuilder(mSelectedValue);
		if (mSelectedValue2 != null) {
			builder.append(" - ").append(mSelectedValue2);
		}
		builder.append(" ");

		if (mSettings.isUnitMgDl()) {
			builder.append(mContext.getString(R.string.mg_dl));
		} else {
			builder.append(mContext.getString(R.string.mmol_l));
		}

		mTitleText.setText(builder);
	}

	private void selectValue(final ListView list, float value) {
		// Off-grid values round to the nearest entry. For example, with min 70 and step 10, a
		// value of 95 gives index 3, shown as "100". The result is clamped into the list.
		int pos = Math.round((value - mMin) / mStep);

		if (pos < 0) {
			pos = 0;
		}
		if (pos >= mValues.length) {
			pos = mValues.length - 1;
		}

		// Scrolls so the chosen item appears with up to two entries above it instead of at the
		// very top.
		int listScrollPos = pos - 2;
		if (listScrollPos < 0) {
			listScrollPos = 0;
		}

		list.setSelection(listScrollPos);
		// The simulated click runs the listener, so an off-grid or out-of-range starting value is
		// saved in its rounded, clamped form.
		list.performItemClick(null, pos, 0);
	}

	// Low must never be higher than high.
	private void coordinateOtherList(final int listType) {
		if (mType == TherapyBoarderValueDialogBuilder.TYPE_GOAL) {
			float goalLow = getCurrentForType(TYPE_GOAL_LOW);
			float goalHigh = getCurrentForType(TYPE_GOAL_HIGH);

			// If goal high is 120 and the user picks a goal low of 150, the high list is moved to
			// 150. That nested click runs this method again, finds the two values equal and stops.
			if (listType == TherapyBoarderValueDialogBuilder.TYPE_GOAL_LOW && goalLow > goalHigh) {
				selectValue(mList2, goalLow);
			} else if (listType == TherapyBoarderValueDialogBuilder.TYPE_GOAL_HIGH
					&& goalLow > goalHigh) {
				selectValue(mList, goalHigh);
			}
		}
	}

	private void setValueForType(int type, String value) {
		try {
			// A value that fails to parse is logged and the setting is left unchanged.
			float f = mDecimalFormat.parse(value).floatValue();
			setValueForType(type, f);
		} catch (ParseException e) {
			MLog.e(TAG, "Error parsing string to float: " + value);
		}
	}

	private void setValueForType(int type, float value) {
		// Any type without a case here, including TYPE_GOAL, is ignored.
		switch (type) {
		case TYPE_HIGH:
			mSettings.setBloodGlucosHigh(value);
			break;
		case TYPE_LOW:
			mSettings.setBloodGlucoseLow(value);
			break;
		case TYPE_GOAL_LOW:
			mSettings.setBloodGlucoseGoalLow(value);
			break;
		case TYPE_GOAL_HIGH:
			mSettings.setBloodGlucoseGoalHigh(value);
			break;
		}
	}

	private float getCurrentForType(int type) {
		switch (type) {
		case TYPE_HIGH:
			return mSettings.getBloodGlucoseHigh();
		case TYPE_LOW:
			return mSettings.getBloodGlucoseLow();
		case TYPE_GOAL_LOW:
			return mSettings.getBloodGlucoseGoalLow();
		case TYPE_GOAL_HIGH:
			return mSettings.getBloodGlucoseGoalHigh();
		}

		throw new RuntimeException("Invalid type: " + type);
	}

	// Range of values that can be selected.
	private float getMinForType(int type) {
		// The high limit cannot go below goal high, the goal bounds cannot go below the low limit,
		// and the low limit starts from a fixed floor for the current unit.
		switch (type) {
		case TYPE_HIGH:
			return mSettings.getBloodGlucoseGoalHigh();
		case TYPE_GOAL:
		case TYPE_GOAL_HIGH:
		case TYPE_GOAL_LOW:
			return mSettings.getBloodGlucoseLow();
		case TYPE_LOW:
			return mSettings.isUnitMgDl() ? MIN_VALUE_MGDL : MIN_VALUE_MMOLL;
		}

		throw new RuntimeException("Invalid type: " + type);
	}

	// Range of values that can be selected.
	private float getMaxForType(int type) {
		// The high limit is capped by a fixed ceiling for the current unit, the goal bounds by the
		// high limit, and the low limit by goal low.
		switch (type) {
		case TYPE_HIGH:
			return mSettings.isUnitMgDl() ? MAX_VALUE_MGDL : MAX_VALUE_MMOLL;
		case TYPE_GOAL:
		case TYPE_GOAL_HIGH:
		case TYPE_GOAL_LOW:
			return mSettings.getBloodGlucoseHigh();
		case TYPE_LOW:
			return mSettings.getBloodGlucoseGoalLow();
		}

		throw new RuntimeException("Invalid type: " + type);
	}
}
