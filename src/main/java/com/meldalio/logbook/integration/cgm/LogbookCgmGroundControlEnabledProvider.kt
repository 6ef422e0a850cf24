/*
 * Publishes, per user, whether CGM ground control is enabled for RocheConfidenceDeviceModel as a
 * FeatureStatus state flow. The flow is seeded lazily from cgmControlUsage.isEnabledFor. Then
 * start keeps it current by collecting cgmControlUsage.enabled and writing each mapped status into
 * the same MutableStateFlow. Both paths go through getFeatureStatus, so the seed and later updates
 * use one mapping.
 */
package com.meldalio.logbook.integration.cgm

import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.shutdown.FeatureStatus
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

@UserScope
class LogbookCgmGroundControlEnabledProvider(
    private val cgmControlUsage: CgmControlUsage,
) : CgmGroundControlEnabledProvider, UserServiceStart {

    /**
     * Created on the first access from featureStatus or start, so the seed reflects usage at that
     * moment rather than at construction.
     */
    private val mutableStateFlow by lazy {
        MutableStateFlow(
            getFeatureStatus(cgmControlUsage.isEnabledFor(RocheConfidenceDeviceModel))
        )
    }

    override val featureStatus: StateFlow<FeatureStatus>
        get() = mutableStateFlow.asStateFlow()

    override suspend fun start() {
        cgmControlUsage.enabled
            .map { it.getValue(RocheConfidenceDeviceModel) }
            .map(::getFeatureStatus)
            .collect {
                mutableStateFlow.value = it
            }
    }

    /**
     * True maps to Enabled with greyListed fixed to false, and false maps to Disabled; no
     * greylisted status is ever produced here.
     */
    private fun getFeatureStatus(enabled: Boolean): FeatureStatus {
        return when {
            enabled -> FeatureStatus.Enabled(
                greyListed = false
            )
            else -> FeatureStatus.Disabled
        }
    }
}
