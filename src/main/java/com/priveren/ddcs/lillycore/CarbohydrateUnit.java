package com.priveren.ddcs.lillycore;

/**
 * Represents the different carbohydrate units of measure for {@link Carbohydrate} objects.
 *
 */
public enum CarbohydrateUnit implements UnitOfMeasure {
    /**
     * Represents grams.
     */
    GRAMS("g");


    /**
     * GRAMS is the only constant, so every carbohydrate abbreviation is "g".
     */
    private String abbreviation;

    CarbohydrateUnit(final String abbreviation) {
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
