package com.meldalio.warning.expandeddarkmode

import android.os.Build

class AndroidVersionSupportsExpandedDarkModeUseCase {

    operator fun invoke(): Boolean {
        // Versions below BAKLAVA can never reach 36.1, so they return false early.
        if (Build.VERSION.SDK_INT < BAKLAVA) return false
        // Full SDK version is encoded as major * 100000 + minor
        val fullSdkVersion = if (Build.VERSION.SDK_INT < BAKLAVA) {
            Build.VERSION.SDK_INT * 100000
        } else {
            // android-all 15 has no SDK_INT_FULL (API 36), so it is read by name
            Build.VERSION::class.java.getField("SDK_INT_FULL").getInt(null)
        }
        // Example: 36.1 encodes as 36 * 100000 + 1 = 3600001, so 36.0 (3600000) returns false.
        return fullSdkVersion >= BUILD_VERSION_CODES_FULL_BAKLAVA_1
    }

    private companion object {
        // Build.VERSION_CODES.BAKLAVA (API 36), which android-all 15 lacks
        const val BAKLAVA = 36

        // Full SDK version 36.1
        const val BUILD_VERSION_CODES_FULL_BAKLAVA_1 = 3600001
    }
}
