/*
 * Handles an extra meter configuration step that depends on a key obtained over RPC.
 * shouldConfigure reports that the step is needed only when the RPC-config feature is enabled and
 * no key is held yet. resolveConfiguration then asks for a key if needed and suspends until the
 * requestor reaches a settled status. It throws ConfigurationResolutionException unless that
 * status is SUCCESS.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.glucometer

import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationResolutionException
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationResolver
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor
import com.meldalio.logbook.common.rpc.api.key.KeyUtil

import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

class RPCConfigurationResolver(
    private val keyHolder: KeyHolder,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val keyRequestor: KeyRequestor,
    private val keyUtil: KeyUtil,
) : ConfigurationResolver {

    /**
     * This is a getter, so the flag and key check run again on every read and reflect a key that
     * arrived after construction.
     */
    override val shouldConfigure
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC) && !keyHolder.isKeyProvided()

    override suspend fun resolveConfiguration() {
        // The request is triggered before the status is observed, so the wait below has a request
        // to settle on.
        keyUtil.requestIfNecessary()
        // filter transient states, as we don't care if it's in progress
        val status = keyRequestor.status
            .filterNot { it in listOf(KeyRequestor.Status.REQUESTING, KeyRequestor.Status.IDLE) }
            .first()
        // Any settled status other than SUCCESS counts as failure and makes resolution fail with
        // an exception.
        if (status != KeyRequestor.Status.SUCCESS) {
            throw ConfigurationResolutionException()
        }
    }
}
