package com.priveren.ddcs.lillycore;

/**
 * Represents the different blood glucose units of measure for {@link BloodGlucose} objects.
 *
 */
public enum BloodGlucoseUnit implements UnitOfMeasure {
    /**
     * Represents milligrams per deciliter.
     */
    MILLIGRAMS_PER_DECILITER(0, "mg", "dL"),
    /**
     * Represents millimoles per liter.
     */
    MILLIMOLES_PER_LITER(1, "mmol", "L");
    /**
     * Separator between dividend and divisor, so MILLIGRAMS_PER_DECILITER abbreviates to "mg/dL"
     * and MILLIMOLES_PER_LITER to "mmol/L".
     */
    private static final String PER = "/";
    /**
     * Numeric code matched by getInstance. Codes must stay unique, or the first constant in
     * declaration order wins.
     */
    private int value;
    private String dividendAbbreviation;
    private String divisorAbbreviation;
    private String abbreviation;

    /**
     * @constructor
     * @param {int} value - for blood glucose unit
     * @param {String} dividendAbbreviation - abbreviation of the dividend of the unit
     * @param {String} divisorAbbreviation - abbreviation of the divisor of the unit
     */
    BloodGlucoseUnit(final int value, final String dividendAbbreviation, final String divisorAbbreviation) {
        this.value = value;
        this.dividendAbbreviation = dividendAbbreviation;
        this.divisorAbbreviation = divisorAbbreviation;
        this.abbreviation = String.format("%s%s%s", dividendAbbreviation, PER, divisorAbbreviation);

    }

    /**
     * Finds a unit by its numeric code, e.g. 1 gives MILLIMOLES_PER_LITER. An unknown code returns
     * null rather than throwing.
     */
    public static BloodGlucoseUnit getInstance(int value) {
        for (BloodGlucoseUnit bloodGlucoseUnit : BloodGlucoseUnit.values()) {
            if (bloodGlucoseUnit.getValue() == value) {
                return bloodGlucoseUnit;
            }
        }
        return null;
    }

    /**
     * @return {String} - abbreviation of the value object
     */
    @Override
    public String getAbbreviation() {
        return this.abbreviation;
    }

    /**
     * @return {String} - numerator abbreviation (e.g., mg in medicine units)
     */
    public String getDividendAbbreviation() {
        return this.dividendAbbreviation;
    }

    /**
     * @return {String} - denominator abbreviation (e.g., dL in medicine units)
     */
    public String getDivisorAbbreviation() {
        return this.divisorAbbreviation;
    }

    public int getValue() {
        return this.value;
    }
}
