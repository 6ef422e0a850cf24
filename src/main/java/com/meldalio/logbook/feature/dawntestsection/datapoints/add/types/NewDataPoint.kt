/*
 * Maps a data point value class to its random factory and to a matching source type, so test data
 * can be created from a type alone. newSource picks the source, and newDataPoint builds the value
 * with that source. Both functions use a when on the class and call error, which throws
 * IllegalStateException, for any class not listed. A new type therefore needs an entry in both
 * functions.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import kotlin.random.Random
import kotlin.reflect.KClass

/**
 * This is the shared path that every factory in this package stamps on its data points.
 */
internal val TestSectionComponentPath = ComponentPath(
    Component(
        id = Components.MeldaLio.Feature.TESTSECTION,
        instanceId = "",
    )
)

@Suppress("IncorrectFormatting")
internal fun KClass<out DataPointValue>.newDataPoint(
    source: SourceReference,
): NewDataPoint<out DataPointValue> = when (this) {
    CgmCalibration::class -> newCgmCalibration(source)
    CgmMeasurement::class -> newCgmMeasurement(source)
    PumpBasalDelivery::class -> newPumpBasalDelivery(source)
    Steps::class -> newSteps(source)
    TestMessage::class -> newTestMessage(source)
    else -> error("Please add a factory function for this data type.")
}

internal fun KClass<out DataPointValue>.newSource(): SourceReference {
    val type = when (this) {
        Steps::class -> SourceTypes.Service.googleFit
        PumpBasalDelivery::class -> SourceTypes.Pump.insight
        TestMessage::class -> SourceTypes.testSource
        // Both CGM value types share one source type.
        CgmMeasurement::class,
        CgmCalibration::class -> SourceTypes.Cgm.confidence

        else -> error("Please add a map a SourceType for this data type.")
    }

    // The id and ref each take an independent number from 0 to 999, so the same id can repeat
    // across calls.
    return SourceReference(
        type = type,
        id = "test_${Random.nextInt(1000)}",
        ref = "test/ref/${Random.nextInt(1000)}"
    )
}
