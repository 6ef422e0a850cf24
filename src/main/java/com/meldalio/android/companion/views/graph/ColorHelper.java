/*
 * Maps a blood glucose value in mg/dL to display colours for the graphs. Each method wraps the
 * value in a throwaway LogEntry, hands it to a BloodGlucoseFormatter and turns the formatter's
 * result into a colour resource. The two range methods share one classification switch: one picks
 * solid background colours and the other picks translucent goal-region colours. For the
 * day-logbook graph type, both skip the classification and return that graph's fixed colours.
 */
package com.meldalio.android.companion.views.graph;

import android.content.Context;
import android.content.res.Resources;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.formatter.BloodGlucoseFormatter;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;

public class ColorHelper
{

	public static int getBloodGlucoseDotColor(Context context, float bloodGlucoseMgDlValue)
	{
		// The new entry carries only this measurement, so the dot colour depends on this single
		// value. The colour itself comes from getColorForValue, which is passed null.
		final LogEntry logEntry = new LogEntry();
		logEntry.setBloodGlucoseMeasurement(bloodGlucoseMgDlValue);
		final BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(context);
		formatter.setLogEntry(logEntry);

		return formatter.getColorForValue(null);
	}

	public static int getBackgroundColor(Context context, GraphView.Type graphType, float bloodGlucoseMgDlAverage)
	{
		final Resources res = context.getResources();
		int color;
		if (graphType == GraphView.Type.DAY_LOGBOOK)
		{
			color = res.getColor(R.color.logbook_graph_background);
		} else
		{
			TherapySettings therapySettings = TherapySettings.getInstance(context);
			LogEntry entry = new LogEntry();
			// Unlike the dot colour, the measurement is set through the overload that also takes
			// the therapy settings.
			entry.setBloodGlucoseMeasurement(therapySettings, bloodGlucoseMgDlAverage);

			BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(context);
			formatter.setLogEntry(entry);
			// HYPO and HYPER share orange, and LOW and HIGH share yellow. GOOD, NOT_SET and any
			// other state fall back to green.
			switch (formatter.valueIs())
			{
				case GOOD:
				case NOT_SET:
					color = res.getColor(R.color.green);
					break;
				case HYPO:
				case HYPER:
					color = res.getColor(R.color.orange);
					break;
				case LOW:
				case HIGH:
					color = res.getColor(R.color.yellow);
					break;
				default:
					color = res.getColor(R.color.green);
					break;
			}
		}
		return color;
	}

	public static int getGoalRangeColer(Context context, GraphView.Type graphType, float bloodGlucoseMgDlAverage)
	{
		final Resources res = context.getResources();

		int color;

		if (graphType == GraphView.Type.DAY_LOGBOOK)
		{
			color = res.getColor(R.color.logbook_graph_goal_region);
		} else
		{
			TherapySettings therapySettings = TherapySettings.getInstance(context);
			LogEntry entry = new LogEntry();
			entry.setBloodGlucoseMeasurement(therapySettings, bloodGlucoseMgDlAverage);
			BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(context);
			formatter.setLogEntry(entry);
			// Same classification as getBackgroundColor, mapped to the translucent variants of the
			// same three colours.
			switch (formatter.valueIs())
			{
				case GOOD:
				case NOT_SET:
					color = res.getColor(R.color.green_light_transperent);
					break;
				case HYPO:
				case HYPER:
					color = res.getColor(R.color.orange_light_transparent);
					break;
				case LOW:
				case HIGH:
					color = res.getColor(R.color.yellow_light_transperent);
					break;
				default:
					color = res.getColor(R.color.green_light_transperent);
					break;
			}
		}
		return color;
	}

}
