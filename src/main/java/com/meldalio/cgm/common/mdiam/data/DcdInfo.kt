/*
 * Groups the three identifiers that a certificate factory reports about itself.
 */
package com.meldalio.cgm.common.mdiam.data

data class DcdInfo(
    val dcdInstanceId: DcdInstanceId,
    val dcdManufacturerName: DcdManufacturerName,
    val dcdTypeId: DcdTypeId,
)
