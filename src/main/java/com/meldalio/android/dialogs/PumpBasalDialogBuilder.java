package com.meldalio.android.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.TextUtil;

/**
 * Picks a temporary basal rate: a percentage (0 to 500 %) from the first list and a duration (15
 * minutes to 24 hours in 15-minute steps) from the second, the ranges of the log book's temporary
 * basal keyboard. Every selection is written to the entry at once (the percentage as a fraction,
 * the duration in seconds), and cancelling restores the values it had before.
 */
public class PumpBasalDialogBuilder extends AlertDialog.Builder {

	private static final int TIME_STEP_MINUTES = 15;
	private static final int TIME_MAX_MINUTES = 1440;
	private static final int MAX_PERCENTAGE = 500;

	private final LogEntry mEntry;
	private final TextView mTitleText;

	public PumpBasalDialogBuilder(Context context, int layoutId, int percentageListId, int durationListId,
			int itemLayoutId, int titleId, final LogEntry entry) {
		super(context);
		mEntry = entry;
		final Float previousPercentage = entry.getPumpTemporaryBasalPercentage();
		final Integer previousDuration = entry.getPumpTemporaryBasalDuration();

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogLayout = inflater.inflate(layoutId, null);
		ListView percentageList = (ListView) dialogLayout.findViewById(percentageListId);
		ListView durationList = (ListView) dialogLayout.findViewById(durationListId);
		mTitleText = (TextView) dialogLayout.findViewById(titleId);
		setView(dialogLayout);

		String[] percentages = new String[MAX_PERCENTAGE + 1];
		for (int i = 0; i <= MAX_PERCENTAGE; i++) {
			percentages[i] = i + " %";
		}
		String[] durations = new String[TIME_MAX_MINUTES / TIME_STEP_MINUTES];
		for (int i = 0; i < durations.length; i++) {
			durations[i] = TextUtil.getDurationString((i + 1) * TIME_STEP_MINUTES * 60);
		}

		percentageList.setAdapter(new ArrayAdapter<String>(context, itemLayoutId, percentages));
		percentageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mEntry.setPumpTemporaryBasalPercentage(position / 100f);
				updateTitle();
			}
		});
		durationList.setAdapter(new ArrayAdapter<String>(context, itemLayoutId, durations));
		durationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mEntry.setPumpTemporaryBasalDuration((position + 1) * TIME_STEP_MINUTES * 60);
				updateTitle();
			}
		});

		// A stored value preselects its row (the percentage rounded half up, the duration rounded
		// down to the step); none preselects 100 % and the first step.
		int percentagePos = previousPercentage == null ? 100 : (int) (previousPercentage * 100 + 0.5f);
		if (percentagePos >= 0 && percentagePos < percentages.length) {
			percentageList.setSelection(percentagePos);
			percentageList.performItemClick(null, percentagePos, 0);
		}
		int durationPos = previousDuration == null ? 0 : previousDuration / 60 / TIME_STEP_MINUTES - 1;
		if (durationPos >= 0 && durationPos < durations.length) {
			durationList.setSelection(durationPos);
			durationList.performItemClick(null, durationPos, 0);
		}

		setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				entry.setPumpTemporaryBasalPercentage(previousPercentage);
				entry.setPumpTemporaryBasalDuration(previousDuration);
			}
		});
	}

	private void updateTitle() {
		String percentage = mEntry.getPumpBasalStringAbove();
		String duration = mEntry.getPumpBasalStringBelow();
		mTitleText.setText(percentage == null ? "-" : percentage + " " + duration);
	}
}
