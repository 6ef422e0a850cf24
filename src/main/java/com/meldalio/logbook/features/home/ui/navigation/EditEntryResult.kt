/*
 * Carries a callback that receives an edit screen's result together with its data Intent.
 */
package com.meldalio.logbook.features.home.ui.navigation

import android.content.Intent

import com.meldalio.logbook.legacy.api.EditEntryNavigator

data class EditEntryResult(
    val onResult: (result: EditEntryNavigator.Result, intent: Intent) -> Unit,
)
