package com.meldalio.locale

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View

import java.util.Locale

/*
 * Retrieve the currently-applied locale for this context.
 */
val Context.currentLocale: Locale
    get() {
        return resources.configuration.currentLocale
    }

/*
 * Determine whether the current context supports RTL.
 */
val Context.supportsRtl: Boolean
    get() {
        // Reads the manifest flag only; it does not say which direction is active.
        return applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL != 0
    }

/*
 * Determine whether the current layout direction is RTL.
 */
val Context.isRightToLeft: Boolean
    get() {
        // The resolved layout direction, which may be LTR even when RTL is supported.
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
