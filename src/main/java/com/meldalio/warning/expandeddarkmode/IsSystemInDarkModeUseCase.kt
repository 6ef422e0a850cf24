/*
 * Reads the night bits of the current configuration's uiMode: true for night, false for day, null
 * when undefined or unrecognised.
 */
package com.meldalio.warning.expandeddarkmode

import android.content.Context
import android.content.res.Configuration

class IsSystemInDarkModeUseCase(
    private val context: Context,
) {
    operator fun invoke(): Boolean? {
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> null
        }
    }
}
