package com.meldalio.logbook.common.multidevicedetection.network

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Serialized as a JSON object with a single installationId field.
 * ApplicationUsageService (/v3/applicationuse) also sets the client fields; left null they are
 * not written.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class StoreClientDetailsRequest(
    val installationId: String,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val appPlatform: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val appPackageName: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val appVersion: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val appVersionThreeGranularity: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val deviceIdentifier: String? = null,
)
