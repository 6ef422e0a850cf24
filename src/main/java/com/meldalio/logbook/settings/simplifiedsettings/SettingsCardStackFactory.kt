/*
 * Builds a CardStack over a shared model, given a selection-done callback.
 */
package com.meldalio.logbook.settings.simplifiedsettings

import android.content.Context

interface SettingsCardStackFactory {

    fun createCardStack(context: Context, model: SimplifiedSettingsModel, setSelectionDone: (Boolean) -> Unit) : CardStack
}
