/*
 * Groups a DCD's instance ID, manufacturer name and type ID as one value.
 */
package com.meldalio.cgm.common.mdiam.dcd.info

data class DcdInfo(
    val dcdInstanceId: DcdInstanceId,
    val dcdManufacturerName: DcdManufacturerName,
    val dcdTypeId: DcdTypeId,
)
