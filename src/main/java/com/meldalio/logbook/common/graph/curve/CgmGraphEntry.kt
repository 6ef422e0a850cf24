/*
 * Pairs a blood glucose value with its measurement time; by default x comes from the time and y
 * from the glucose value.
 */
package com.meldalio.logbook.common.graph.curve

import com.meldalio.logbook.common.graph.multiline.GraphEntry
import com.meldalio.logbook.common.graph.toX
import com.meldalio.logbook.common.graph.toY
import com.meldalio.measurement.bloodglucose.BloodGlucose
import org.threeten.bp.ZonedDateTime

data class CgmGraphEntry(
    val bloodGlucose: BloodGlucose,
    val measurementTime: ZonedDateTime,
    override val x: Float = measurementTime.toX(),
    override val y: Float = bloodGlucose.toY()
) : GraphEntry {
}
