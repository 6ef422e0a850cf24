package com.priveren.ddcs.lillycore;

/**
 * Represents the different insulin units of measure for {@link Insulin} objects.
 *
 */
public enum InsulinUnit implements UnitOfMeasure {
    /**
     * Represents Insulin
     */
  INSULIN("insulin");

  /**
   * INSULIN is the only constant, and its abbreviation is the word "insulin" rather than a symbol.
   */
  private String abbreviation;

    InsulinUnit(final String abbreviation) {
        this.abbreviation = abbreviation;
    }

  /**
   * @return {String} - abbreviation of the quantity object
   */
  @Override
  public String getAbbreviation() {
    return this.abbreviation;
  }
}
