/*
 * Defines a closed set of context tags usable as a DataPointValue, each constant paired with the
 * string written for it when serialized. ContextTagV1KSerializer writes serialName on encode and
 * matches it back on decode, so serialName is the stored form and the constant's own name is not.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * serialName is internal, so only this module reads it; changing a value breaks decoding of data
 * already stored with the old string.
 */
enum class ContextTag(internal val serialName: String) : DataPointValue {
  BREAKFAST(serialName = "BREAKFAST"),
  SNACK(serialName = "SNACK"),
  LUNCH(serialName = "LUNCH"),
  DINNER(serialName = "DINNER"),
  BEFOREMEAL(serialName = "BEFOREMEAL"),
  AFTERMEAL(serialName = "AFTERMEAL"),
  CORRECTION(serialName = "CORRECTION"),
  HYPOFEELING(serialName = "HYPOFEELING"),
  FASTING(serialName = "FASTING"),
  HYPERFEELING(serialName = "HYPERFEELING"),
  OFFICEWORK(serialName = "OFFICEWORK"),
  BEDTIME(serialName = "BEDTIME"),
  SPORTS(serialName = "SPORTS"),
  SLEEPING(serialName = "SLEEPING"),
  MENSTRUATION(serialName = "MENSTRUATION"),
  BEFORESPORTS(serialName = "BEFORESPORTS"),
  AFTERSPORTS(serialName = "AFTERSPORTS"),
  CATHETERCHANGE(serialName = "CATHETERCHANGE"),
  NEEDLECHANGE(serialName = "NEEDLECHANGE"),
  HAPPY(serialName = "HAPPY"),
  TIRED(serialName = "TIRED"),
  STRESS(serialName = "STRESS"),
  CHILLING(serialName = "CHILLING"),
  PISSEDOFF(serialName = "PISSEDOFF"),
  EXCITED(serialName = "EXCITED"),
  SAD(serialName = "SAD"),
  NERVOUS(serialName = "NERVOUS"),
  HOUSEWORK(serialName = "HOUSEWORK"),
  SHIFTWORK(serialName = "SHIFTWORK"),
  MANUALWORK(serialName = "MANUALWORK"),
  WORK(serialName = "WORK"),
  PARTY(serialName = "PARTY"),
  BINGING(serialName = "BINGING"),
  DRUNK(serialName = "DRUNK"),
  HUNGOVER(serialName = "HUNGOVER"),
  TRAVELLING(serialName = "TRAVELLING"),
  DRIVING(serialName = "DRIVING"),
  VACATION(serialName = "VACATION"),
  ONTHEROAD(serialName = "ONTHEROAD"),
  EATINGOUT(serialName = "EATINGOUT"),
  SHOPPING(serialName = "SHOPPING"),
  CARBSGUESS(serialName = "CARBSGUESS"),
  SPECIALSITUATION(serialName = "SPECIALSITUATION"),
  SICK(serialName = "SICK"),
  PAIN(serialName = "PAIN"),
  ALLERGIES(serialName = "ALLERGIES"),
  HEADACHE(serialName = "HEADACHE"),
  /**
   * A new constant also needs its own branch in ContextTagV1KSerializer.deserialize, or values
   * encoded from it fail to decode.
   */
  FOOTONTHEFLOOR(serialName = "FOOTONTHEFLOOR")
  ;

  companion object
}
