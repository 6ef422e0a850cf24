/*
 * Int codes 0 to 4 for the PropertyOrigin values, the form in which PenExtension stores and
 * serializes origins.
 */
package com.meldalio.android.domain.logentry.pen

import core.Serializer2

@Serializer2
internal object PropertyOriginIntConversion {
    internal const val MISSING = 0
    internal const val APP_MANUAL = 1
    internal const val APP_SETTING = 2
    internal const val DEVICE_SENSOR = 3
    internal const val DEVICE_SETTING = 4
}
