/*
 * Converts a Valid glucose reading to a graph Y coordinate from its channel1 value, taken as a
 * Double.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.ui.components.graph.api.entity.asY

internal fun SafeMeasurement.Valid<SafeGlucoseConcentration>.getAsY() = this.safeValue.value.channel1.toDouble().asY
