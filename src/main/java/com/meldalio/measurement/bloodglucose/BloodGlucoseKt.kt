/*
 * Number extensions give a literal shorthand, such as 5.mmol, for each unit's factory; JvmName
 * sets the Java-facing class name.
 */
@file:JvmName("BloodGlucoseKt")

package com.meldalio.measurement.bloodglucose

inline val Number.kgL: BloodGlucose get()  = BloodGlucose.fromKgL(this)

inline val Number.mgdl: BloodGlucose get() = BloodGlucose.fromMgDl(this)

inline val Number.mmol: BloodGlucose get()  = BloodGlucose.fromMmolL(this)

inline val Number.molL: BloodGlucose get()  = BloodGlucose.fromMolL(this)
