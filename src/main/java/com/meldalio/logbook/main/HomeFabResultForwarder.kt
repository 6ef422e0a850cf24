/*
 * Acts as a function object that passes each edit-entry result and intent on to the host
 * fragment's current result handler.
 */
package com.meldalio.logbook.main

import android.content.Intent
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator

internal class HomeFabResultForwarder(
    private val fragment: MainHostFragment
): (EditEntryNavigator.Result, Intent?) -> Unit {
    override fun invoke(result: EditEntryNavigator.Result, intent: Intent?) {
        // The handler is looked up on every call, so a handler set later is used; a null attribute
        // or handler drops the result.
        fragment.currentEditEntryResultAttribute?.onResult?.invoke(result, intent)
    }
}
