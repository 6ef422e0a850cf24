/*
 * Pairs a set of features with whether their sync must run in the background.
 */
package com.meldalio.logbook.common.enabledfeature.android

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

data class FeatureSyncConstraints(val features: Set<EnabledFeature>, val needsBackgroundSync: Boolean)
