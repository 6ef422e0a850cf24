/*
 * Reads the platform SDK level from Build.VERSION and the app's declared target SDK from the
 * context's application info.
 */
package com.meldalio.pumpcontrol.common.appobserver

import android.content.Context
import android.os.Build

internal class DefaultApiVersionProvider(private val context: Context) : ApiVersionProvider {
    override fun buildSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun targetSdkVersion(): Int {
        return context.applicationInfo.targetSdkVersion
    }
}
