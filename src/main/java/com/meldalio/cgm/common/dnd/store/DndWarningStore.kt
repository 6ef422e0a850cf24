/*
 * Declares one read-write Instant property recording when the Dnd warning was last shown.
 */
package com.meldalio.cgm.common.dnd.store

import java.time.Instant

interface DndWarningStore {
    var lastTimeShown: Instant
}
