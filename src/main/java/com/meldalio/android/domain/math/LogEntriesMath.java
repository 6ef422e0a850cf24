/*
 * Computes statistics for one period of logbook entries: glucose average, standard deviation and
 * hypo/hyper counts, activity and step totals, carbohydrates, bolus and basal insulin sums, and
 * the shares of each. The constructor loads the pump basal rate configurations once. Each setUp
 * call stores the period bounds, clears earlier results, takes the caller's temp basal overlap and
 * flags, then runs calculateAll; the getters then read the results. Pump basal is the sum of each
 * configuration's units over the period, with temp basals from the period and the preceding day
 * applied. A result stays null when no entry added to it.
 */
package com.meldalio.android.domain.math;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.RealmPumpBasalRateConfig;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.common.entity.insulin.InsulinAmountExtensionsKt;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.glucose.GlucoseConcentration;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.measurement.glucose.extensions.GlucoseConcentrationMathExtensionsKt;
import com.meldalio.monitoring.log.Log;
import com.meldalio.time.core.CurrentTime;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class LogEntriesMath {

	/**
	 * Times here are in local seconds; this spans the temp basal look-back window and is the
	 * divisor for per-day averages.
	 */
	private static final long ONE_DAY_IN_SECONDS = 86400L;

	private final GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore;
	private final DataService dataService;
	private final PumpBasalRateConfigDAO pumpBasalRepo;
	/**
	 * When true, the bolus and carb getters divide their totals by the number of whole days in
	 * timeInterval.
	 */
	private boolean calculateAverageBolusCarbs = false;

	/**
	 * Start of the period in local seconds, on the same scale as getNowLocalInSeconds, because
	 * calculateAll compares the two.
	 */
	private long startDay;
	private long timeInterval;

	private Statistic.Period period = Statistic.Period.DAY;

	/**
	 * calculateAll treats the element after each configuration, in list order, as the one that
	 * replaces it.
	 */
	private List<PumpBasalRateConfiguration> pumpBasalRateConfigurations = null;
	/**
	 * A null value makes calculateAll query the DAO for the day before startDay; reset clears it
	 * so each period gets fresh data.
	 */
	private List<LogEntry> yesterdaysTempBasalLogs = null;

	/**
	 * These counters and the sums below stay null until a value is added, so callers can tell "no
	 * data" apart from zero.
	 */
	private Integer steps;
	private Integer activitySum;
	private Integer hypos;
	private Integer hypers;

	private Float averageMgDl;
	private Float deviationMgDl;
	private Float basalSum;
	private Float bolusSum;
	private Float basalRatio;
	private Float bolusRatio;
	private Float carbsSum;

	private Float bolusFoodSum;
	private Float bolusCorrectionSum;
	private Float bolusFoodRatio;
	private Float bolusCorrectionRatio;

	public LogEntriesMath(GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
	               DataService dataService, PumpBasalRateConfigDAO pumpBasalRateConfigRepo) {
		this.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
		this.dataService = dataService;
		this.pumpBasalRepo = pumpBasalRateConfigRepo;
		loadPumpBasalRateConfigurations();
	}

	/**
	 * Only positive counts are added, so a zero or null count leaves steps null.
	 */
	private void addToSteps(Integer steps) {
		if (steps != null && steps > 0) {
			if (this.steps == null) {
				this.steps = 0;
			}

			this.steps += steps;
		}
	}

	/**
	 * Adds into the result fields, so reset must have nulled them first, as setUp does.
	 */
	private void calculateAll(List<LogEntry> data) {

		// Perform the calculations
		GlucoseConcentration[] glucoseValues = new GlucoseConcentration[data.size()];
		// glucoseValues is sized for every entry, but only its first glucoseCount slots are
		// filled.
		double glucoseSum = 0;
		int glucoseCount = 0;
		Float bloodGlucose;
		List<LogEntry> tempBasalLogs = new ArrayList<>();

		for (LogEntry entry : data) {
			// Get the blood glucose
			bloodGlucose = entry.getBloodGlucoseMeasurement();

			// Entries with a blood glucose of 0 are ignored
			if (bloodGlucose != null && bloodGlucose != 0) {
				GlucoseConcentration glucoseConcentration = GlucoseConcentration.from(bloodGlucose, GlucoseConcentrationUnit.MG_DL);

				// Counters start at zero on the first reading, so a period with readings but none
				// out of range reports 0 instead of null.
				if (hypers == null) {
					hypers = 0;
				}

				if (hypos == null) {
					hypos = 0;
				}

				if (deviationMgDl == null) {
					deviationMgDl = 0f;
				}

				glucoseValues[glucoseCount] = glucoseConcentration;
				glucoseSum += glucoseConcentration.toMgDL();
				glucoseCount += 1;

				// Readings are judged against the stored therapy range in its display unit; the
				// else branch means a reading counts as a hypo or a hyper, never both.
				if (GlucoseConcentrationMathExtensionsKt.isHypo(glucoseConcentration, glucoseConcentrationMeasurementStore.getTherapyRange(),
					glucoseConcentrationMeasurementStore.getTherapyDisplayUnit())) {
					hypos += 1;
				} else if (GlucoseConcentrationMathExtensionsKt.isHyper(glucoseConcentration, glucoseConcentrationMeasurementStore.getTherapyRange(),
					glucoseConcentrationMeasurementStore.getTherapyDisplayUnit())) {
					hypers += 1;
				}
			}

			// Get the activity duration
			Integer activity = entry.getExerciseDuration();

			if (activity != null && activity != 0) {
				if (activitySum == null) {
					activitySum = 0;
				}

				activitySum += activity;
			}

			// Entry step counts add to the stepCount that setUp passed in.
			addToSteps(entry.getStepsCount());

			// Get the carbs
			Float carbs = entry.getMealCarbohydrates();

			if (carbs != null && carbs != 0) {
				if (carbsSum == null) {
					carbsSum = 0f;
				}

				carbsSum += carbs;
			}

			// Get the bolus (insulin)
			// pen
			Float bolusUnits = entry.getPenBolusInjectionUnits();

			if (bolusUnits != null && bolusUnits != 0) {
				if (bolusSum == null) {
					bolusSum = 0f;
				}

				bolusSum += bolusUnits;
			}

			// pump

			Float pumpBolusNormalUnits = entry.getPumpBolusNormalUnits();

			// Pen and pump normal boluses raise bolusSum but not the food or correction sums, so
			// they are left out of the food/correction ratios.
			if (pumpBolusNormalUnits != null && pumpBolusNormalUnits != 0) {
				if (bolusSum == null) {
					bolusSum = 0f;
				}

				bolusSum += pumpBolusNormalUnits;
			}

			// Get the basal (insulin)
			// pen
			Float basalUnits = entry.getPenBasalInjectionUnits();

			if (basalUnits != null && basalUnits != 0) {
				if (basalSum == null) {
					basalSum = 0f;
				}

				basalSum += basalUnits;
			}

			// A meal bolus is converted from fixed point to float units and counts toward both the
			// total bolus and the food part.
			FixedPointNumber mealBolusUnits = entry.getMealBolus();

			if (mealBolusUnits != null) {
				Float fixedPointAsFloat = InsulinAmountExtensionsKt.asFloatInUnits(
					mealBolusUnits
				);

				if(fixedPointAsFloat != 0.0f) {

					if (bolusSum == null) {
						bolusSum = 0f;
					}

					if (bolusFoodSum == null) {
						bolusFoodSum = 0f;
					}

					bolusSum += fixedPointAsFloat;
					bolusFoodSum += fixedPointAsFloat;
				}

			}

			FixedPointNumber correctionBolusUnits = entry.getCorrectionBolus();

			if (correctionBolusUnits != null) {

				Float fixedPointAsFloat = InsulinAmountExtensionsKt.asFloatInUnits(
					correctionBolusUnits
				);

				if(fixedPointAsFloat != 0.0f) {

					if (bolusSum == null) {
						bolusSum = 0f;
					}

					if (bolusCorrectionSum == null) {
						bolusCorrectionSum = 0f;
					}

					bolusSum += fixedPointAsFloat;
					bolusCorrectionSum += fixedPointAsFloat;
				}

			}


			// Only entries with both a temp basal duration and a percentage are handed to the
			// basal calculation.
			if (entry.getPumpTemporaryBasalDuration() != null && entry.getPumpTemporaryBasalPercentage() != null) {
				tempBasalLogs.add(entry);
			}

		}

		// Get the current time
		long nowLocal = getNowLocalInSeconds();

		// the interval ends at the end of the period, but never after now
		long endTime = Math.min(startDay + timeInterval, nowLocal);

		// sum up the basal of the pump configurations, taking into account temp basals
		// of this period and of the day before
		if (pumpBasalRateConfigurations != null && !pumpBasalRateConfigurations.isEmpty()) {

			// If the load fails, the error is logged without stopping, and basal is computed
			// without the previous day's temp basals.
			if (yesterdaysTempBasalLogs == null) {
				try {
					yesterdaysTempBasalLogs = dataService.getLogEntriesDao().getLogEntriesWithTempBasal(
						startDay - ONE_DAY_IN_SECONDS,
						startDay);
				} catch (SQLException e) {
					Log.INSTANCE.logNonFatalCrash(e, "Failed to load overlapping temp basal log entries.");
				}
			}
			if (yesterdaysTempBasalLogs != null) {
				tempBasalLogs.addAll(yesterdaysTempBasalLogs);
			}

			// Example: with configurations valid from 0 and from startDay+3600, the first is
			// summed over startDay to startDay+3599 and the second over startDay to endTime; every
			// call passes startDay as its start.
			for (int i = 0; i < pumpBasalRateConfigurations.size(); i++) {
				PumpBasalRateConfiguration currentConfiguration = pumpBasalRateConfigurations.get(i);
				PumpBasalRateConfiguration nextConfiguration = null;

				if (i < (pumpBasalRateConfigurations.size() - 1)) {
					nextConfiguration = pumpBasalRateConfigurations.get(i + 1);
				}

				// skip configurations which were already replaced before our start time
				if (nextConfiguration == null || nextConfiguration.getValidFromLocal() >= startDay) {
					// endTime stops at now, so a period still running counts no future basal.
					Long currentValidTo = endTime;
					if (nextConfiguration != null && nextConfiguration.getValidFromLocal() < endTime) {
						// end just before the next configuration becomes valid
						currentValidTo = nextConfiguration.getValidFromLocal() - 1;
					}

					float basalConfigUnits = currentConfiguration.calculateUnitsSum(startDay, currentValidTo, tempBasalLogs);

					// A NaN from a configuration is left out of basalSum.
					if (!Float.isNaN(basalConfigUnits)) {
						if (basalSum == null) {
							basalSum = 0f;
						}

						basalSum += basalConfigUnits;
					}
				}
			}
		}

		// Calculate the average blood glucose:
		if (glucoseCount > 0) {
			// Example: readings of 100 and 140 mg/dL give an average of 120.
			averageMgDl = (float) (glucoseSum / glucoseCount);
		}

		// calculate the deviation (if we can calc the avg.):
		if (averageMgDl != null) {
			float variance = 0.0f;

			// This is the population deviation, dividing by the count: for 100 and 140 the squared
			// gaps sum to 800, 800/2 = 400, and the deviation is 20.
			for (int i = 0; i < glucoseCount; i++) {
				variance += Math.pow(((float) glucoseValues[i].toMgDL() - averageMgDl), 2);
			}

			deviationMgDl = (float) Math.sqrt(variance/ glucoseCount);
		}

		// calc ratios:
		if (bolusFoodSum != null || bolusCorrectionSum != null) {
			float bolusFoodSumTmp = (bolusFoodSum != null) ? bolusFoodSum : 0f;
			float bolusCorrectionSumTmp = (bolusCorrectionSum != null) ? bolusCorrectionSum : 0f;

			float bolusPartsSum = bolusFoodSumTmp + bolusCorrectionSumTmp;

			if (bolusPartsSum > 0f) {
				bolusFoodRatio = bolusFoodSumTmp / bolusPartsSum;
				bolusCorrectionRatio = bolusCorrectionSumTmp / bolusPartsSum;
			}
		}

		// Example: 10 U basal and 30 U bolus give 0.25 basal and 0.75 bolus; the two ratios always
		// add to one.
		if (bolusSum != null || basalSum != null) {
			float bolusSumTmp = (bolusSum != null) ? bolusSum : 0f;
			float basalSumTmp = (basalSum != null) ? basalSum : 0f;

			float insulinSum = bolusSumTmp + basalSumTmp;

			if (insulinSum > 0.0) {
				basalRatio = basalSumTmp / insulinSum;
				bolusRatio = bolusSumTmp / insulinSum;
			}
		}
	}

	private static long getNowLocalInSeconds() {
		long nowUtc = CurrentTime.getClock().millis();
		TimeZone timeZone = TimeZone.getTimeZone(CurrentTime.getClock().getZone().getId());
		// The zone offset at this instant is added to the UTC millis, then the sum is cut to
		// seconds to give local wall-clock time.
		long nowLocal = (nowUtc + timeZone.getOffset(nowUtc)) / 1000;
		return nowLocal;
	}

	/**
	 * This runs only from the constructor, so configurations changed later are not seen by this
	 * instance.
	 */
	private void loadPumpBasalRateConfigurations() {
		pumpBasalRateConfigurations = new ArrayList<>();

		List<RealmPumpBasalRateConfig> pumpBasalRateConfigurationObjects = pumpBasalRepo.getAll();

		for (RealmPumpBasalRateConfig basalRateConfigurationObject : pumpBasalRateConfigurationObjects) {
			pumpBasalRateConfigurations.add(PumpBasalRateConfiguration.createFromDataObject(basalRateConfigurationObject));
		}
	}

	/**
	 * This also clears the overlap list and the averaging flag, so setUp must set those after
	 * calling it.
	 */
	private void reset() {
		// Reset the objects
		averageMgDl = null;
		deviationMgDl = null;
		bolusSum = null;
		basalSum = null;
		carbsSum = null;
		activitySum = null;
		hypers = null;
		hypos = null;
		steps = null;
		bolusRatio = null;
		basalRatio = null;

		bolusFoodSum = null;
		bolusCorrectionSum = null;
		bolusFoodRatio = null;
		bolusCorrectionRatio = null;

		yesterdaysTempBasalLogs = null;
		calculateAverageBolusCarbs = false;
	}

	public Integer getActivitySum() {
		return activitySum;
	}

	public Float getBasalRatio() {
		return basalRatio;
	}

	public Float getBloodGlucoseAverageInMgDl() {
		return averageMgDl;
	}

	public Float getBolusCorrectionRatio() {
		return bolusCorrectionRatio;
	}

	public Float getBolusFoodRatio() {
		return bolusFoodRatio;
	}

	public Float getBolusRatio() {
		return bolusRatio;
	}

	public Float getBolusSum() {
		if (bolusSum == null) {
			return null;
		}

		// Example: a 14-day interval with 280 U of bolus returns 20 U per day.
		return calculateAverageBolusCarbs ? bolusSum / (timeInterval / ONE_DAY_IN_SECONDS) : bolusSum;
	}

	public Float getCarbsSum() {
		if (carbsSum == null) {
			return null;
		}

		return calculateAverageBolusCarbs ? carbsSum / (timeInterval / ONE_DAY_IN_SECONDS) : carbsSum;
	}

	public Float getDeviationMgDl() {
		return deviationMgDl;
	}

	public Integer getHypers() {
		return hypers;
	}

	public Integer getHypos() {
		return hypos;
	}

	public Statistic.Period getPeriod() {
		return period;
	}

	public Integer getStepsSum() {
		return steps;
	}

	public void setPeriod(Statistic.Period value) {
		this.period = value;
	}

	/**
	 * The bounds are set before reset, which leaves them alone; the overlap list and flag are set
	 * after it, because reset clears them. Passing null for tempBasalOverlap makes calculateAll
	 * load the previous day itself. The period is not touched here.
	 */
	public void setUp(long startDay, long timeInterval, List<LogEntry> data, List<LogEntry> tempBasalOverlap, int stepCount, boolean calculateAverageBolusCarbs) {
		this.startDay = startDay;
		this.timeInterval = timeInterval;

		reset();

		this.yesterdaysTempBasalLogs = tempBasalOverlap;
		this.calculateAverageBolusCarbs = calculateAverageBolusCarbs;

		addToSteps(stepCount);
		calculateAll(data);
	}
}
