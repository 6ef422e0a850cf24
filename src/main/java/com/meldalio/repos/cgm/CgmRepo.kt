/*
 * Reads CGM entries by time range, as flows or a list, and is closable.
 */
package com.meldalio.repos.cgm

import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

interface CgmRepo : Closeable {
    fun between(since: Instant, until: Instant? = null): Flow<List<CgmEntry>>

    fun getBetween(since: Instant, until: Instant): List<CgmEntry>

    fun last(): Flow<CgmEntry?>
}
