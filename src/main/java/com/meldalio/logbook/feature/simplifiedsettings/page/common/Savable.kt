/*
 * Contract with one no-argument save method, returning nothing, for implementers to fill.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

interface Savable {
    fun save()
}
