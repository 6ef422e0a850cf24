/*
 * Declares a source of entry counts; a count may be null.
 */
package com.meldalio.logbook.feature.more

import kotlinx.coroutines.flow.Flow

interface UnsynchronizedLogEntriesCountProvider {
    val count: Flow<Int?>
}
