/*
 * Lists the supported CGM models and maps models to their EnabledFeature, where a mapped value may
 * be null.
 */
package com.meldalio.logbook.common.cgm.api

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

interface SupportedCgmModelsProvider {
    val supportedCgmModels: List<CgmDeviceModel>
    val supportedCgmModelFeatureMap: Map<CgmDeviceModel, EnabledFeature?>
}
