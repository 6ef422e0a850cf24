/*
 * Button label given either as a string resource id or as literal text.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

sealed class ButtonString {
    data class Resource(val resourceId: Int) : ButtonString()
    data class Text(val text: String) : ButtonString()
}
