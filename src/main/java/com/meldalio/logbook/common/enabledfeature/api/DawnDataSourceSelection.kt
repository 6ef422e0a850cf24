/*
 * Reports whether the dawn data source feature is enabled for this holder.
 */
package com.meldalio.logbook.common.enabledfeature.api

class DawnDataSourceSelection(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Lazy, so the provider is asked only on first read and later flag changes are not picked up.
     */
    val isDawn: Boolean by lazy { enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE) }
}
