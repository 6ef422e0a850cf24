package com.meldalio.eventlog.view

import kotlinx.coroutines.CoroutineScope
import my.s1_2

/**
 * The returned value is combined with the raw events, so each emission re-processes them.
 */
public interface OnDateChangedNotifier {
    public fun onDateChanged(scope: CoroutineScope, block: () -> Unit): s1_2<Unit>
}
