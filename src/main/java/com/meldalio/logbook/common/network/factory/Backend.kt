package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.Serializable

/**
 * Configuration data for a particular backend system.
 */
@Serializable
public data class Backend(
    public val id: BackendId,
    val localisationKey: String,

    /**
     * Configuration for the meldaLio API.
     */
    val meldaLioConfiguration: BackendHttpConfiguration.MeldaLio,

    /**
     * Configuration for the Accu-Chek Account API.
     */
    val accuChekAccountConfiguration: BackendHttpConfiguration.AccuChekAccount,

    /**
     * Configuration for the Braze SDK.
     */
    val brazeConfiguration: BackendBrazeConfiguration,

    /**
     * Configuration for the Pririmex SDK.
     */
    val pririmexConfiguration: BackendPririmexConfiguration? = null,
)
