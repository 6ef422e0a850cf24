/*
 * Chooses which colour a labeled tile view holder gives its labels.
 */
package com.meldalio.logbook.common.logentrytile.labeled

internal enum class LabelColor {
    DEFAULT,
    BACKGROUND,
}
