/*
 * Extends the feature provider with a writable set of serialized feature strings that callers can
 * observe, replace wholesale or clear.
 */
package com.meldalio.logbook.common.enabledfeature.api

import kotlinx.coroutines.flow.StateFlow

interface EnabledFeatureStore : EnabledFeatureProvider {

    val serializedEnabledFeatures: Set<String>
        get() = serializedEnabledFeaturesFlow.value

    val serializedEnabledFeaturesFlow: StateFlow<Set<String>>

    fun setSerializedEnabledFeatures(newEnabledFeatures: Set<String>)

    fun clear()
}
