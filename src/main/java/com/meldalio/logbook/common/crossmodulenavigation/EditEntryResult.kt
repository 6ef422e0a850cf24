/*
 * Wraps a callback that receives an edit-entry result together with optional Intent data.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.content.Intent
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator

data class EditEntryResult(
    val onResult: (result: EditEntryNavigator.Result, data: Intent?) -> Unit
)
