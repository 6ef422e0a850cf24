package com.quanoto.rmf.dawn.registry.generated.medication.insulin.airshot

import datamodel.OriginProperty

/**
 * Airshot origin property.
 * 
 */
public enum class AirshotOrigin(
  internal val serialName: String
) : OriginProperty {

  /**
   * Airshot was entered manually.
   * 
   */
  MANUAL(serialName = "MANUAL"),

  /**
   * Airshot was detected automatically by a threshold.
   * 
   */
  AUTO_THRESHOLD(serialName = "AUTO_THRESHOLD");

  /**
   * Empty companion lets extensions be declared on AirshotOrigin.Companion.
   */
  public companion object
}
