package com.meldalio.logbook.common.merge

import datamodel.SourceType2

class DawnDataPointDeduplicationStrategyProvider(
    private val defaultStrategy: DawnDataPointDeduplicationStrategy = DefaultDawnDataPointDeduplicationStrategy(),
    private val strategyOverrides: Map<SourceType2, DawnDataPointDeduplicationStrategy> = emptyMap(),
) {

    /**
     * A null source type, or one without an override, falls back to the default strategy.
     */
    fun strategyFor(sourceType: SourceType2?): DawnDataPointDeduplicationStrategy =
        sourceType?.let { strategyOverrides[it] } ?: defaultStrategy
}
