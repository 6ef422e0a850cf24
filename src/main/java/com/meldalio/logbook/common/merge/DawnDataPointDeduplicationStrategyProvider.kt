/*
 * Picks the deduplication strategy for a source type. An override registered for that type wins;
 * otherwise the default is used, and a null type also gets the default.
 */
package com.meldalio.logbook.common.merge

import com.quanoto.rmf.dawn.datapoint.SourceType

class DawnDataPointDeduplicationStrategyProvider(
    private val defaultStrategy: DawnDataPointDeduplicationStrategy = DefaultDawnDataPointDeduplicationStrategy(),
    private val strategyOverrides: Map<SourceType, DawnDataPointDeduplicationStrategy> = emptyMap(),
) {

    fun strategyFor(sourceType: SourceType?): DawnDataPointDeduplicationStrategy =
        sourceType?.let { strategyOverrides[it] } ?: defaultStrategy
}
