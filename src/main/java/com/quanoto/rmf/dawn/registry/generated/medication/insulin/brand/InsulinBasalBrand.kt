package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

/**
 * Basal insulin brand property.
 * 
 */
public enum class InsulinBasalBrand(
  internal val serialName: String
) {

  /**
   * Basal insulin brand is unknown.
   * 
   */
  UNKNOWN_BASAL(serialName = "UNKNOWN_BASAL"),

  /**
   * LEVEMIR insulin.
   * 
   */
  LEVEMIR(serialName = "LEVEMIR"),

  /**
   * TRESIBA insulin.
   * 
   */
  TRESIBA(serialName = "TRESIBA"),

  /**
   * INSULATARD insulin.
   * 
   */
  INSULATARD(serialName = "INSULATARD"),

  /**
   * PROTAPHANE insulin.
   * 
   */
  PROTAPHANE(serialName = "PROTAPHANE"),

  /**
   * BASAGLARU100 insulin.
   * 
   */
  BASAGLARU100(serialName = "BASAGLARU100");

  /**
   * Empty companion for extensions. UNKNOWN_BASAL is an ordinary value, decoded only from
   * "UNKNOWN_BASAL", never a fallback.
   */
  public companion object
}
