package com.meldalio.cgm.common.service.status

import my.f2_2

/**
 * The central service for all information related to the [CgmStatus].
 */
interface StatusService {

    /**
     * The current [CgmStatus].
     */
    val status: f2_2<CgmStatus?>
}
