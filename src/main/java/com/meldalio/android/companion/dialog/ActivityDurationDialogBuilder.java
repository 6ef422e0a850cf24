/*
 * Builds a dialog with two single-choice lists that edits the exercise duration of a LogEntry in
 * place: hours from 0 to 11, and minutes from 00 to 55 in steps of 5. Each click updates the title
 * as "h:mm" and writes the combined duration in seconds to the entry through setDuration, so the
 * entry changes while the user is still choosing. The constructor preselects the entry's earlier
 * duration, or 0:00, by simulating clicks. Cancelling restores the earlier value, which may be
 * null.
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
import com.meldalio.android.domain.LogEntry;

public class ActivityDurationDialogBuilder extends AlertDialog.Builder {

	private final ListView mHourList;
	private final ListView mMinutesList;

	/**
	 * These defaults match the first item of each list, so setDuration can parse both values even
	 * before the second list has been clicked during preselection.
	 */
	private String mSelectedHourString = "0";
	private String mSelectedMinuteString = "00";

	private LogEntry mEntry;

	private TextView mTitleText;

	public ActivityDurationDialogBuilder(Context context, final LogEntry entry) {
		super(context);

		mEntry = entry;
		final Integer previousDuration = mEntry.getExerciseDuration();

		LayoutInflater inflater = (LayoutInflater)context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogLayout = inflater.inflate(R.layout.dialog_two_single_choice_lists, null);

		mHourList = (ListView) dialogLayout.findViewById(R.id.list1);
		mMinutesList = (ListView) dialogLayout.findViewById(R.id.list2);
		mTitleText = (TextView) dialogLayout.findViewById(R.id.text_title);

		View colon = dialogLayout.findViewById(R.id.text_colon);
		colon.setVisibility(View.VISIBLE);

		setView(dialogLayout);

		String[] durationHours = new String[12];
		for (int i = 0; i < durationHours.length; i++) {
			durationHours[i] = String.valueOf(i);
		}

		String[] durationMinutes = new String[12];
		for (int i = 0; i < durationMinutes.length; i++) {
			// Values below 10 are zero-padded to "00" and "05" so the title reads like a clock,
			// and Integer.valueOf still parses them.
			if (i * 5 < 10) {
				durationMinutes[i] = "0" + String.valueOf(i * 5);
			} else {
				durationMinutes[i] = String.valueOf(i * 5);
			}
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
		R.layout.list_item_single_choice, durationHours);
		mHourList.setAdapter(adapter);

		mHourList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mSelectedHourString = (String) parent.getItemAtPosition(position);
				setDuration();
			}
		});

		adapter = new ArrayAdapter<String>(context, R.layout.list_item_single_choice,
		durationMinutes);
		mMinutesList.setAdapter(adapter);

		mMinutesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mSelectedMinuteString = (String) parent.getItemAtPosition(position);
				setDuration();
			}
		});

		// For 5700 seconds, the hour index is 5700 / 3600 = 1 and the minute index is (95 - 60) /
		// 5 = 7, which is "35". Seconds beyond whole 5-minute steps are dropped, so 97 minutes
		// also selects "35". Both bounds checks use the minutes adapter, whose 12 entries match
		// the hour list. A duration of 12 hours or more leaves the hour selection at its default
		// "0".
		if (!(previousDuration == null) && !previousDuration.equals(0)) {
			int pos = previousDuration / 3600;
			if (pos < adapter.getCount()) {
				mHourList.setSelection(pos);
				// With a null view, performItemClick still calls the click listener, so
				// preselecting also writes the rounded duration back to the entry.
				mHourList.performItemClick(null, pos, 0);
			}

			pos = ((previousDuration / 60) - pos * 60) / 5;
			if (pos < adapter.getCount()) {
				mMinutesList.setSelection(pos);
				mMinutesList.performItemClick(null, pos, 0);
			}
		} else {
			mHourList.setSelection(0);
			mHourList.performItemClick(null, 0, 0);

			mMinutesList.setSelection(0);
			mMinutesList.performItemClick(null, 0, 0);
		}

		setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// previousDuration is read before any simulated click, so cancelling undoes both
				// the preselection and the user's choices.
				entry.setExerciseDuration(previousDuration);
			}
		});
	}

	private void setDuration() {
		mTitleText.setText(mSelectedHourString + ":" + mSelectedMinuteString);
		int hours = Integer.valueOf(mSelectedHourString);
		int mins = Integer.valueOf(mSelectedMinuteString);
		// Set the duration in seconds.
		int duration = (hours * 60 + mins) * 60;
		mEntry.setExerciseDuration(duration);
	}

}
