/*
 * Requires any implementing page to expose a trackableName string, and nothing else.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

interface Page {
    val trackableName: String
}
