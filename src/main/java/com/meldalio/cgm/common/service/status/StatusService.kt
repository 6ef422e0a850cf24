package com.meldalio.cgm.common.service.status

import kotlinx.coroutines.flow.StateFlow

/**
 * The central service for all information related to the [CgmStatus].
 */
interface StatusService {

    /**
     * The current [CgmStatus].
     */
    val status: StateFlow<CgmStatus?>
}
