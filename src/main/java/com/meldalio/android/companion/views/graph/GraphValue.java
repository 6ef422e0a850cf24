/*
 * Turns LogEntry lists into points for the graphs: single blood glucose readings, per-day blood
 * glucose averages, carb and bolus markers, and temporary basal durations. Builders filter entries
 * through validators, and setDayAndTimeToValue splits an entry's local time, in seconds, into an
 * epoch day and minutes after midnight. Each kind of point fills only its own fields, and the
 * others keep their Java defaults. The points are plain mutable objects, so callers can shift them
 * afterwards with addToMinutesFromMidnight.
 */
package com.meldalio.android.companion.views.graph;

import com.meldalio.android.companion.entry.LiveReadonlyEntry;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.validators.BloodGlucoseValidator;
import com.meldalio.android.domain.validators.BolusValidator;
import com.meldalio.android.domain.validators.CarbsValidator;
import com.meldalio.android.util.LogEntriesMath;

import java.util.ArrayList;
import java.util.List;

public class GraphValue
{
	/** The LogEntry the value was taken from. */
	public LogEntry logEntry;
	/**
	 * The number of full days since the epoch.
	 */
	public int epochDay;
	/**
	 * Minutes since midnight.
	 */
	public int minutesFromMidnight;

	/**
	 * Set for single readings and for per-day averages; stays zero on carb/bolus and basal points.
	 */
	public float bloodGlucoseMgDl;
	public boolean hasBolus;
	public boolean hasCarbs;
	/**
	 * Filled only by getTempPumpBasalDuration, from the entry's temporary basal duration.
	 */
	public int pumpBasalTempDuration;

	/**
	 * Returns blood glucose list of all entries corresponding to given entry list which have a blood glucose value set (from 1st until last).
	 */
	public static List<GraphValue> getBloodGlucoseValueList(List<LogEntry> entryList, int[] bloodGlucoseValueIndices)
	{
		List<GraphValue> bloodGlucoseValueList = new ArrayList<GraphValue>();
		// Becomes true once the first index has been stored. Slot 0 therefore keeps the first
		// matching index, while slot 1 is overwritten each time and ends at the last. For example,
		// values set at indices 2, 5 and 7 give {2, 7}.
		boolean isFirstValueIndexIgnored = false;

		BloodGlucoseValidator bloodGlucoseValidator = new BloodGlucoseValidator(null, false);
		for (int n = entryList.size(), i = 0; i < n; ++i)
		{
			LogEntry entry = entryList.get(i);
			bloodGlucoseValidator.setEntry(LiveReadonlyEntry.of(entry));
			if (bloodGlucoseValidator.isValueSet())
			{
				// The index array is optional. When given it needs at least two slots, and it is
				// left untouched if no entry has a value.
				if (bloodGlucoseValueIndices != null)
				{
					if (!isFirstValueIndexIgnored)
					{
						bloodGlucoseValueIndices[0] = i;
					}
					isFirstValueIndexIgnored = true;
					bloodGlucoseValueIndices[1] = i;
				}

				bloodGlucoseValueList.add(GraphValue.getBloodGlucoseValue(entry));
			}
		}
		return bloodGlucoseValueList;
	}

	/**
	 * Returns list of blood glucose average value for each day
	 */
	public static List<GraphValue> getBloodGlucoseAveragePerDayValueList(List<LogEntry> logEntryList, TherapySettings therapySettings)
	{
		List<GraphValue> graphValueList = new ArrayList<GraphValue>();

		if (logEntryList.size() == 0)
		{
			return graphValueList;
		}
		BloodGlucoseValidator bloodGlucoseValidator = new BloodGlucoseValidator(null, false);

		List<LogEntry> logEntryListPerDay = new ArrayList<LogEntry>();

		// getDateOfEntryLocal is in seconds, so dividing by 86400 gives the day; for example,
		// 172800 s gives day 2. Grouping follows consecutive runs of equal days, so a day that
		// appears again after another day yields a second average.
		int currentEpochDay = (int) (logEntryList.get(0).getDateOfEntryLocal() / 60 / 60 / 24);

		for (LogEntry logEntry : logEntryList)
		{
			int epochDay = (int) (logEntry.getDateOfEntryLocal() / 60 / 60 / 24);

			if (epochDay != currentEpochDay)
			{
				// A day whose entries have no blood glucose value produces no point at all, rather
				// than a zero.
				if (logEntryListPerDay.size() > 0)
				{
					GraphValue bloodGlucoseAverageValue = getBloodGlucoseAverageValue(logEntryListPerDay, currentEpochDay, therapySettings);
					graphValueList.add(bloodGlucoseAverageValue);
				}
				currentEpochDay = epochDay;
				logEntryListPerDay.clear();
			}

			bloodGlucoseValidator.setEntry(LiveReadonlyEntry.of(logEntry));
			if (bloodGlucoseValidator.isValueSet())
			{
				logEntryListPerDay.add(logEntry);
			}
		}

		// The last group is never followed by a day change, so it has to be flushed here.
		if (logEntryListPerDay.size() > 0)
		{
			GraphValue bloodGlucoseAverageValue = getBloodGlucoseAverageValue(logEntryListPerDay, currentEpochDay, therapySettings);
			graphValueList.add(bloodGlucoseAverageValue);
		}

		return graphValueList;
	}

	/**
	 * Returns GraphValue representing blood glucose average value of entryList for a single day
	 * 
	 * @param entryList
	 *            list of LogEntry objects for a single day, each with a blood glucose measurement
	 */
	private static GraphValue getBloodGlucoseAverageValue(List<LogEntry> entryList, int currentEpochDay, TherapySettings therapySettings)
	{
		GraphValue bloodGlucoseAverageValue = new GraphValue();
		bloodGlucoseAverageValue.epochDay = currentEpochDay;
		// Averaging is left to LogEntriesMath with the therapy settings. Only epochDay and the
		// value are set, so minutesFromMidnight stays 0 and logEntry stays null.
		bloodGlucoseAverageValue.bloodGlucoseMgDl = new LogEntriesMath(entryList, therapySettings).getBloodGlucoseAverageMgDl();
		return bloodGlucoseAverageValue;
	}

	public static List<GraphValue> getCarbAndBolusValues(List<LogEntry> entryList)
	{
		List<GraphValue> carbsAndBolusValueList = new ArrayList<GraphValue>();

		BolusValidator bolusValidator = new BolusValidator(null);
		CarbsValidator carbsValidator = new CarbsValidator(null, true);

		for (LogEntry entry : entryList)
		{
			bolusValidator.setLogEntry(entry);
			carbsValidator.setEntry(LiveReadonlyEntry.of(entry));
			boolean hasBolus = bolusValidator.isValueSet();
			boolean hasCarbs = carbsValidator.isValueSet();

			// Entries with neither a bolus nor carbs are skipped. An entry with both gives a
			// single point with both flags set.
			if (!hasBolus && !hasCarbs)
			{
				continue;
			}

			GraphValue value = new GraphValue();
			value.hasBolus = hasBolus;
			value.hasCarbs = hasCarbs;
			setDayAndTimeToValue(value, entry);

			carbsAndBolusValueList.add(value);
		}
		return carbsAndBolusValueList;
	}

	public static GraphValue getBloodGlucoseValue(LogEntry entry)
	{
		GraphValue value = null;
		// A null entry yields null instead of throwing.
		if (entry == null)
		{
			value = null;
		} else
		{
			value = new GraphValue();
			value.bloodGlucoseMgDl = entry.getBloodGlucoseMeasurement();

			setDayAndTimeToValue(value, entry);
		}
		return value;
	}

	public static GraphValue getTempPumpBasalDuration(LogEntry entry)
	{
		GraphValue value = null;
		if (entry == null)
		{
			value = null;
		} else
		{
			value = new GraphValue();
			value.pumpBasalTempDuration = entry.getPumpTemporaryBasalDuration();

			setDayAndTimeToValue(value, entry);
		}
		return value;
	}

	private static void setDayAndTimeToValue(GraphValue value, LogEntry entry)
	{
		// Local time is in seconds, and the integer division drops the leftover seconds.
		int timeAsMinutes = (int) (entry.getDateOfEntryLocal() / 60);

		value.logEntry = entry;

		// Calculate the day and then the minutes of the day
		value.epochDay = (timeAsMinutes / 60) / 24;
		// For example, 90061 s gives 1501 minutes, so epochDay = 1501 / 60 / 24 = 1 and
		// minutesFromMidnight = 1 + (25 % 24) * 60 = 61.
		value.minutesFromMidnight = timeAsMinutes % 60 + ((timeAsMinutes / 60) % 24) * 60;
	}

	public static void addToMinutesFromMidnight(List<GraphValue> graphValueList, int minutesToAddToEach)
	{
		for (GraphValue graphValue : graphValueList)
		{
			// Nothing wraps at 1440, so a shifted value can run past one day or below zero.
			graphValue.minutesFromMidnight += minutesToAddToEach;
		}
	}

}
