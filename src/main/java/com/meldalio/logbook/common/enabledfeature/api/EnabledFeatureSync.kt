package com.meldalio.logbook.common.enabledfeature.api

/**
 * Each sync reports its outcome as a Result carrying no data.
 */
interface EnabledFeatureSync {

    /**
     * Synchronizes all known [EnabledFeature]s.
     */
    suspend fun syncAllFeatures(): Result<Unit>

    /**
     * Synchronizes the given subset of [EnabledFeature]s.
     */
    suspend fun syncFeatures(features: Set<EnabledFeature>): Result<Unit>
}
