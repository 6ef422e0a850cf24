/*
 * Carries one mixed list holding both brand rows and category header rows.
 */
package com.meldalio.logbook.common.pen.api.deviceinsulinbrand

data class SelectPenDeviceInsulinBrandFlowRes(
    val insulinBrandSelectionItems: List<InsulinBrandAdapterItem>
)
