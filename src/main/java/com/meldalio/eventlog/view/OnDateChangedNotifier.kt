/*
 * Contract that takes a scope and a callback and returns a shared flow of Unit signals.
 */
package com.meldalio.eventlog.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

public interface OnDateChangedNotifier {
    public fun onDateChanged(scope: CoroutineScope, block: () -> Unit): SharedFlow<Unit>
}
