package com.priveren.ddcs.lillycore;

/**
 * Represents carbohydrate value object.
 * Units are represented by {@map CarbohydrateUnit}.
 */
public final class Carbohydrate implements CarbohydrateQuantity {
  /**
   * Both fields are final, so an instance never changes. Neither field is checked, so negative
   * values and a null unit pass through.
   */
  private final float value;
  private final CarbohydrateUnit unit;

  /**
   * @constructor
   * @param {float} value - value of carbohydrate
   * @param {CarbohydrateUnit} unit - unit of carbohydrate
   */
  public Carbohydrate(float value, CarbohydrateUnit unit) {
    this.value = value;
    this.unit = unit;
  }

  /**
   * @return {carbohydrateUnit} - unit of carbohydrate
   */
  @Override
  public CarbohydrateUnit getUnit() {
    return this.unit;
  }

  /**
   * @return {float} value of carbohydrate
   */
  @Override
  public float getValue() {
    return this.value;
  }
}
