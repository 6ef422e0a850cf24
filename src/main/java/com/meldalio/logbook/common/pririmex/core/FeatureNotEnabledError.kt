/*
 * Exception naming an EnabledFeature that was required but is switched off.
 */
package com.meldalio.logbook.common.pririmex.core

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

class FeatureNotEnabledError(feature: EnabledFeature) : IllegalStateException("Feature $feature is not enabled")
