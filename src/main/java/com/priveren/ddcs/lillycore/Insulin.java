package com.priveren.ddcs.lillycore;

/**
 * Represents insulin value object.
 * Units are represented by {@map InsulinUnit}.
 */
public final class Insulin implements InsulinQuantity {
  /**
   * Immutable after construction. The value is stored as given with no range check, and a null
   * unit is accepted.
   */
  private final float value;
  private final InsulinUnit unit;

  /**
   * @constructor
   * @param {float} val - value of insulin
   * @param {InsulinUnit} unit - unit of insulin
   */
  public Insulin(float val, InsulinUnit unit) {
    this.value = val;
    this.unit = unit;
  }

  /**
   * @return {InsulinUnit} - unit of insulin
   */
  @Override
  public InsulinUnit getUnit() {
    return this.unit;
  }

  /**
   * @return {float} value of insulin
   */
  @Override
  public float getValue() {
    return this.value;
  }
}
