/*
 * Uppercases only a lowercase first character using the default locale; empty strings come back
 * unchanged.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder

import java.util.Locale

fun String.capitalize(): String {
    return replaceFirstChar {
        if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString()
    }
}
