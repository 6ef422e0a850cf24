/*
 * Enumerates a fixed set of context tags usable as DataPointValue, each carrying a serialName
 * string.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.datapoint.DataPointValue

enum class ContextTag private constructor(
  @get:JvmSynthetic
  internal val serialName: String,
): DataPointValue {
  /**
   * Each serialName repeats the constant's name exactly. Because the two are separate, a constant
   * can be renamed while its serialName string stays unchanged.
   */
  BREAKFAST("BREAKFAST"),
  SNACK("SNACK"),
  LUNCH("LUNCH"),
  DINNER("DINNER"),
  BEFOREMEAL("BEFOREMEAL"),
  AFTERMEAL("AFTERMEAL"),
  CORRECTION("CORRECTION"),
  HYPOFEELING("HYPOFEELING"),
  FASTING("FASTING"),
  HYPERFEELING("HYPERFEELING"),
  OFFICEWORK("OFFICEWORK"),
  BEDTIME("BEDTIME"),
  SPORTS("SPORTS"),
  SLEEPING("SLEEPING"),
  MENSTRUATION("MENSTRUATION"),
  BEFORESPORTS("BEFORESPORTS"),
  AFTERSPORTS("AFTERSPORTS"),
  CATHETERCHANGE("CATHETERCHANGE"),
  NEEDLECHANGE("NEEDLECHANGE"),
  HAPPY("HAPPY"),
  TIRED("TIRED"),
  STRESS("STRESS"),
  CHILLING("CHILLING"),
  PISSEDOFF("PISSEDOFF"),
  EXCITED("EXCITED"),
  SAD("SAD"),
  NERVOUS("NERVOUS"),
  HOUSEWORK("HOUSEWORK"),
  SHIFTWORK("SHIFTWORK"),
  MANUALWORK("MANUALWORK"),
  WORK("WORK"),
  PARTY("PARTY"),
  BINGING("BINGING"),
  DRUNK("DRUNK"),
  HUNGOVER("HUNGOVER"),
  TRAVELLING("TRAVELLING"),
  DRIVING("DRIVING"),
  VACATION("VACATION"),
  ONTHEROAD("ONTHEROAD"),
  EATINGOUT("EATINGOUT"),
  SHOPPING("SHOPPING"),
  CARBSGUESS("CARBSGUESS"),
  SPECIALSITUATION("SPECIALSITUATION"),
  SICK("SICK"),
  PAIN("PAIN"),
  ALLERGIES("ALLERGIES"),
  HEADACHE("HEADACHE"),
  FOOTONTHEFLOOR("FOOTONTHEFLOOR"),
  ;

  /**
   * The empty companion object lets extension functions be declared on ContextTag.Companion.
   */
  companion object
}
