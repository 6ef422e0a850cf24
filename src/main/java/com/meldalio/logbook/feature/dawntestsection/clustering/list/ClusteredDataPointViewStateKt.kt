/*
 * Maps a data point's value to the text, unit label and color shown in the clustered list,
 * choosing the branch by the value's runtime type. Each supported type picks its own number to
 * show and a fixed unit label. Any other value type throws, so a new data type needs its own
 * branch here before it can be listed.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.list

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import com.meldalio.resources.colors.R

internal fun ClusteredDataPointViewState.Companion.from(
	datapoint: DataPoint<*>,
): ClusteredDataPointViewState {
	// Binding the value lets each branch read its type's fields through a smart cast; for
	// TestMessage the shown number is the message length, not its text.
	return when (val value = datapoint.value) {
		is CgmCalibration -> ClusteredDataPointViewState(
			value.glucoseConcentration.value.toString(),
			"cgm\ncalibration",
			R.color.mybrand,
		)

		is CgmMeasurement -> ClusteredDataPointViewState(
			value.value.value.toString(),
			"mg/dL",
			R.color.mybranddark,
		)

		is PumpBasalDelivery -> ClusteredDataPointViewState(
			value.amountPerHour.value.toString(),
			"U/h",
			R.color.mybasaldark,
		)

		is Steps -> ClusteredDataPointViewState(
			value.value.toString(),
			"steps",
			R.color.myactivitydark
		)

		is TestMessage -> ClusteredDataPointViewState(
			value.message.length.toString(),
			"char count",
			R.color.mytwilight
		)

		else -> error("Please add DataPoint.value converter.")
	}
}
