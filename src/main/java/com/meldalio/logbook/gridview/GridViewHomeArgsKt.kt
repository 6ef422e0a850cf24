/*
 * Lets a grid view screen receive edit-entry results from its arguments. Collection is tied to a
 * LifecycleOwner, and each result is passed to a callback as the result and its optional Intent.
 */
@file:JvmName("GridViewHomeArgsKt")

package com.meldalio.logbook.gridview

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collection starts once the owner reaches CREATED and is cancelled with its lifecycleScope. Each
 * call adds another collector, so calling it twice runs block twice for every result.
 */
fun GridViewHomeArgs.observe(lifecycleOwner: LifecycleOwner, block: (EditEntryNavigator.Result, Intent?) -> Unit) {
    lifecycleOwner.lifecycleScope.launchWhenCreated {
        editEntryResult
            .filterNotNull()
            .onEach { block(it.first, it.second) }
            .launchIn(this)
    }
}
