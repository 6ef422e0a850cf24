/*
 * Serializable set of states a feature flag can report, including greylisted.
 */
package com.meldalio.logbook.common.enabledfeature.android.featurestatus

import kotlinx.serialization.Serializable

@Serializable
enum class FeatureStatus {
    ENABLED,
    DISABLED,
    GREYLISTED
}
