package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

/**
 * Bolus insulin brand property.
 * 
 */
public enum class InsulinBolusBrand(
  internal val serialName: String
) {

  /**
   * Bolus insulin brand is unknown.
   * 
   */
  UNKNOWN_BOLUS(serialName = "UNKNOWN_BOLUS"),

  /**
   * NOVORAPID insulin.
   * 
   */
  NOVORAPID(serialName = "NOVORAPID"),

  /**
   * FIASP insulin.
   * 
   */
  FIASP(serialName = "FIASP"),

  /**
   * ACTRAPID insulin.
   * 
   */
  ACTRAPID(serialName = "ACTRAPID"),

  /**
   * HUMALOGU100 insulin.
   * 
   */
  HUMALOGU100(serialName = "HUMALOGU100"),

  /**
   * LYUMJEVU100 insulin.
   * 
   */
  LYUMJEVU100(serialName = "LYUMJEVU100");

  /**
   * Empty companion for extensions. UNKNOWN_BOLUS is an ordinary value, decoded only from
   * "UNKNOWN_BOLUS", never a fallback.
   */
  public companion object
}
