/*
 * Pairs display text with a tag; toString returns only the text.
 */
package com.meldalio.logbook.common.countryinfo

data class StringWithTag(val value: String, val tag: String) {
    override fun toString(): String {
        return value
    }
}
