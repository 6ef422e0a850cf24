/*
 * Relays edit-entry results from GridViewHomeArgs to a callback, collecting them in a coroutine
 * owned by the lifecycle owner's scope.
 */
package com.meldalio.logbook.gridview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.integration.navigation.legacy.GridViewHomeArgs
import android.content.Intent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Forwards every non-null edit entry result to [block] once the lifecycle is created.
 */
fun GridViewHomeArgs.observe(
    lifecycleOwner: LifecycleOwner,
    block: (result: EditEntryNavigator.Result, intent: Intent) -> Unit,
) {
    // The coroutine is cancelled with the lifecycle scope when the owner is destroyed.
    lifecycleOwner.lifecycleScope.launchWhenCreated {
        // Each pair is unpacked into the result and intent arguments of block.
        editEntryResult
            .filterNotNull()
            .onEach { block(it.first, it.second) }
            .launchIn(this)
    }
}
