/*
 * Wraps aggregated figures from a LogEntriesMath or a Statistic in a LogEntry, so code that reads
 * single log entries can show averages and sums instead. The two static builders copy nearly the
 * same fields from their source, and the LogEntry getters overridden here then return those sums
 * rather than per-entry values. Deviation is held in mg/dL and converted to the user's preferred
 * unit only when it is read.
 */
package com.meldalio.android.domain.math;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.domain.statistic.Statistic.Period;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

public class AverageLogEntry extends LogEntry {

	private Integer activitySum;
	private Integer stepsSum;

	private Float carbSum;
	private Float bolusSum;
	private Float foodPercentage;
	private Float correctionPercentage;

	private Float bolusPercentage;
	private Float basalPercentage;

	private Float deviation;

	private Integer hypos;
	private Integer hypers;

	private Period period;

	/**
	 * This flag only changes when the LogEntriesMath builder copies its value into it.
	 */
	private boolean isCalculateAverage = true;


	/**
	 * The period defaults to DAY, which stays in place when either builder is given null.
	 */
	public AverageLogEntry() {

		this.period = Period.DAY;
	}


	public static AverageLogEntry getAverageEntryFromMath( LogEntriesMath logEntriesMath ) {
		AverageLogEntry ret = new AverageLogEntry();

		// A null source yields an entry with every figure null, period DAY and isCalculateAverage
		// true.
		if (logEntriesMath != null) {

			// The average glucose is stored through the inherited setter, not in a field of this
			// class.
			ret.setBloodGlucoseMeasurement(logEntriesMath.getBloodGlucoseAverageInMgDl());
			ret.deviation = logEntriesMath.getDeviationMgDl();
			ret.hypers = logEntriesMath.getHypers();
			ret.hypos = logEntriesMath.getHypos();
			ret.hypers = logEntriesMath.getHypers();

			ret.carbSum = logEntriesMath.getCarbsSum();
			ret.bolusSum = logEntriesMath.getBolusSum();

			ret.activitySum = logEntriesMath.getActivitySum();
			ret.stepsSum = logEntriesMath.getStepsSum();
			ret.foodPercentage = logEntriesMath.getBolusFoodRatio();
			ret.correctionPercentage = logEntriesMath.getBolusCorrectionRatio();

			ret.bolusPercentage = logEntriesMath.getBolusRatio();
			ret.basalPercentage = logEntriesMath.getBasalRatio();

			ret.isCalculateAverage = logEntriesMath.isCalculateAverageBolusCarbs();
			ret.period = logEntriesMath.getPeriod();
		}

		return ret;
	}

	public static AverageLogEntry getAverageEntryFromStatistic( Statistic statistic ) {
		AverageLogEntry ret = new AverageLogEntry();

		if (statistic != null) {

			ret.setBloodGlucoseMeasurement(statistic.getBloodGlucoseAverage());
			ret.deviation = statistic.getDeviation();
			ret.hypers = statistic.getHypers();
			ret.hypos = statistic.getHypos();
			ret.hypers = statistic.getHypers();

			ret.carbSum = statistic.getCarbSum();
			ret.bolusSum = statistic.getBolusSum();

			ret.activitySum = statistic.getActivitySum();
			ret.stepsSum = statistic.getStepSum();
			ret.foodPercentage = statistic.getFoodPercentage();
			ret.correctionPercentage = statistic.getCorrectionPercentage();

			ret.bolusPercentage = statistic.getBolusPercentage();
			ret.basalPercentage = statistic.getBasalPercentage();

			// isCalculateAverage is not copied here, so entries built from a Statistic keep the
			// default true.
			ret.period = statistic.getPeriod();
		}

		return ret;
	}


	/**
	 * Returns the summed activity, not the duration of a single session.
	 */
	@Override
	public Integer getExerciseDuration() {
		return this.activitySum;
	}


	@Override
	public Integer getStepsCount() {
		return this.stepsSum;
	}


	@Override
	public Float getMealCarbohydrates() {
		return this.carbSum;
	}


	public Float getInsulinBolusUnits() {
		return this.bolusSum;
	}


	public Float getBolusFoodRatio() {
		return this.foodPercentage;
	}


	public Float getBolusCorrectionRatio() {
		return this.correctionPercentage;
	}

	public Float getBolusRatio() {
		return this.bolusPercentage;
	}

	public Float getBasalRatio() {
		return this.basalPercentage;
	}


	/**
	 * Requires preferences to be non-null whenever deviation is set. A missing or MGDL unit
	 * returns the stored value unchanged, and any other unit divides it by 18.0182, so 36.0364
	 * mg/dL becomes 2.0 mmol/L.
	 */
	public Float getDeviation( UserPreferences preferences ) {

		if (this.deviation == null) return null;

		UserPreferences.BloodGlucoseUnit bloodGlucoseUnit = (UserPreferences.BloodGlucoseUnit) preferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT);

		if (bloodGlucoseUnit == null) return this.deviation;

		if (bloodGlucoseUnit.equals(UserPreferences.BloodGlucoseUnit.MGDL)) return this.deviation;

		// convert mg/dL to mmol/L
		else return this.deviation / 18.0182F;
	}


	public Integer getHypos() {
		return this.hypos;
	}


	public Integer getHypers() {
		return this.hypers;
	}


	public Period getPeriod() {
		return this.period;
	}


	public boolean isCalculateAverage() {
		return this.isCalculateAverage;
	}
}
