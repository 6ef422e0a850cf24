@file:JvmName("CgmIdProviderKt")

package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.DELIMITER

/**
 * Joins the enum constant name, not CgmType.type, with the serial, e.g. "<NAME>/<serial>".
 */
fun PhysicalCgmId(type: CgmType, serialNumber: SerialNumber) =
    PhysicalCgmId("${type.name}${DELIMITER}${serialNumber.value}")
