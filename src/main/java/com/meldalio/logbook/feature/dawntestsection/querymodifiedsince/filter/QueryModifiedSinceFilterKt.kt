/*
 * Turns a QueryModifiedSinceFilter into readable summaries and into the SourceFilter object a
 * query needs. The summaries only read the fields. getSourceFilter picks a filter by the stored
 * class and falls back to no filtering when required fields are missing.
 */
@file:JvmName("QueryModifiedSinceFilterKt")

package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter

import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.SourceFilter.AnySource as AnySourceFilter
import com.quanoto.rmf.dawn.SourceFilter.ExcludeSourceType as ExcludeSourceFilter
import com.quanoto.rmf.dawn.SourceFilter.NoFilter as NoSourceFilter
import com.quanoto.rmf.dawn.SourceFilter.NoSource as LocalSourceFilter
import com.quanoto.rmf.dawn.SourceFilter.SourceInstance as SourceInstanceFilter
import com.quanoto.rmf.dawn.SourceFilter.SourceType as SingleSourceFilter

/**
 * Adds optional parts only when set, e.g. "Showing only <type>, source filter SourceInstance,
 * source <source>, instance abc."; a class without a simple name prints "Unknown".
 */
internal fun QueryModifiedSinceFilter.requiredSummary(): String = buildString {
    append("Showing only ${dataType.formatName()}")
    append(", source filter ${sourceFilterType.simpleName ?: "Unknown"}")
    sourceFilterSource?.let {
        append(", source ${it.format()}")
    }
    sourceFilterInstance?.let {
        append(", instance $it")
    }
    append(".")
}

/**
 * Describes the OR rule between the two thresholds, printing the timestamp without a zone and the
 * raw index value.
 */
internal fun QueryModifiedSinceFilter.eitherConditionSummary(): String = buildString {
    append("Shown if modified after ${modifiedSince.epochMilli.formatWithoutZone()}")
    append(", or if change index is above ${changeIndexGreaterThan.value}")
    append(".")
}

/**
 * Classes are compared for equality, so only these exact classes match; any other subclass reaches
 * the else branch and throws IllegalStateException.
 */
internal fun QueryModifiedSinceFilter.getSourceFilter(): SourceFilter = when (sourceFilterType) {
    NoSourceFilter::class -> NoSourceFilter

    AnySourceFilter::class -> AnySourceFilter

    LocalSourceFilter::class -> LocalSourceFilter

    // If the source is missing, this quietly becomes no filtering instead of failing, e.g.
    // ExcludeSourceType with a null source gives NoFilter.
    ExcludeSourceFilter::class -> sourceFilterSource?.let {
        ExcludeSourceFilter(sourceType = it)
    } ?: NoSourceFilter

    // Both source and instance are needed; if either is null the result is NoFilter.
    SourceInstanceFilter::class -> if (sourceFilterSource != null && sourceFilterInstance != null) {
        SourceInstanceFilter(
            sourceType = sourceFilterSource,
            sourceInstance = sourceFilterInstance
        )
    } else {
        NoSourceFilter
    }

    // Needs a source, like the exclude case, and otherwise falls back to NoFilter.
    SingleSourceFilter::class -> sourceFilterSource?.let {
        SingleSourceFilter(sourceType = it)
    } ?: NoSourceFilter

    else -> error("Add mapping to new source filter type!")
}
