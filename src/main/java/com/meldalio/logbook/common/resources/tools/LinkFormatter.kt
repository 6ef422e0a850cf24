/*
 * Styles links in text; by default bold, not underlined, color unchanged.
 */
package com.meldalio.logbook.common.resources.tools

interface LinkFormatter {
    fun format(
        charSequence: CharSequence,
        underline: Boolean = false,
        bold: Boolean = true,
        linkColor: Int? = null,
    ): CharSequence
}
