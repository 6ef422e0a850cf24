/*
 * CGM point that keeps its reading and time alongside the chart coordinates derived from them.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.curve

import com.meldalio.logbook.features.home.businesslogic.graph.toX
import com.meldalio.logbook.features.home.businesslogic.graph.toY
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.GraphEntry
import com.meldalio.measurement.bloodglucose.BloodGlucose

import org.threeten.bp.ZonedDateTime

data class CgmGraphEntry(
    val bloodGlucose: BloodGlucose,
    val measurementTime: ZonedDateTime,
    override val x: Float = measurementTime.toX(),
    override val y: Float = bloodGlucose.toY()
) : GraphEntry
