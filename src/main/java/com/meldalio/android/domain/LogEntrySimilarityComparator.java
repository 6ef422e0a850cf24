/*
 * Decides whether two log entries hold the same value for one measurement or dose, so an entry
 * already found and one being added can be judged as likely duplicates, field by field. Each
 * static method reads one field from both entries and takes the absolute difference. It accepts
 * the pair when that difference is at most the field's fixed tolerance, limit included. The
 * methods share no state and can be called in any order, and combining their answers is left to
 * the caller.
 */
package com.meldalio.android.domain;

public class LogEntrySimilarityComparator {

    /**
     * Per-field tolerances. Most allow a difference of 0.01, computed in float arithmetic, so two
     * values exactly 0.01 apart may land on either side of the limit after rounding.
     */
    private static final float PEN_BASAL_INJECTION_UNITS_DIFF = 0.01F;
    private static final float PEN_BOLUS_INJECTION_UNITS_DIFF = 0.01F;
    private static final float PUMP_BOLUS_NORMAL_UNITS_DIFF = 0.01F;
    private static final float PUMP_TEMP_BASAL_PERCENTAGE_DIFF = 0.001F;
    private static final float MEAL_CARBOHYDRATES_DIFF = 0.01F;
    /**
     * Glucose allows a wider gap: 5.0 against 5.9 differs by about 0.9 and passes, while 5.0
     * against 6.0 differs by 1.0 and fails.
     */
    private static final float BLOOD_GLUCOSE_DIFF = 0.91F;
    private static final float HBA1C_DIFF = 0.01F;
    private static final float BODY_WEIGHT_DIFF = 0.01F;
    private static final float KETONES_DIFF = 0.01F;
    private static final float BOLUS_FOOD_INSULIN_UNITS_DIFF = 0.01F;
    private static final float BOLUS_CORRECTION_INSULIN_UNITS_DIFF = 0.01F;
    /**
     * Public, unlike the other limits, and compared against a long difference between the two
     * entries' local entry dates rather than a float.
     */
    public static final long DATE_OF_ENTRY_DIFF_SECONDS = 600L;

    /**
     * A missing value on either side returns false, so two entries that both lack a glucose
     * reading are not counted as similar. Every float comparer below follows this same rule.
     */
    public static boolean areBloodGlucosesSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getBloodGlucoseMeasurement() == null || addedLogEntry.getBloodGlucoseMeasurement() == null) {
            return false;
        }
        // Math.abs gives the same result whichever entry is passed first, and the boxed values are
        // unboxed only after both null checks have passed.
        float sub = Math.abs(addedLogEntry.getBloodGlucoseMeasurement() - foundLogEntry.getBloodGlucoseMeasurement());
        return sub <= BLOOD_GLUCOSE_DIFF;
    }

    public static boolean areBolusCorrectionInsulinUnitsSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getBolusCorrectionInsulinUnits() == null || addedLogEntry.getBolusCorrectionInsulinUnits() == null ) {
            return false;
        }
        float sub = Math.abs(addedLogEntry.getBolusCorrectionInsulinUnits() - foundLogEntry.getBolusCorrectionInsulinUnits());
        return sub <= BOLUS_CORRECTION_INSULIN_UNITS_DIFF;
    }

    public static boolean areBolusFoodInsulinUnitsSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getBolusFoodInsulinUnits() == null || addedLogEntry.getBolusFoodInsulinUnits() == null ) {
            return false;
        }
        float sub = Math.abs(addedLogEntry.getBolusFoodInsulinUnits() - foundLogEntry.getBolusFoodInsulinUnits());
        return sub <= BOLUS_FOOD_INSULIN_UNITS_DIFF;
    }

    public static boolean areKetonesSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getKetones() == null || addedLogEntry.getKetones() == null ) {
            return false;
        }
        float sub = Math.abs(addedLogEntry.getKetones() - foundLogEntry.getKetones());
        return sub <= KETONES_DIFF;
    }

    /**
     * Subtracts the two local entry dates directly, with no null branch, and accepts them when
     * they are at most DATE_OF_ENTRY_DIFF_SECONDS apart. For example, 1000 and 1500 differ by 500
     * and pass, while 1000 and 1700 differ by 700 and fail.
     */
    public static boolean areLocalDateOfEntriesSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry) {
        final long dateOfEntryLocalDiff = Math.abs(
                foundLogEntry.getDateOfEntryLocal() - addedLogEntry.getDateOfEntryLocal()
        );
        return  dateOfEntryLocalDiff <= DATE_OF_ENTRY_DIFF_SECONDS;
    }

    public static boolean areMealCarbohydratesSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getMealCarbohydrates() == null || addedLogEntry.getMealCarbohydrates() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getMealCarbohydrates() - foundLogEntry.getMealCarbohydrates());
        return sub <= MEAL_CARBOHYDRATES_DIFF;
    }

    public static boolean arePenBasalInjectionUnitsSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getPenBasalInjectionUnits() == null || addedLogEntry.getPenBasalInjectionUnits() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getPenBasalInjectionUnits() - foundLogEntry.getPenBasalInjectionUnits());
        return sub <= PEN_BASAL_INJECTION_UNITS_DIFF;
    }

    public static boolean arePenBolusInjectionUnitsSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getPenBolusInjectionUnits() == null || addedLogEntry.getPenBolusInjectionUnits() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getPenBolusInjectionUnits() - foundLogEntry.getPenBolusInjectionUnits());
        return sub <= PEN_BOLUS_INJECTION_UNITS_DIFF;
    }

    public static boolean arePumpBolusUnitsSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getPumpBolusNormalUnits() == null || addedLogEntry.getPumpBolusNormalUnits() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getPumpBolusNormalUnits() - foundLogEntry.getPumpBolusNormalUnits());
        return sub <= PUMP_BOLUS_NORMAL_UNITS_DIFF;
    }

    /**
     * Uses the tightest tolerance, 0.001, so percentages such as 50.0 and 50.01 are treated as
     * different.
     */
    public static boolean arePumpTempBasalPercentagesSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getPumpTemporaryBasalPercentage() == null || addedLogEntry.getPumpTemporaryBasalPercentage() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getPumpTemporaryBasalPercentage() - foundLogEntry.getPumpTemporaryBasalPercentage());
        return sub <= PUMP_TEMP_BASAL_PERCENTAGE_DIFF;
    }

    public static boolean isBodyWeightSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getBodyWeight() == null || addedLogEntry.getBodyWeight() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getBodyWeight() - foundLogEntry.getBodyWeight());
        return sub <= BODY_WEIGHT_DIFF;
    }

    public static boolean isHba1cSimilar(LogEntry foundLogEntry, LogEntry addedLogEntry)
    {
        if (foundLogEntry.getHbA1c() == null || addedLogEntry.getHbA1c() == null)
        {
            return false;
        }

        float sub = Math.abs(addedLogEntry.getHbA1c() - foundLogEntry.getHbA1c());
        return sub <= HBA1C_DIFF;
    }
}
