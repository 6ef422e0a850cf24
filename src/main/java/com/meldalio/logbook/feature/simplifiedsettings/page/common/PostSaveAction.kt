/*
 * Single no-argument callback, onPostSave, that implementers provide and callers invoke.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

interface PostSaveAction {
    fun onPostSave()
}
