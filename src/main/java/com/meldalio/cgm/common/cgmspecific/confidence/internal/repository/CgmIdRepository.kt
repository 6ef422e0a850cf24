/*
 * Contract mapping a sensor's Bluetooth address string to its CgmId: add, remove and look up.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.entity.cgm.CgmId

internal interface CgmIdRepository {

    fun create(address: String, cgmId: CgmId)
    fun delete(address: String)
    fun get(address: String): CgmId
}
