/*
 * Reports the device SDK level from Build.VERSION.SDK_INT, read once at construction.
 */
package com.meldalio.android.util

import android.os.Build

class DefaultApiVersionWrapper : ApiVersionWrapper {

    override val androidSdkVersion: Int = Build.VERSION.SDK_INT

}
