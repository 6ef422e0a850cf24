/*
 * Spots erroneous insulin data points, which insulin statistics show as unknown-dose tiles.
 */
@file:JvmName("DataPointTiledStatsProviderKt")

package com.meldalio.logbook.common.statistics

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

import com.quanoto.rmf.dawn.datapoint.DataPoint

fun DataPoint<*>.isIncompletePenInjection() = value is Insulin.Erroneous

/**
 * True only for erroneous insulin whose details exist and whose brand is not basal.
 */
fun DataPoint<*>.isIncompletePenInjectionThatCouldBeBolus() = value.let { rawValue ->
    (rawValue as? Insulin.Erroneous)
        ?.details
        ?.takeIf { it.brand !is InsulinBrand.BasalBrand }
} != null
