/*
 * Reports the pen source types as a one-element list holding only LillyTsbDeviceModel.id.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.logbook.common.pen.api.PenSourceTypes
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel

class DefaultPenSourceTypes : PenSourceTypes {
    override val value: List<String> = listOf(LillyTsbDeviceModel.id)
}
