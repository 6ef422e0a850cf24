/*
 * Contract for starting a Scan, optionally tied to an existing CgmId.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.Scan
import com.meldalio.cgm.common.entity.cgm.CgmId

interface ConfidenceScanner {
    suspend fun scan(cgmId: CgmId? = null): Scan
}
