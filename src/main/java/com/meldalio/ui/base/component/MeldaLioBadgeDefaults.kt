/*
 * Holds compile-time defaults for badge enabled state, outlined style and maximum count.
 */
package com.meldalio.ui.base.component

object MeldaLioBadgeDefaults {
    const val isEnabled: Boolean = true
    const val isOutlined: Boolean = false
    const val maxCount: Int = 99
}
