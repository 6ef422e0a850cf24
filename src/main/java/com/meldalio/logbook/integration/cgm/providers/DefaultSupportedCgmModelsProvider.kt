package com.meldalio.logbook.integration.cgm.providers

import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.cgm.api.SupportedCgmModelsProvider
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

class DefaultSupportedCgmModelsProvider : SupportedCgmModelsProvider {

    /**
     * Maps each supported model to the feature flag that enables it. It covers the same single
     * model that supportedCgmModels returns.
     */
    override val supportedCgmModelFeatureMap: Map<CgmDeviceModel, EnabledFeature?>
        get() = FEATURES_DEVICE_MAPPING

    override val supportedCgmModels: List<CgmDeviceModel>
        get() = listOf(RocheConfidenceDeviceModel)

    private companion object {

        private val FEATURES_DEVICE_MAPPING: Map<CgmDeviceModel, EnabledFeature> = mapOf(
            RocheConfidenceDeviceModel to EnabledFeature.BT_CONFIDENCE_CGM
        )
    }
}
