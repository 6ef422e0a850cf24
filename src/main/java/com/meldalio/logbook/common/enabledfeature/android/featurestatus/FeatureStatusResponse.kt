/*
 * Serializable wrapper carrying the single status field of a feature-status reply.
 */
package com.meldalio.logbook.common.enabledfeature.android.featurestatus

import kotlinx.serialization.Serializable

@Serializable
data class FeatureStatusResponse(
    val featureStatus: FeatureStatus,
)
