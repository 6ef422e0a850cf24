/*
 * Offers suspend calls for the settings-writer application-layer service: opening, closing or
 * aborting a write-config session, and reading or writing a configuration parameter block. Each
 * call builds the matching command spec and hands it, with its request, to send, returning the
 * decoded response. The companion object both describes the service and creates instances of it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.SafetyClassification
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec

/**
 * id, version and password come from the companion object below.
 */
class SettingsWriterService : ApplicationLayerService(id, version, password) {


    suspend fun abortWriteConfigSession() {
        send(AbortWriteConfigSessionSpec(), Unit)
    }

    suspend fun closeWriteConfigSession() {
        send(CloseWriteConfigSessionSpec(), Unit)
    }

    suspend fun openWriteConfigSession() {
        send(OpenWriteConfigSessionSpec(), Unit)
    }

    /**
     * The type parameter follows the spec passed in, so the caller gets back the concrete block
     * type that ReadConfigParamBlockSpec decoded.
     */
    suspend fun <TConfigParamBlock : ConfigParamBlock> readConfigParamBlock(
        paramBlockSpec: ConfigParamBlockSpec<TConfigParamBlock>
    ): TConfigParamBlock = send(ReadConfigParamBlockSpec(paramBlockSpec), Unit)

    /**
     * Wraps the writable spec in WriteConfigParamBlockSpec, sends paramBlock, and returns the
     * ConfigParamBlockId taken from the response.
     */
    suspend fun <TConfigParamBlock : ConfigParamBlock> writeConfigParamBlock(
        paramBlockSpec: WriteableConfigParamBlockSpec<TConfigParamBlock>,
        paramBlock: TConfigParamBlock
    ): ConfigParamBlockId = send(WriteConfigParamBlockSpec(paramBlockSpec), paramBlock)


    /**
     * Registers service id 85, version 2.0, a 16-byte password and the CRITICAL safety
     * classification; create returns a new service on each call.
     */
    companion object : ApplicationLayerServiceSpec<SettingsWriterService>(
        SettingsWriterService::class,
        ServiceId(85u),
        ServiceVersion.V2_0,
        ubyteArrayOf(
            0u, 0u, 0u, 0u, 0u, 0u, 0u, 0u,
            0u, 0u, 0u, 0u, 0u, 0u, 0u, 0u
        ),
        SafetyClassification.CRITICAL
    ) {
        override fun create() = SettingsWriterService()
    }
}
