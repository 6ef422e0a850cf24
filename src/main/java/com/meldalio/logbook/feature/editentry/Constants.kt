/*
 * Sign patterns for point badges, plus the minus character they force.
 */
package com.meldalio.logbook.feature.editentry

internal object Constants {

    const val WESTERN_ARABIC_PATTERN = "+#;-#"
    const val EASTERN_ARABIC_PATTERN = "#+;#-"

    const val MINUS_SIGN = '-'

}
