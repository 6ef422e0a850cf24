/*
 * Immutable selectable option with optional key and tag, plus two predefined key strings.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

data class SelectionOption(
    val key: String?,
    val dim: Boolean,
    val text: String,
    val tag: String? = null
) {

    companion object {
        const val DEVICE_NOT_USED = "NO_DEVICE_USED"
        const val OTHER_DEVICE = "OTHER_DEVICE"
    }
}
