/*
 * Maps integer pattern codes to category objects grouped by source (glucose, nutrition, activity)
 * and level, each exposing a shared GlucoseRange value. fromPatternCode tests the code against
 * fixed sets and falls back to Unknown for anything unmatched. Callers can match on the sealed
 * families, or read glucoseRange alone when the source does not matter.
 */
package com.meldalio.cgm.common.connector.pattern.api

interface PatternCategory {
  val glucoseRange: GlucoseRange

  /**
   * The enum is shared by all families, so Glucose.Low, Nutrition.Low and Activity.Low all report
   * LOW; the range alone cannot tell which family a category came from.
   */
  enum class GlucoseRange {
    LOW,
    HIGH,
    IN_RANGE,
    OUT_OF_RANGE,
    UNKNOWN
  }

  sealed interface Glucose : PatternCategory {
    data object Low : Glucose {
      override val glucoseRange = GlucoseRange.LOW
    }
    data object High : Glucose {
      override val glucoseRange = GlucoseRange.HIGH
    }
    data object InRange : Glucose {
      override val glucoseRange = GlucoseRange.IN_RANGE
    }
    data object OutOfRange : Glucose {
      override val glucoseRange = GlucoseRange.OUT_OF_RANGE
    }
  }

  /**
   * Nutrition has no OutOfRange member, so no nutrition code ever yields OUT_OF_RANGE.
   */
  sealed interface Nutrition : PatternCategory {
    data object Low : Nutrition {
      override val glucoseRange = GlucoseRange.LOW
    }
    data object High : Nutrition {
      override val glucoseRange = GlucoseRange.HIGH
    }
    data object InRange : Nutrition {
      override val glucoseRange = GlucoseRange.IN_RANGE
    }
  }

  sealed interface Activity : PatternCategory {
    data object Low : Activity {
      override val glucoseRange = GlucoseRange.LOW
    }
    data object High : Activity {
      override val glucoseRange = GlucoseRange.HIGH
    }
    data object InRange : Activity {
      override val glucoseRange = GlucoseRange.IN_RANGE
    }
    data object OutOfRange : Activity {
      override val glucoseRange = GlucoseRange.OUT_OF_RANGE
    }
  }

  /**
   * Fallback for any code outside the sets below, reporting UNKNOWN.
   */
  data object Unknown : PatternCategory {
    override val glucoseRange = GlucoseRange.UNKNOWN
  }

  companion object {

    private val GLUCOSE_LOW_CODES = setOf(201, 202, 203, 204)
    private val GLUCOSE_HIGH_CODES = setOf(221, 222, 223, 224)
    private val GLUCOSE_IN_RANGE_CODES = setOf(241, 242, 243, 244)
    private val GLUCOSE_OUT_OF_RANGE_CODES = setOf(261, 262, 263)

    private val AIX_LOW_CODES = setOf(400, 401)
    private val AIX_HIGH_CODES = setOf(402, 403)
    private val AIX_IN_RANGE_CODES = setOf(404, 405)

    private val NIX_HIGH_CODES = setOf(600, 601)
    private val NIX_IN_RANGE_CODES = setOf(602, 603)
    /**
     * These codes map to Nutrition.Low, so 605 reports LOW.
     */
    private val NIX_HYPO_CODES = setOf(604, 605, 606, 607)

    /**
     * The sets do not overlap, so check order does not affect the result: 222 gives Glucose.High,
     * 403 gives Activity.High, and gaps such as 205 or 264 give Unknown.
     */
    fun fromPatternCode(patternCode: Int): PatternCategory {
      return when {
        patternCode in GLUCOSE_LOW_CODES -> Glucose.Low
        patternCode in GLUCOSE_HIGH_CODES -> Glucose.High
        patternCode in GLUCOSE_IN_RANGE_CODES -> Glucose.InRange
        patternCode in GLUCOSE_OUT_OF_RANGE_CODES -> Glucose.OutOfRange
        patternCode in AIX_LOW_CODES -> Activity.Low
        patternCode in AIX_HIGH_CODES -> Activity.High
        patternCode in AIX_IN_RANGE_CODES -> Activity.InRange
        patternCode in NIX_HIGH_CODES -> Nutrition.High
        patternCode in NIX_IN_RANGE_CODES -> Nutrition.InRange
        patternCode in NIX_HYPO_CODES -> Nutrition.Low
        else -> Unknown
      }
    }
  }
}
