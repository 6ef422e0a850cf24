/*
 * Option value with display text and a dim flag, an optional key and tag, and two named marker
 * strings.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

data class SelectionOption(
    val key: String?, val dim: Boolean, val text: String, val tag: String? = null
) {
    companion object {
        const val DEVICE_NOT_USED = "NO_DEVICE_USED"
        const val OTHER_DEVICE = "OTHER_DEVICE"
    }
}
