/*
 * Outcome of loading a session's log entries. Failed carries nothing, and Loaded carries the
 * adapter wrapper to display.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper

sealed interface ActivitySessionLogEntriesLoadResult {
    data object Failed : ActivitySessionLogEntriesLoadResult
    data class Loaded(val adapterWrapper: LogEntryAdapterWrapper) : ActivitySessionLogEntriesLoadResult
}
