/*
 * Maps one row of the statistic table through ORMLite, with StatisticDao as its DAO class. Each
 * row holds aggregated values for one period type at one time key. These values are the activity,
 * bolus, carb and step sums, a glucose average and deviation, hyper and hypo counts, and insulin
 * share percentages. Period and time form a unique combination, so the table holds at most one row
 * for each period at a given time string. The period is stored as a legacy Period value and
 * converted to and from StatsDurationType through ExtensionsKt helpers.
 */
package com.meldalio.android.domain.statistic;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.logbook.common.statistics.StatsDurationType;

import java.util.UUID;

@DatabaseTable(tableName = Statistic.TABLE_NAME, daoClass = StatisticDao.class)
public class Statistic {
    /**
     * These names are also used in the annotations below. Renaming a value changes which column
     * ORMLite reads and writes.
     */
    public static final String ACTIVITY_SUM = "activity_sum";
    public static final String BASAL_PERCENTAGE = "basal_percentage";
    public static final String BLOOD_GLUCOSE_AVERAGE = "blood_glucose_average";
    public static final String BOLUS_PERCENTAGE = "bolus_percentage";
    public static final String BOLUS_SUM = "bolus_sum";
    public static final String CARBS_SUM = "carbs_sum";
    public static final String CORRECTION_PERCENTAGE = "correction_percentage";
    public static final String DEVIATION = "deviation";
    public static final String FOOD_PERCENTAGE = "food_percentage";
    public static final String HYPER = "hyper";
    public static final String HYPO = "hypo";
    public static final String ID = "id";
    public static final String PERIOD = "period";
    public static final String PERIOD_INDEX = "statistic_period_idx";
    public static final String STEPS_SUM = "steps_sum";
    public static final String TABLE_NAME = "statistic";
    public static final String TIME = "time";
    public static final String TIME_INDEX = "statistic_time_idx";
    /**
     * Value columns use boxed types, so null means no value was set, which isEmpty relies on. A
     * primitive field would default to 0 and hide that.
     */
    @DatabaseField(columnName = ACTIVITY_SUM)
    private Integer activitySum;
    @DatabaseField(columnName = BASAL_PERCENTAGE)
    private Float basalPercentage;
    @DatabaseField(columnName = BLOOD_GLUCOSE_AVERAGE)
    private Float bloodGlucoseAverage;
    @DatabaseField(columnName = BOLUS_PERCENTAGE)
    private Float bolusPercentage;
    @DatabaseField(columnName = BOLUS_SUM)
    private Float bolusSum;
    @DatabaseField(columnName = CARBS_SUM)
    private Float carbSum;
    @DatabaseField(columnName = CORRECTION_PERCENTAGE)
    private Float correctionPercentage;
    @DatabaseField(columnName = DEVIATION)
    private Float deviation;
    @DatabaseField(columnName = FOOD_PERCENTAGE)
    private Float foodPercentage;
    @DatabaseField(columnName = HYPER)
    private Integer hypers;
    @DatabaseField(columnName = HYPO)
    private Integer hypos;
    /**
     * Primary key. Only the two-argument constructor fills it, with a random UUID string. Objects
     * made by the no-argument constructor get their id from the loaded row.
     */
    @DatabaseField(columnName = ID, id = true, unique = true)
    private String id;
    /**
     * Together with time this forms a unique combination that may not be null. Inserting a second
     * row with the same period and time is rejected by the database.
     */
    @DatabaseField(columnName = PERIOD, indexName = PERIOD_INDEX, index = true, uniqueCombo = true, canBeNull = false)
    private Period period;
    @DatabaseField(columnName = STEPS_SUM)
    private Integer stepSum;
    @DatabaseField(columnName = TIME, indexName = TIME_INDEX, index = true, uniqueCombo = true, canBeNull = false)
    private String time;

    /**
     * ORMLite needs this constructor: it creates instances by reflection and then fills the fields
     * from the row.
     */
    public Statistic() {
    }

    /**
     * Creates a new row with a fresh id. Every value field starts as null, so isEmpty returns true
     * until the average or one of the checked sums is set.
     */
    public Statistic(StatsDurationType durationType, String time) {
        this.id = UUID.randomUUID().toString();
        this.period = ExtensionsKt.asLegacyPeriod(durationType);
        this.time = time;
    }

    public Integer getActivitySum() {
        return this.activitySum;
    }

    public void setActivitySum(Integer activitySum) {
        this.activitySum = activitySum;
    }

    public Float getBasalPercentage() {
        return this.basalPercentage;
    }

    public void setBasalPercentage(Float basalPercentage) {
        this.basalPercentage = basalPercentage;
    }

    public Float getBloodGlucoseAverage() {
        return this.bloodGlucoseAverage;
    }

    public void setBloodGlucoseAverage(Float bloodGlucoseAverage) {
        this.bloodGlucoseAverage = bloodGlucoseAverage;
    }

    public Float getBolusPercentage() {
        return this.bolusPercentage;
    }

    public void setBolusPercentage(Float bolusPercentage) {
        this.bolusPercentage = bolusPercentage;
    }

    public Float getBolusSum() {
        return this.bolusSum;
    }

    public void setBolusSum(Float bolusSum) {
        this.bolusSum = bolusSum;
    }

    public Float getCarbSum() {
        return this.carbSum;
    }

    public void setCarbSum(Float carbSum) {
        this.carbSum = carbSum;
    }

    public Float getCorrectionPercentage() {
        return this.correctionPercentage;
    }

    public void setCorrectionPercentage(Float correctionPercentage) {
        this.correctionPercentage = correctionPercentage;
    }

    public Float getDeviation() {
        return this.deviation;
    }

    public void setDeviation(Float deviation) {
        this.deviation = deviation;
    }

    public StatsDurationType getDurationType() {
        return ExtensionsKt.toDurationType(period);
    }

    public Float getFoodPercentage() {
        return this.foodPercentage;
    }

    public void setFoodPercentage(Float foodPercentage) {
        this.foodPercentage = foodPercentage;
    }

    public Integer getHypers() {
        return this.hypers;
    }

    public void setHypers(Integer hypers) {
        this.hypers = hypers;
    }

    public Integer getHypos() {
        return this.hypos;
    }

    public void setHypos(Integer hypos) {
        this.hypos = hypos;
    }

    public String getId() {
        return this.id;
    }

    @Deprecated
    public Period getPeriod() {
        return this.period;
    }

    public Integer getStepSum() {
        return this.stepSum;
    }

    public void setStepSum(Integer stepSum) {
        this.stepSum = stepSum;
    }

    public String getTime() {
        return this.time;
    }

    /**
     * True when the glucose average and the bolus, carb, activity and step sums are all null.
     * Percentages, deviation, hypers and hypos are not checked. For example, a row with only
     * hypers = 2 counts as empty, while a row with only stepSum = 0 does not.
     */
    public boolean isEmpty() {
        return !(this.bloodGlucoseAverage != null | this.bolusSum != null | this.carbSum != null | this.activitySum != null | this.stepSum != null);
    }
}
