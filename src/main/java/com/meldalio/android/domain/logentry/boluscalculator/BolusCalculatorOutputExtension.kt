/*
 * Holds a bolus calculator's results as one ORMLite table row that also maps to and from JSON
 * through Jackson. Each property is both a column and a JSON field. The agent id and the
 * calculation time pass through custom converters in both directions. The primary key stays out of
 * JSON and must be assigned before the row is written.
 */
package com.meldalio.android.domain.logentry.boluscalculator

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.meldalio.android.domain.logentry.boluscalculator.persistence.InstantPersister
import com.meldalio.android.domain.logentry.boluscalculator.serialization.AgentIdDeserializer
import com.meldalio.android.domain.logentry.boluscalculator.serialization.AgentIdSerializer
import com.meldalio.android.domain.logentry.boluscalculator.serialization.InstantFromUnixTimeDeserializer
import com.meldalio.android.domain.logentry.boluscalculator.serialization.InstantToUnixTimeSerializer
import java.time.Instant

/**
 * With NON_NULL, every unset Double? field and the version are left out of JSON output. agentId
 * and dateOfCalculation are non-null, so they are always written, as 0 and epoch if never
 * assigned.
 */
@DatabaseTable(tableName = BolusCalculatorOutputExtension.TABLE_NAME)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BolusCalculatorOutputExtension {

  /**
   * The primary key is supplied by the caller, not generated. Because it is lateinit, reading it
   * before assignment throws. JsonIgnore keeps it out of JSON in both directions, so a
   * deserialized object has no id until one is set.
   */
  @JsonIgnore
  @DatabaseField(id = true, columnName = ID)
  lateinit var id: String

  /**
   * Kept as a signed Long but exchanged in JSON as its unsigned reading, so -1 appears as
   * 18446744073709551615 and converts back to -1.
   */
  @JsonSerialize(using = AgentIdSerializer::class)
  @JsonDeserialize(using = AgentIdDeserializer::class)
  @DatabaseField(columnName = AGENT_ID)
  var agentId: Long = 0

  @DatabaseField(columnName = BOLUS_CALCULATOR_VERSION)
  var bolusCalculatorVersion: String? = null

  /**
   * The column holds epoch milliseconds through InstantPersister, while JSON input is read as
   * epoch seconds, so JSON 90 is stored as 90000.
   */
  @JsonSerialize(using = InstantToUnixTimeSerializer::class)
  @JsonDeserialize(using = InstantFromUnixTimeDeserializer::class)
  @DatabaseField(columnName = DATE_OF_CALCULATION, persisterClass = InstantPersister::class)
  var dateOfCalculation: Instant = Instant.EPOCH

  @DatabaseField(columnName = CURRENTLY_ALLOWED_BLOOD_GLUCOSE)
  var currentlyAllowedBloodGlucose: Double? = null

  @DatabaseField(columnName = MAX_ALLOWED_BLOOD_GLUCOSE)
  var maxAllowedBloodGlucose: Double? = null

  @DatabaseField(columnName = CURRENT_BLOOD_GLUCOSE_TARGET)
  var currentBloodGlucoseTarget: Double? = null

  @DatabaseField(columnName = CURRENT_DELTA_BLOOD_GLUCOSE)
  var currentDeltaBloodGlucose: Double? = null

  @DatabaseField(columnName = RECOMMENDED_CORRECTION_BOLUS)
  var recommendedCorrectionBolus: Double? = null

  @DatabaseField(columnName = CORRECTION_DELTA_BLOOD_GLUCOSE)
  var correctionDeltaBloodGlucose: Double? = null

  @DatabaseField(columnName = CORRECTION_MEAL_INCREASE)
  var correctionMealIncrease: Double? = null

  @DatabaseField(columnName = RECOMMENDED_MEAL_BOLUS)
  var recommendedMealBolus: Double? = null

  @DatabaseField(columnName = RECOMMENDED_CARBOHYDRATES)
  var recommendedCarbohydrates: Double? = null

  /**
   * Column names are compile-time constants so the DatabaseTable and DatabaseField annotations
   * above can refer to them.
   */
  companion object {
    const val TABLE_NAME = "bolus_calculator_output_extension"

    const val ID = "id"
    const val AGENT_ID = "agent_id"
    const val BOLUS_CALCULATOR_VERSION = "bolus_calculator_version"
    const val DATE_OF_CALCULATION = "date_of_calculation"
    const val CURRENTLY_ALLOWED_BLOOD_GLUCOSE = "currently_allowed_blood_glucose"
    const val MAX_ALLOWED_BLOOD_GLUCOSE = "max_allowed_blood_glucose"
    const val CURRENT_BLOOD_GLUCOSE_TARGET = "current_blood_glucose_target"
    const val CURRENT_DELTA_BLOOD_GLUCOSE = "current_delta_blood_glucose"
    const val RECOMMENDED_CORRECTION_BOLUS = "recommended_correction_bolus"
    const val CORRECTION_DELTA_BLOOD_GLUCOSE = "correction_delta_blood_glucose"
    const val CORRECTION_MEAL_INCREASE = "correction_meal_increase"
    const val RECOMMENDED_MEAL_BOLUS = "recommended_meal_bolus"
    const val RECOMMENDED_CARBOHYDRATES = "recommended_carbohydrates"
  }
}
