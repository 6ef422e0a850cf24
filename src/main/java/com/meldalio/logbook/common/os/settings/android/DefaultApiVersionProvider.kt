/*
 * Reports the Android SDK level of the running device and the target SDK level declared by the
 * app's application info.
 */
package com.meldalio.logbook.common.os.settings.android

import android.content.Context
import android.os.Build
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider

class DefaultApiVersionProvider(
    private val context: Context
) : ApiVersionProvider {

    override fun buildSdkVersion(): Int = Build.VERSION.SDK_INT

    override fun targetSdkVersion(): Int = context.applicationInfo.targetSdkVersion
}
