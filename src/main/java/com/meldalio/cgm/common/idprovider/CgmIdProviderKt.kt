@file:JvmName("CgmIdProviderKt")

package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.DELIMITER

/**
 * Joins CgmType.type, the value the parsers match, with the serial, e.g. "<type>/<serial>".
 */
fun PhysicalCgmId(type: CgmType, serialNumber: SerialNumber) =
    PhysicalCgmId("${type.type}${DELIMITER}${serialNumber.value}")
