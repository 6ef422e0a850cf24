/*
 * Device filter that accepts a RalneNex only when its store id equals the given device id.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex

class StoreIdMatcher(
    private val deviceId: DeviceId
) : (RalneNex) -> Boolean {

    override fun invoke(it: RalneNex): Boolean {
        return it.storeId == deviceId
    }
}
