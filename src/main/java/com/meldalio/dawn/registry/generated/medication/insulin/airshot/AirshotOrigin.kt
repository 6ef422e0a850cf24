/*
 * Lists the possible origins of an airshot, each paired with the string it is serialized under.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.datapoint.MetaValue

public enum class AirshotOrigin constructor(
  internal val serialName: String,
) : MetaValue {
  MANUAL("MANUAL"),
  AUTO_THRESHOLD("AUTO_THRESHOLD");

  public companion object;
}
