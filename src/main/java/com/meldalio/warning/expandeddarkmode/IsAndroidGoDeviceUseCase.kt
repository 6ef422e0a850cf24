package com.meldalio.warning.expandeddarkmode

import android.app.ActivityManager
import android.content.Context

internal class IsAndroidGoDeviceUseCase(
    private val context: Context
) {

    /**
     * A missing ActivityManager counts as not being a Go device.
     */
    operator fun invoke(): Boolean {
        // You can determine if running on a Go edition device by checking if the device is low RAM.
        return context.getSystemService(ActivityManager::class.java)?.isLowRamDevice ?: false
    }
}
