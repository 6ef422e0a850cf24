/*
 * Runs as a foreground service typed for connected devices and gives binding clients a
 * ForegroundBinder wrapping this instance.
 */
package com.meldalio.logbook.product

import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
import com.meldalio.foreground.ForegroundBinder
import com.meldalio.foreground.TypeSafeService

class LogbookProductService : TypeSafeService<ForegroundBinder>() {

    override val serviceType = FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE

    override fun onBind(intent: Intent?) = ForegroundBinder(this)
}
