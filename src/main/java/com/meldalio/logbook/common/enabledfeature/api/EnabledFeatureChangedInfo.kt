/*
 * Records one feature whose enabled value changed, keeping both previous and new values.
 */
package com.meldalio.logbook.common.enabledfeature.api

data class EnabledFeatureChangedInfo(
    val feature: EnabledFeature,
    val oldValue: Boolean,
    val newValue: Boolean,
)
