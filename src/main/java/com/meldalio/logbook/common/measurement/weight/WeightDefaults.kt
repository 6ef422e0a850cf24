/*
 * Shared weight constants: a default of 65 kg, valid ranges in kilograms and pounds, an entry
 * range whose lower bound is 1 kg instead of 10 kg, and picker steps of 5 kg and 10 lb.
 */
package com.meldalio.logbook.common.measurement.weight

import com.meldalio.measurement.MeasurementRange

private val KilogramMin = Weight.from(10, WeightUnit.KG)
private val KilogramMax = Weight.from(600, WeightUnit.KG)
private val PoundMin = Weight.from(20, WeightUnit.LB)
private val PoundMax = Weight.from(1320, WeightUnit.LB)

private val EntryKilogramMin = Weight.from(1, WeightUnit.KG)
private val EntryKilogramMax = Weight.from(600, WeightUnit.KG)

val WeightDefaultValue = Weight.from(65.0, WeightUnit.KG)

val WeightValidKilogramRange = MeasurementRange(KilogramMin, KilogramMax)

val WeightValidPoundRange = MeasurementRange(PoundMin, PoundMax)

val EntryWeightValidKilogramRange = MeasurementRange(EntryKilogramMin, EntryKilogramMax)

val KilogramStep = Weight.from(5, WeightUnit.KG)

val PoundStep = Weight.from(10, WeightUnit.LB)
