/*
 * Event pairing the synced subject class and its flag with an optional result or error.
 */
package com.meldalio.android.sync

import com.meldalio.android.sync.subject.SyncSubject

data class SyncInfo(val clazz: Class<out SyncSubject>, val syncFlag: SyncFlag, val result: Any?, val syncError: SyncError?)
